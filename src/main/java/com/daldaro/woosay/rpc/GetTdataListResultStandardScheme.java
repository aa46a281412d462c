package com.daldaro.woosay.rpc;

/**
 * Tagged encoding of GetTdataListResult, in which id 0 is the only field stored.
 */
class GetTdataListResultStandardScheme extends org.apache.b.c.c_2 {
    GetTdataListResultStandardScheme() {
    }

    public void readStruct(org.apache.b.b.g iprot, GetTdataListResult struct) throws org.apache.b.f {
        iprot.g();
        while (true) {
            org.apache.b.b.c_2 schemeField = iprot.i();
            // A type code of 0 ends the struct, and validate then runs.
            if (schemeField.b == (byte) 0) {
                iprot.h();
                struct.validate();
                return;
            }
            switch (schemeField.c) {
                // Id 0 with another type code, or any other id, goes to the default call and is
                // not stored.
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
        readStruct(iprot, (GetTdataListResult) struct);
    }

    public void writeStruct(org.apache.b.b.g oprot, GetTdataListResult struct) throws org.apache.b.f {
        struct.validate();
        oprot.a(GetTdataListResult.STRUCT_DESC);
        // A null success is not written, so the reader's field keeps its prior value.
        if (struct.success != null) {
            oprot.a(GetTdataListResult.SUCCESS_FIELD_DESC);
            oprot.a(struct.success);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }

    @Override
    public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
        writeStruct(oprot, (GetTdataListResult) struct);
    }
}
