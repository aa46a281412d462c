package com.daldaro.woosay.rpc;

/**
 * Standard form tags each field with its id and type code, so read accepts fields in any order.
 * Ids it does not know go to org.apache.b.b.i.a.
 */
class GetSchoolMonthDataArgsStandardScheme extends org.apache.b.c.c_2 {
    public void read(org.apache.b.b.g protocol, GetSchoolMonthDataArgs struct) throws org.apache.b.f {
        protocol.g();

        while(true) {
            org.apache.b.b.c_2 field = protocol.i();
            // A field with b == 0 ends the loop. validate runs only after the struct end.
            if(field.b == 0) {
                protocol.h();
                struct.validate();
                return;
            }

            switch(field.c) {
                // Each id from 1 to 4 is stored only with type code 11, the code the FIELD_DESC
                // constants declare. A mismatched type goes to org.apache.b.b.i.a and leaves the
                // field as it was. A repeated id overwrites the earlier value.
                case 1:
                    if(field.b == 11) {
                        struct.year = protocol.w();
                        struct.setYearIsSet(true);
                    } else {
                        org.apache.b.b.i.a(protocol, field.b);
                    }
                    break;
                case 2:
                    if(field.b == 11) {
                        struct.month = protocol.w();
                        struct.setMonthIsSet(true);
                    } else {
                        org.apache.b.b.i.a(protocol, field.b);
                    }
                    break;
                case 3:
                    if(field.b == 11) {
                        struct.orgid = protocol.w();
                        struct.setOrgidIsSet(true);
                    } else {
                        org.apache.b.b.i.a(protocol, field.b);
                    }
                    break;
                case 4:
                    if(field.b == 11) {
                        struct.dbinfoid = protocol.w();
                        struct.setDbinfoidIsSet(true);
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
        read(protocol, (GetSchoolMonthDataArgs) struct);
    }

    public void write(org.apache.b.b.g protocol, GetSchoolMonthDataArgs struct) throws org.apache.b.f {
        struct.validate();
        protocol.a(GetSchoolMonthDataArgs.STRUCT_DESC);
        // Null fields are omitted, so the reader leaves them unset. Set fields go out in id order
        // 1 to 4.
        if(struct.year != null) {
            protocol.a(GetSchoolMonthDataArgs.YEAR_FIELD_DESC);
            protocol.a(struct.year);
            protocol.c();
        }

        if(struct.month != null) {
            protocol.a(GetSchoolMonthDataArgs.MONTH_FIELD_DESC);
            protocol.a(struct.month);
            protocol.c();
        }

        if(struct.orgid != null) {
            protocol.a(GetSchoolMonthDataArgs.ORGID_FIELD_DESC);
            protocol.a(struct.orgid);
            protocol.c();
        }

        if(struct.dbinfoid != null) {
            protocol.a(GetSchoolMonthDataArgs.DBINFOID_FIELD_DESC);
            protocol.a(struct.dbinfoid);
            protocol.c();
        }

        protocol.d();
        protocol.b();
    }

    @Override
    public void b(org.apache.b.b.g protocol, org.apache.b.c_2 struct) throws org.apache.b.f {
        write(protocol, (GetSchoolMonthDataArgs) struct);
    }
}
