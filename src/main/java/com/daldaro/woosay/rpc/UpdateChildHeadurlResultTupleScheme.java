package com.daldaro.woosay.rpc;

import java.util.BitSet;

class UpdateChildHeadurlResultTupleScheme extends org.apache.b.c.d {

    /**
     * Writes a one-bit presence mask before the value, with bit 0 standing for success.
     */
    public void writeStruct(org.apache.b.b.g prot, UpdateChildHeadurlResult struct) throws org.apache.b.f {
        org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        // The width 1 must match the width read in readStruct, or the two sides disagree.
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
            oprot.a(struct.success);
        }
    }

    @Override
    public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
        readStruct(prot, (UpdateChildHeadurlResult) struct);
    }

    public void readStruct(org.apache.b.b.g prot, UpdateChildHeadurlResult struct) throws org.apache.b.f {
        org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
        // Reads the same one-bit mask. The value follows only when bit 0 is set; otherwise success
        // stays unchanged.
        BitSet incoming = iprot.a(1);
        if (incoming.get(0)) {
            struct.success = iprot.w();
            struct.setSuccessIsSet(true);
        }
    }

    @Override
    public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
        writeStruct(prot, (UpdateChildHeadurlResult) struct);
    }
}
