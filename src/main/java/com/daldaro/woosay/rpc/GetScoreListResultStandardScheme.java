package com.daldaro.woosay.rpc;

class GetScoreListResultStandardScheme extends org.apache.b.c.c_2 {

  public void read(org.apache.b.b.g iprot, GetScoreListResult struct) throws org.apache.b.f {
    org.apache.b.b.c_2 schemeField;
    iprot.g();
    // The loop ends at a field with type byte 0. A field with another id, or id 0 without type 11,
    // goes to i.a instead of being stored.
    while (true)
    {
      schemeField = iprot.i();
      if (schemeField.b == 0) { // end of struct
        break;
      }
      switch (schemeField.c) {
        case 0: // SUCCESS
          if (schemeField.b == 11) { // string field
            // If the field is absent, success keeps its previous value, because read does not
            // clear it first.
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
    read(iprot, (GetScoreListResult) struct);
  }

  public void write(org.apache.b.b.g oprot, GetScoreListResult struct) throws org.apache.b.f {
    struct.validate();

    oprot.a(GetScoreListResult.STRUCT_DESC);
    // An unset success is left out entirely, not written as null.
    if (struct.success != null) {
      oprot.a(GetScoreListResult.SUCCESS_FIELD_DESC);
      oprot.a(struct.success);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  @Override
  public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
    write(oprot, (GetScoreListResult) struct);
  }

}
