package com.daldaro.woosay.rpc;

/**
 * Field-tagged encoding. Each present field carries its descriptor, so fields can arrive in any
 * order, and unknown ids reach the default branch instead of failing.
 */
class GetSchoolShareForNewVersionArgsStandardScheme extends org.apache.b.c.c_2 {
    public void read(org.apache.b.b.g iprot, GetSchoolShareForNewVersionArgs struct) throws org.apache.b.f {
        iprot.g();
        while (true) {
            org.apache.b.b.c_2 schemeField = iprot.i();
            // A type byte of 0 ends the field list. validate runs only after the whole struct has
            // been read.
            if (schemeField.b == 0) {
                iprot.h();
                struct.validate();
                return;
            }
            // Case labels are the field ids 1 to 8 from the descriptors. Each case accepts only
            // type byte 11.
            switch (schemeField.c) {
                case 1:
                    // A known id with a different type byte is handed to org.apache.b.b.i.a just
                    // like an unknown id, and the field keeps its previous value.
                    if (schemeField.b != 11) {
                        org.apache.b.b.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.sharetime = iprot.w();
                        struct.setSharetimeIsSet(true);
                        break;
                    }
                case 2:
                    if (schemeField.b != 11) {
                        org.apache.b.b.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.dbinfoid = iprot.w();
                        struct.setDbinfoidIsSet(true);
                        break;
                    }
                case 3:
                    if (schemeField.b != 11) {
                        org.apache.b.b.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.startCount = iprot.w();
                        struct.setStartCountIsSet(true);
                        break;
                    }
                case 4:
                    if (schemeField.b != 11) {
                        org.apache.b.b.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.endCount = iprot.w();
                        struct.setEndCountIsSet(true);
                        break;
                    }
                case 5:
                    if (schemeField.b != 11) {
                        org.apache.b.b.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.style = iprot.w();
                        struct.setStyleIsSet(true);
                        break;
                    }
                case 6:
                    if (schemeField.b != 11) {
                        org.apache.b.b.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.classid = iprot.w();
                        struct.setClassidIsSet(true);
                        break;
                    }
                case 7:
                    if (schemeField.b != 11) {
                        org.apache.b.b.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.stime = iprot.w();
                        struct.setStimeIsSet(true);
                        break;
                    }
                case 8:
                    if (schemeField.b != 11) {
                        org.apache.b.b.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.etime = iprot.w();
                        struct.setEtimeIsSet(true);
                        break;
                    }
                // Ids outside 1 to 8 take this path and leave the struct unchanged.
                default:
                    org.apache.b.b.i.a(iprot, schemeField.b);
                    break;
            }
            // Runs after every field, including mismatched and unknown ones, before the next field
            // header is read.
            iprot.j();
        }
    }

    @Override  // org.apache.b.c.a_2
    public void a(org.apache.b.b.g iprot, org.apache.b.c_2 entry) throws org.apache.b.f {
        read(iprot, (GetSchoolShareForNewVersionArgs) entry);
    }

    /**
     * Validation happens before anything is written. Null fields are left out entirely, so a
     * reader sees them as unset. The remaining fields go out in id order.
     */
    public void write(org.apache.b.b.g oprot, GetSchoolShareForNewVersionArgs struct) throws org.apache.b.f {
        struct.validate();
        oprot.a(GetSchoolShareForNewVersionArgs.STRUCT_DESC);
        if (struct.sharetime != null) {
            oprot.a(GetSchoolShareForNewVersionArgs.SHARETIME_FIELD_DESC);
            oprot.a(struct.sharetime);
            oprot.c();
        }
        if (struct.dbinfoid != null) {
            oprot.a(GetSchoolShareForNewVersionArgs.DBINFOID_FIELD_DESC);
            oprot.a(struct.dbinfoid);
            oprot.c();
        }
        if (struct.startCount != null) {
            oprot.a(GetSchoolShareForNewVersionArgs.START_COUNT_FIELD_DESC);
            oprot.a(struct.startCount);
            oprot.c();
        }
        if (struct.endCount != null) {
            oprot.a(GetSchoolShareForNewVersionArgs.END_COUNT_FIELD_DESC);
            oprot.a(struct.endCount);
            oprot.c();
        }
        if (struct.style != null) {
            oprot.a(GetSchoolShareForNewVersionArgs.STYLE_FIELD_DESC);
            oprot.a(struct.style);
            oprot.c();
        }
        if (struct.classid != null) {
            oprot.a(GetSchoolShareForNewVersionArgs.CLASSID_FIELD_DESC);
            oprot.a(struct.classid);
            oprot.c();
        }
        if (struct.stime != null) {
            oprot.a(GetSchoolShareForNewVersionArgs.STIME_FIELD_DESC);
            oprot.a(struct.stime);
            oprot.c();
        }
        if (struct.etime != null) {
            oprot.a(GetSchoolShareForNewVersionArgs.ETIME_FIELD_DESC);
            oprot.a(struct.etime);
            oprot.c();
        }
        // These two calls follow the fields, in this order, on every write, even when no field is
        // set.
        oprot.d();
        oprot.b();
    }

    @Override  // org.apache.b.c.a_2
    public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
        write(oprot, (GetSchoolShareForNewVersionArgs) struct);
    }
}
