package com.daldaro.woosay.rpc;

class GetStudentSexAndBrithdayResultStandardScheme extends org.apache.b.c.c_2 {

  public void read(org.apache.b.b.g iprot, GetStudentSexAndBrithdayResult struct) throws org.apache.b.f {
    org.apache.b.b.c_2 schemeField;
    iprot.g();
    // The loop ends at a field with type byte 0. Other ids, or id 0 without type 11, go to i.a and
    // leave success untouched.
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
    read(iprot, (GetStudentSexAndBrithdayResult) struct);
  }

  public void write(org.apache.b.b.g oprot, GetStudentSexAndBrithdayResult struct) throws org.apache.b.f {
    struct.validate();

    oprot.a(GetStudentSexAndBrithdayResult.STRUCT_DESC);
    // An unset success is left out entirely, not written as null.
    if (struct.success != null) {
      oprot.a(GetStudentSexAndBrithdayResult.SUCCESS_FIELD_DESC);
      oprot.a(struct.success);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  @Override
  public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
    write(oprot, (GetStudentSexAndBrithdayResult) struct);
  }

}
