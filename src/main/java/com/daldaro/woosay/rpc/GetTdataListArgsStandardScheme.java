package com.daldaro.woosay.rpc;

/**
 * Field-tagged encoding: each present field goes out with its id and type code, so fields may
 * arrive in any order and unknown ids can be passed over.
 */
class GetTdataListArgsStandardScheme extends org.apache.b.c.c_2 {
    GetTdataListArgsStandardScheme() {
    }

    public void readStruct(org.apache.b.b.g iprot, GetTdataListArgs struct) throws org.apache.b.f {
        iprot.g();
        while (true) {
            org.apache.b.b.c_2 schemeField = iprot.i();
            // A type code of 0 ends the struct. Validate runs only after the whole struct has been
            // consumed.
            if (schemeField.b == (byte) 0) {
                iprot.h();
                struct.validate();
                return;
            }
            // An unknown id, or a known id whose type code differs from the one written for it,
            // goes to the same call as the default case and is not stored.
            switch (schemeField.c) {
                case (short) 1:
                    if (schemeField.b == (byte) 11) {
                        struct.studentid = iprot.w();
                        struct.setStudentidIsSet(true);
                        break;
                    }
                    org.apache.b.b.i.a(iprot, schemeField.b);
                    break;
                case (short) 2:
                    if (schemeField.b == (byte) 11) {
                        struct.nowdate = iprot.w();
                        struct.setNowdateIsSet(true);
                        break;
                    }
                    org.apache.b.b.i.a(iprot, schemeField.b);
                    break;
                case (short) 3:
                    if (schemeField.b == (byte) 11) {
                        struct.dbinfoid = iprot.w();
                        struct.setDbinfoidIsSet(true);
                        break;
                    }
                    org.apache.b.b.i.a(iprot, schemeField.b);
                    break;
                case (short) 4:
                    if (schemeField.b == (byte) 11) {
                        struct.classid = iprot.w();
                        struct.setClassidIsSet(true);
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
        readStruct(iprot, (GetTdataListArgs) struct);
    }

    public void writeStruct(org.apache.b.b.g oprot, GetTdataListArgs struct) throws org.apache.b.f {
        struct.validate();
        oprot.a(GetTdataListArgs.STRUCT_DESC);
        // Null fields are left out entirely, so a reader keeps its own value for them rather than
        // clearing it.
        if (struct.studentid != null) {
            oprot.a(GetTdataListArgs.STUDENTID_FIELD_DESC);
            oprot.a(struct.studentid);
            oprot.c();
        }
        if (struct.nowdate != null) {
            oprot.a(GetTdataListArgs.NOWDATE_FIELD_DESC);
            oprot.a(struct.nowdate);
            oprot.c();
        }
        if (struct.dbinfoid != null) {
            oprot.a(GetTdataListArgs.DBINFOID_FIELD_DESC);
            oprot.a(struct.dbinfoid);
            oprot.c();
        }
        if (struct.classid != null) {
            oprot.a(GetTdataListArgs.CLASSID_FIELD_DESC);
            oprot.a(struct.classid);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }

    @Override
    public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
        writeStruct(oprot, (GetTdataListArgs) struct);
    }
}
