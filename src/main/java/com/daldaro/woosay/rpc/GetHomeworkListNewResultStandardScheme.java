package com.daldaro.woosay.rpc;

/**
 * Field-tagged encoding: each present field carries its id and type, and ids not listed below are
 * passed over.
 */
class GetHomeworkListNewResultStandardScheme extends org.apache.b.c.c_2 {

  public void read(org.apache.b.b.g iprot, GetHomeworkListNewResult struct)
      throws org.apache.b.f {
    iprot.g();
    org.apache.b.b.c_2 schemeField;
    while (true) {
      schemeField = iprot.i();
      if (schemeField.b == 0) { // STOP
        break;
      }
      // A known id with a type other than 11 goes to the same call as unknown ids, so the field is
      // not assigned. A repeated id overwrites the earlier value.
      switch (schemeField.c) {
      case 0: // SUCCESS
        if (schemeField.b == 11) { // STRING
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

  public void write(org.apache.b.b.g oprot, GetHomeworkListNewResult struct)
      throws org.apache.b.f {
    struct.validate();

    oprot.a(GetHomeworkListNewResult.STRUCT_DESC);
    // A null success is left out entirely, so it reads back as absent.
    if (struct.success != null) {
      oprot.a(GetHomeworkListNewResult.SUCCESS_FIELD_DESC);
      oprot.a(struct.success);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  @Override
  public void a(org.apache.b.b.g iprot, org.apache.b.c_2 struct)
      throws org.apache.b.f {
    read(iprot, (GetHomeworkListNewResult) struct);
  }

  @Override
  public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct)
      throws org.apache.b.f {
    write(oprot, (GetHomeworkListNewResult) struct);
  }

}
