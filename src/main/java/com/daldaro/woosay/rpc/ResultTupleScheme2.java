package com.daldaro.woosay.rpc;

/**
 * Compact encoding of GetSchoolNewsListResult. It writes a one-bit presence set, then the success
 * value only when that bit is set.
 */
class ResultTupleScheme2 extends org.apache.b.c.d {
    public void write(org.apache.b.b.g prot, GetSchoolNewsListResult struct) throws org.apache.b.f {
        org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
        java.util.BitSet optionals = new java.util.BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        // Width 1 must equal the width passed in read. Bit 0 stands for success.
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
            oprot.a(struct.success);
        }
    }

    @Override  // org.apache.b.c.a_2
    public void a(org.apache.b.b.g iprot, org.apache.b.c_2 struct) throws org.apache.b.f {
        read(iprot, (GetSchoolNewsListResult) struct);
    }

    public void read(org.apache.b.b.g prot, GetSchoolNewsListResult struct) throws org.apache.b.f {
        org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
        // When bit 0 is clear, success keeps whatever value the struct already held.
        java.util.BitSet incoming = iprot.a(1);
        if (incoming.get(0)) {
            struct.success = iprot.w();
            struct.setSuccessIsSet(true);
        }
    }

    @Override  // org.apache.b.c.a_2
    public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
        write(oprot, (GetSchoolNewsListResult) struct);
    }
}
