package com.daldaro.woosay.rpc;

/**
 * Reads and writes GetSchoolMonthDataResult field by field. The ids and type codes on the wire
 * must match the field descriptors on the struct.
 */
class GetSchoolMonthDataResultStandardScheme extends org.apache.b.c.c_2 {
public void read(org.apache.b.b.g iprot, GetSchoolMonthDataResult struct) throws org.apache.b.f {
    org.apache.b.b.c_2 schemeField; iprot.g();
    while (true)
    {
      schemeField = iprot.i();
      // A field header with type 0 ends the struct, so the loop stops here.
      if (schemeField.b == 0) { 
        break;
      }
      switch (schemeField.c)
      {
        case 0: // SUCCESS
          // Type 11 is the only type accepted for success. Any other type goes to the same
          // fallback as an unknown id and leaves success as it was.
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
    read(iprot, (GetSchoolMonthDataResult) struct);
  }

public void write(org.apache.b.b.g oprot, GetSchoolMonthDataResult struct) throws org.apache.b.f {
    struct.validate();

    oprot.a(GetSchoolMonthDataResult.STRUCT_DESC);
    // A null success writes no field at all, so a reader sees it as unset.
    if (struct.success != null) {
      oprot.a(GetSchoolMonthDataResult.SUCCESS_FIELD_DESC);
      oprot.a(struct.success);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  @Override
public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
    write(oprot, (GetSchoolMonthDataResult) struct);
  }

}
