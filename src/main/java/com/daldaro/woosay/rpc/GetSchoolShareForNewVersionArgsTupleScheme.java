package com.daldaro.woosay.rpc;

/**
 * Compact encoding with no field headers. It writes an 8-bit presence set, then the set values
 * back to back, so reader and writer must agree on order and width.
 */
class GetSchoolShareForNewVersionArgsTupleScheme extends org.apache.b.c.d {
    public void write(org.apache.b.b.g prot, GetSchoolShareForNewVersionArgs struct) throws org.apache.b.f {
        org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
        // Bit i stands for field id i + 1. For example, with only dbinfoid and etime set, bits 1
        // and 7 are on, followed by the dbinfoid value and then the etime value.
        java.util.BitSet optionals = new java.util.BitSet();
        if (struct.isSetSharetime()) {
            optionals.set(0);
        }
        if (struct.isSetDbinfoid()) {
            optionals.set(1);
        }
        if (struct.isSetStartCount()) {
            optionals.set(2);
        }
        if (struct.isSetEndCount()) {
            optionals.set(3);
        }
        if (struct.isSetStyle()) {
            optionals.set(4);
        }
        if (struct.isSetClassid()) {
            optionals.set(5);
        }
        if (struct.isSetStime()) {
            optionals.set(6);
        }
        if (struct.isSetEtime()) {
            optionals.set(7);
        }
        // Width 8 must equal the width passed in read. Adding a field means widening both.
        oprot.a(optionals, 8);
        if (struct.isSetSharetime()) {
            oprot.a(struct.sharetime);
        }
        if (struct.isSetDbinfoid()) {
            oprot.a(struct.dbinfoid);
        }
        if (struct.isSetStartCount()) {
            oprot.a(struct.startCount);
        }
        if (struct.isSetEndCount()) {
            oprot.a(struct.endCount);
        }
        if (struct.isSetStyle()) {
            oprot.a(struct.style);
        }
        if (struct.isSetClassid()) {
            oprot.a(struct.classid);
        }
        if (struct.isSetStime()) {
            oprot.a(struct.stime);
        }
        if (struct.isSetEtime()) {
            oprot.a(struct.etime);
        }
    }

    @Override  // org.apache.b.c.a_2
    public void a(org.apache.b.b.g iprot, org.apache.b.c_2 struct) throws org.apache.b.f {
        read(iprot, (GetSchoolShareForNewVersionArgs) struct);
    }

    public void read(org.apache.b.b.g prot, GetSchoolShareForNewVersionArgs struct) throws org.apache.b.f {
        org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
        // Values are consumed in the same bit order they were written. A clear bit leaves that
        // field untouched.
        java.util.BitSet incoming = iprot.a(8);
        if (incoming.get(0)) {
            struct.sharetime = iprot.w();
            struct.setSharetimeIsSet(true);
        }
        if (incoming.get(1)) {
            struct.dbinfoid = iprot.w();
            struct.setDbinfoidIsSet(true);
        }
        if (incoming.get(2)) {
            struct.startCount = iprot.w();
            struct.setStartCountIsSet(true);
        }
        if (incoming.get(3)) {
            struct.endCount = iprot.w();
            struct.setEndCountIsSet(true);
        }
        if (incoming.get(4)) {
            struct.style = iprot.w();
            struct.setStyleIsSet(true);
        }
        if (incoming.get(5)) {
            struct.classid = iprot.w();
            struct.setClassidIsSet(true);
        }
        if (incoming.get(6)) {
            struct.stime = iprot.w();
            struct.setStimeIsSet(true);
        }
        if (incoming.get(7)) {
            struct.etime = iprot.w();
            struct.setEtimeIsSet(true);
        }
    }

    @Override  // org.apache.b.c.a_2
    public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
        write(oprot, (GetSchoolShareForNewVersionArgs) struct);
    }
}
