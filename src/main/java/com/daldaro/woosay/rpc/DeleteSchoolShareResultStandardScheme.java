package com.daldaro.woosay.rpc;

/**
 * Reads until the type-0 marker. An absent field 0 leaves success as it was.
 */
class DeleteSchoolShareResultStandardScheme extends org.apache.b.c.c_2<DeleteSchoolShareResult> {

  @Override
  public void a(org.apache.b.b.g iprot, DeleteSchoolShareResult struct) throws org.apache.b.f {
    org.apache.b.b.c_2 schemeField;
    iprot.g();
    while (true)
    {
      schemeField = iprot.i();
      // type 0 marks the end of the fields
      if (schemeField.b == 0) { 
        break;
      }
      // Other ids, or id 0 with a type other than 11, go to i.a and are not stored.
      switch (schemeField.c) {
        case 0: // SUCCESS
          if (schemeField.b == 11) {
            struct.success = iprot.w();
            struct.setSuccessIsSet(true);
          } else { 
            org.apache.b.b.i.a(iprot, schemeField.b);
          }
          break;
        default:
          org.apache.b.b.i.a(iprot, schemeField.b);
      }
      iprot.j();
    }
    iprot.h();
    struct.validate();
  }

  @Override
  public void b(org.apache.b.b.g oprot, DeleteSchoolShareResult struct) throws org.apache.b.f {
    struct.validate();

    oprot.a(DeleteSchoolShareResult.STRUCT_DESC);
    // A null success is omitted, so the reader finds only the end marker.
    if (struct.success != null) {
      oprot.a(DeleteSchoolShareResult.SUCCESS_FIELD_DESC);
      oprot.a(struct.success);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

}
