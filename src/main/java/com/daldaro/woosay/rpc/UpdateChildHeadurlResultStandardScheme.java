package com.daldaro.woosay.rpc;

class UpdateChildHeadurlResultStandardScheme extends org.apache.b.c.c_2 {
    
    /**
     * Fields are matched by id, not by position. Id 0 with type 11 fills success. Any other id, or
     * id 0 with another type, goes to the same call and leaves success unchanged, so a missing
     * field keeps its prior value. validate runs only after the loop ends.
     */
    public void readStruct(org.apache.b.b.g iprot, UpdateChildHeadurlResult struct) throws org.apache.b.f {
        org.apache.b.b.c_2 schemeField;
        iprot.g();
        while (true) {
            schemeField = iprot.i();
            // a field of type 0 marks the end of the struct
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
            case 0: // SUCCESS
                if (schemeField.b == 11) {
                    struct.success = iprot.w();
                    struct.setSuccessIsSet(true);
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
        readStruct(iprot, (UpdateChildHeadurlResult) struct);
    }

    public void writeStruct(org.apache.b.b.g oprot, UpdateChildHeadurlResult struct) throws org.apache.b.f {
        struct.validate();

        oprot.a(UpdateChildHeadurlResult.STRUCT_DESC);
        // A null success is left out entirely, so the reader sees it as unset rather than as some
        // value.
        if (struct.success != null) {
            oprot.a(UpdateChildHeadurlResult.SUCCESS_FIELD_DESC);
            oprot.a(struct.success);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }

    @Override
    public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
        writeStruct(oprot, (UpdateChildHeadurlResult) struct);
    }

}
