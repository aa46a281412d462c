package com.daldaro.woosay.rpc;

/**
 * Field-tagged reader and writer for DailyClassAttendanceDetailArgs, which has three string
 * fields: dbinfoid with id 1, classid with id 2 and searchdate with id 3.
 */
class ThreeFieldArgsStandardScheme extends org.apache.b.c.c_2 {

  public void read(org.apache.b.b.g iprot,
      DailyClassAttendanceDetailArgs struct) throws org.apache.b.f {
    iprot.g();
    org.apache.b.b.c_2 schemeField;
    while (true) {
      schemeField = iprot.i();
      if (schemeField.b == 0) { // STOP
        break;
      }
      // Each case accepts only type 11. Any other type, or an unknown id, goes to the same
      // fallback call and leaves the struct field unassigned. A repeated id overwrites the earlier
      // value.
      switch (schemeField.c) {
      case 1: // DBINFOID
        if (schemeField.b == 11) { // STRING
          struct.dbinfoid = iprot.w();
          struct.setDbinfoidIsSet(true);
        } else {
          org.apache.b.b.i.a(iprot, schemeField.b);
        }
        break;
      case 2: // CLASSID
        if (schemeField.b == 11) { // STRING
          struct.classid = iprot.w();
          struct.setClassidIsSet(true);
        } else {
          org.apache.b.b.i.a(iprot, schemeField.b);
        }
        break;
      case 3: // SEARCHDATE
        if (schemeField.b == 11) { // STRING
          struct.searchdate = iprot.w();
          struct.setSearchdateIsSet(true);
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
    // Validation happens only after the whole struct has been read.
    struct.validate();
  }

  public void write(org.apache.b.b.g oprot,
      DailyClassAttendanceDetailArgs struct) throws org.apache.b.f {
    // Runs before anything is written, so if it throws, none of this struct has been emitted.
    struct.validate();

    oprot.a(
        DailyClassAttendanceDetailArgs.STRUCT_DESC);
    // Null fields are omitted and read back as absent. Present fields go out in id order 1, 2, 3.
    if (struct.dbinfoid != null) {
      oprot.a(
          DailyClassAttendanceDetailArgs.DBINFOID_FIELD_DESC);
      oprot.a(struct.dbinfoid);
      oprot.c();
    }
    if (struct.classid != null) {
      oprot.a(
          DailyClassAttendanceDetailArgs.CLASSID_FIELD_DESC);
      oprot.a(struct.classid);
      oprot.c();
    }
    if (struct.searchdate != null) {
      oprot.a(
          DailyClassAttendanceDetailArgs.SEARCHDATE_FIELD_DESC);
      oprot.a(struct.searchdate);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  @Override
  public void a(org.apache.b.b.g iprot, org.apache.b.c_2 struct)
      throws org.apache.b.f {
    // The cast means only DailyClassAttendanceDetailArgs can pass through this scheme.
    read(iprot, (DailyClassAttendanceDetailArgs) struct);
  }

  @Override
  public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct)
      throws org.apache.b.f {
    write(oprot, (DailyClassAttendanceDetailArgs) struct);
  }

}
