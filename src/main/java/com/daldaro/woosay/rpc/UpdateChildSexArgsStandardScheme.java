package com.daldaro.woosay.rpc;

class UpdateChildSexArgsStandardScheme extends org.apache.b.c.c_2 {
    
    /**
     * Fields are matched by id, so their order on the wire does not matter. Ids 1 to 3 with type
     * 11 fill dbinfoid, sex and studentid. A wrong type for a known id takes the same path as an
     * unknown id and leaves that field unchanged. A repeated id overwrites the earlier value.
     */
    public void readStruct(org.apache.b.b.g iprot, UpdateChildSexArgs struct) throws org.apache.b.f {
        org.apache.b.b.c_2 schemeField;
        iprot.g();
        while (true) {
            schemeField = iprot.i();
            // a field of type 0 marks the end of the struct
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
            case 1: // DBINFOID
                if (schemeField.b == 11) {
                    struct.dbinfoid = iprot.w();
                    struct.setDbinfoidIsSet(true);
                }
                else {
                    org.apache.b.b.i.a(iprot, schemeField.b);
                }
                break;
            case 2: // SEX
                if (schemeField.b == 11) {
                    struct.sex = iprot.w();
                    struct.setSexIsSet(true);
                }
                else {
                    org.apache.b.b.i.a(iprot, schemeField.b);
                }
                break;
            case 3: // STUDENTID
                if (schemeField.b == 11) {
                    struct.studentid = iprot.w();
                    struct.setStudentidIsSet(true);
                }
                else {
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
        readStruct(iprot, (UpdateChildSexArgs) struct);
    }

    public void writeStruct(org.apache.b.b.g oprot, UpdateChildSexArgs struct) throws org.apache.b.f {
        struct.validate();

        oprot.a(UpdateChildSexArgs.STRUCT_DESC);
        // Null fields are left out entirely, and the reader treats a field it never sees as unset.
        if (struct.dbinfoid != null) {
            oprot.a(UpdateChildSexArgs.DBINFOID_FIELD_DESC);
            oprot.a(struct.dbinfoid);
            oprot.c();
        }
        if (struct.sex != null) {
            oprot.a(UpdateChildSexArgs.SEX_FIELD_DESC);
            oprot.a(struct.sex);
            oprot.c();
        }
        if (struct.studentid != null) {
            oprot.a(UpdateChildSexArgs.STUDENTID_FIELD_DESC);
            oprot.a(struct.studentid);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }

    @Override
    public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
        writeStruct(oprot, (UpdateChildSexArgs) struct);
    }

}
