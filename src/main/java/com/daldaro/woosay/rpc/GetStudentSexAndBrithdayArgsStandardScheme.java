package com.daldaro.woosay.rpc;

class GetStudentSexAndBrithdayArgsStandardScheme extends org.apache.b.c.c_2 {

  public void read(org.apache.b.b.g iprot, GetStudentSexAndBrithdayArgs struct) throws org.apache.b.f {
    org.apache.b.b.c_2 schemeField;
    iprot.g();
    // The loop ends at a field with type byte 0. Unknown ids, and known ids without type 11, go to
    // i.a and change no field.
    while (true)
    {
      schemeField = iprot.i();
      if (schemeField.b == 0) { // end of struct
        break;
      }
      switch (schemeField.c) {
        case 1: // dbinfoid
          if (schemeField.b == 11) { // string field
            // Fields absent from the input keep their previous values, because read does not clear
            // them first.
            struct.dbinfoid = iprot.w();
            struct.setDbinfoidIsSet(true);
          } else { 
            org.apache.b.b.i.a(iprot, schemeField.b);
          }
          break;
        case 2: // studentid
          if (schemeField.b == 11) { // string field
            struct.studentid = iprot.w();
            struct.setStudentidIsSet(true);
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
    read(iprot, (GetStudentSexAndBrithdayArgs) struct);
  }

  public void write(org.apache.b.b.g oprot, GetStudentSexAndBrithdayArgs struct) throws org.apache.b.f {
    struct.validate();

    oprot.a(GetStudentSexAndBrithdayArgs.STRUCT_DESC);
    // Unset fields are omitted rather than written as null. dbinfoid is always written before
    // studentid.
    if (struct.dbinfoid != null) {
      oprot.a(GetStudentSexAndBrithdayArgs.DBINFOID_FIELD_DESC);
      oprot.a(struct.dbinfoid);
      oprot.c();
    }
    if (struct.studentid != null) {
      oprot.a(GetStudentSexAndBrithdayArgs.STUDENTID_FIELD_DESC);
      oprot.a(struct.studentid);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  @Override
  public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
    write(oprot, (GetStudentSexAndBrithdayArgs) struct);
  }

}
