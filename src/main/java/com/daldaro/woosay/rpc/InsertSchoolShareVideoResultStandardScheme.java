package com.daldaro.woosay.rpc;

class InsertSchoolShareVideoResultStandardScheme extends org.apache.b.c.c_2 {

  /**
   * Only id 0 carrying a string fills success, and anything else is skipped. If no such field
   * arrives, success keeps its previous value.
   */
  public void readStruct(org.apache.b.b.g iprot, InsertSchoolShareVideoResult struct) throws org.apache.b.f {
    org.apache.b.b.c_2 schemeField;
    iprot.g();
    while (true)
    {
      schemeField = iprot.i();
      // field type 0 marks the end of the struct
      if (schemeField.b == 0) { 
        break;
      }
      switch (schemeField.c) {
        case 0: // SUCCESS
          // 11 is the string field type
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
  public void a(org.apache.b.b.g iprot, org.apache.b.c_2 struct) throws org.apache.b.f {
    readStruct(iprot, (InsertSchoolShareVideoResult) struct);
  }

  public void writeStruct(org.apache.b.b.g oprot, InsertSchoolShareVideoResult struct) throws org.apache.b.f {
    struct.validate();

    oprot.a(InsertSchoolShareVideoResult.STRUCT_DESC);
    // A null success is left out entirely, so the reader sees it as unset rather than as an empty
    // string.
    if (struct.success != null) {
      oprot.a(InsertSchoolShareVideoResult.SUCCESS_FIELD_DESC);
      oprot.a(struct.success);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  @Override
  public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
    writeStruct(oprot, (InsertSchoolShareVideoResult) struct);
  }

}
