package com.daldaro.woosay.rpc;

class GetSchoolChangeClassResultStandardScheme extends org.apache.b.c.c_2 {
    public void read(org.apache.b.b.g protocol, GetSchoolChangeClassResult struct) throws org.apache.b.f {
        protocol.g();

        while(true) {
            org.apache.b.b.c_2 field = protocol.i();
            // A field with b == 0 ends the struct. validate runs only after the end is reached.
            if(field.b == 0) {
                protocol.h();
                struct.validate();
                return;
            }

            switch(field.c) {
                case 0:
                    // Id 0 is stored only with type code 11, the code SUCCESS_FIELD_DESC declares.
                    // Any other type or id goes to org.apache.b.b.i.a and leaves success
                    // untouched.
                    if(field.b == 11) {
                        struct.success = protocol.w();
                        struct.setSuccessIsSet(true);
                    } else {
                        org.apache.b.b.i.a(protocol, field.b);
                    }
                    break;
                default:
                    org.apache.b.b.i.a(protocol, field.b);
            }

            protocol.j();
        }
    }

    @Override
    public void a(org.apache.b.b.g protocol, org.apache.b.c_2 struct) throws org.apache.b.f {
        read(protocol, (GetSchoolChangeClassResult) struct);
    }

    public void write(org.apache.b.b.g protocol, GetSchoolChangeClassResult struct) throws org.apache.b.f {
        struct.validate();
        protocol.a(GetSchoolChangeClassResult.STRUCT_DESC);
        // A null success is left out entirely, so a reader sees it as unset.
        if(struct.success != null) {
            protocol.a(GetSchoolChangeClassResult.SUCCESS_FIELD_DESC);
            protocol.a(struct.success);
            protocol.c();
        }

        protocol.d();
        protocol.b();
    }

    @Override
    public void b(org.apache.b.b.g protocol, org.apache.b.c_2 struct) throws org.apache.b.f {
        write(protocol, (GetSchoolChangeClassResult) struct);
    }
}
