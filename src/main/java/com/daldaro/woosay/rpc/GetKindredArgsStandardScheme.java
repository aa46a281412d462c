package com.daldaro.woosay.rpc;

/**
 * Field-tagged encoding for GetKindredArgs. Case ids 1 and 2 must match STUDENTID_FIELD_DESC and
 * DBINFOID_FIELD_DESC.
 */
class GetKindredArgsStandardScheme extends org.apache.b.c.c_2 {

  public void read(org.apache.b.b.g iprot, GetKindredArgs struct)
      throws org.apache.b.f {
    iprot.g();
    org.apache.b.b.c_2 schemeField;
    while (true) {
      schemeField = iprot.i();
      if (schemeField.b == 0) { // STOP
        break;
      }
      // A known id with a type other than 11 goes to the same call as unknown ids, so the field
      // keeps its prior value. A repeated id overwrites, and the last one wins.
      switch (schemeField.c) {
      case 1: // STUDENTID
        if (schemeField.b == 11) { // STRING
          struct.studentid = iprot.w();
          struct.setStudentidIsSet(true);
        } else {
          org.apache.b.b.i.a(iprot, schemeField.b);
        }
        break;
      case 2: // DBINFOID
        if (schemeField.b == 11) { // STRING
          struct.dbinfoid = iprot.w();
          struct.setDbinfoidIsSet(true);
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
    // Runs only after the whole struct has been consumed from the stream.
    struct.validate();
  }

  public void write(org.apache.b.b.g oprot, GetKindredArgs struct)
      throws org.apache.b.f {
    struct.validate();

    oprot.a(GetKindredArgs.STRUCT_DESC);
    // Null fields are left out, so they read back as absent; the rest are written in id order.
    if (struct.studentid != null) {
      oprot.a(GetKindredArgs.STUDENTID_FIELD_DESC);
      oprot.a(struct.studentid);
      oprot.c();
    }
    if (struct.dbinfoid != null) {
      oprot.a(GetKindredArgs.DBINFOID_FIELD_DESC);
      oprot.a(struct.dbinfoid);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  @Override
  public void a(org.apache.b.b.g iprot, org.apache.b.c_2 struct)
      throws org.apache.b.f {
    read(iprot, (GetKindredArgs) struct);
  }

  @Override
  public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct)
      throws org.apache.b.f {
    write(oprot, (GetKindredArgs) struct);
  }

}
