package com.daldaro.woosay.rpc;

/**
 * Standard-scheme reader and writer for GetSchoolNewsCommentListResult. Its only field, success,
 * has id 0.
 */
class SingleFieldStandardScheme extends org.apache.b.c.c_2 {

  public void read(org.apache.b.b.g iprot, GetSchoolNewsCommentListResult struct) throws org.apache.b.f {
    org.apache.b.b.c_2 schemeField;
    iprot.g();
    while (true)
    {
      schemeField = iprot.i();
      // field type 0 marks the end of the struct
      if (schemeField.b == 0) { 
        break;
      }
      // Only id 0 with type 11 is stored. Any other id, or id 0 with another type, goes to
      // org.apache.b.b.i.a and leaves success unchanged.
      switch (schemeField.c) {
        case 0: // SUCCESS
          // field type 11 is a string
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
    read(iprot, (GetSchoolNewsCommentListResult) struct);
  }

  public void write(org.apache.b.b.g oprot, GetSchoolNewsCommentListResult struct) throws org.apache.b.f {
    struct.validate();

    oprot.a(GetSchoolNewsCommentListResult.STRUCT_DESC);
    // A null success writes no field, so the reader finds it unset.
    if (struct.success != null) {
      oprot.a(GetSchoolNewsCommentListResult.SUCCESS_FIELD_DESC);
      oprot.a(struct.success);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  @Override
  public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
    write(oprot, (GetSchoolNewsCommentListResult) struct);
  }

}
