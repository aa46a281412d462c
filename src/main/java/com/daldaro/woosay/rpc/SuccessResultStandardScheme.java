package com.daldaro.woosay.rpc;

/**
 * Standard scheme for DailyClassAttendanceDetailResult, whose only stored field is success with id
 * 0.
 */
class SuccessResultStandardScheme extends org.apache.b.c.c_2 {
    SuccessResultStandardScheme() {
    }

    public void readStruct(org.apache.b.b.g iprot, DailyClassAttendanceDetailResult struct) throws org.apache.b.f {
        iprot.g();
        while (true) {
            org.apache.b.b.c_2 schemeField = iprot.i();
            // A type code of 0 ends the struct, and validate runs after that. Unknown ids and
            // mismatched type codes go to the default call and are not stored.
            if (schemeField.b == (byte) 0) {
                iprot.h();
                struct.validate();
                return;
            }
            switch (schemeField.c) {
                case (short) 0:
                    if (schemeField.b == (byte) 11) {
                        struct.success = iprot.w();
                        struct.setSuccessIsSet(true);
                        break;
                    }
                    org.apache.b.b.i.a(iprot, schemeField.b);
                    break;
                default:
                    org.apache.b.b.i.a(iprot, schemeField.b);
                    break;
            }
            iprot.j();
        }
    }

    @Override
    public void a(org.apache.b.b.g iprot, org.apache.b.c_2 struct) throws org.apache.b.f {
        readStruct(iprot, (DailyClassAttendanceDetailResult) struct);
    }

    public void writeStruct(org.apache.b.b.g oprot, DailyClassAttendanceDetailResult struct) throws org.apache.b.f {
        struct.validate();
        oprot.a(DailyClassAttendanceDetailResult.STRUCT_DESC);
        // A null success is not written, so the reader's field keeps whatever it held before.
        if (struct.success != null) {
            oprot.a(DailyClassAttendanceDetailResult.SUCCESS_FIELD_DESC);
            oprot.a(struct.success);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }

    @Override
    public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
        writeStruct(oprot, (DailyClassAttendanceDetailResult) struct);
    }
}
