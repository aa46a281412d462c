package com.daldaro.woosay.rpc;

class GetAttendanceDataResultStandardScheme extends org.apache.b.c.c_2
{
  public void readStruct(org.apache.b.b.g iprot, GetAttendanceDataResult struct)
    throws org.apache.b.f
  {
    iprot.g();
    // The loop ends only when schemeField.b is 0. An id other than 0, or a type code other than
    // 11, goes to org.apache.b.b.i.a and leaves success as it was.
    while (true) {
      org.apache.b.b.c_2 schemeField = iprot.i();
      if (schemeField.b == 0) {
        break;
      }
      switch (schemeField.c) {
      case 0:
        if (schemeField.b != 11) {
          org.apache.b.b.i.a(iprot, schemeField.b);
          break;
        }
        struct.success = iprot.w();
        struct.setSuccessIsSet(true); break;
      default:
        org.apache.b.b.i.a(iprot, schemeField.b);
      }

      iprot.j();
    }
    iprot.h();
    struct.validate();
  }

  @Override
  public void a(org.apache.b.b.g iprot, org.apache.b.c_2 base)
    throws org.apache.b.f
  {
    readStruct(iprot, (GetAttendanceDataResult) base);
  }

  public void writeStruct(org.apache.b.b.g oprot, GetAttendanceDataResult struct)
    throws org.apache.b.f
  {
    struct.validate();

    oprot.a(GetAttendanceDataResult.STRUCT_DESC);
    // A null success is left out of the output entirely, so a reader keeps it unset.
    if (struct.success != null) {
      oprot.a(GetAttendanceDataResult.SUCCESS_FIELD_DESC);
      oprot.a(struct.success);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  @Override
  public void b(org.apache.b.b.g oprot, org.apache.b.c_2 base)
    throws org.apache.b.f
  {
    writeStruct(oprot, (GetAttendanceDataResult) base);
  }
}
