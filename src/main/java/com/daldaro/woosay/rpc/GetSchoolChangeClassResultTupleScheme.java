package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Tuple form carries no field ids: a one-bit presence set, then the value. Write and read must
 * keep the same bit order.
 */
class GetSchoolChangeClassResultTupleScheme extends org.apache.b.c.d {
    public void write(org.apache.b.b.g protocol, GetSchoolChangeClassResult struct) throws org.apache.b.f {
        // Throws ClassCastException unless the protocol is an org.apache.b.b.l.
        org.apache.b.b.l tupleProtocol = (org.apache.b.b.l)protocol;
        BitSet present = new BitSet();
        if(struct.isSetSuccess()) {
            present.set(0);
        }

        tupleProtocol.a(present, 1);
        if(struct.isSetSuccess()) {
            tupleProtocol.a(struct.success);
        }

    }

    // The library reads through a() and writes through b().
    @Override
    public void a(org.apache.b.b.g protocol, org.apache.b.c_2 struct) throws org.apache.b.f {
        read(protocol, (GetSchoolChangeClassResult) struct);
    }

    public void read(org.apache.b.b.g protocol, GetSchoolChangeClassResult struct) throws org.apache.b.f {
        org.apache.b.b.l tupleProtocol = (org.apache.b.b.l)protocol;
        // Width 1 must match the width written.
        BitSet present = tupleProtocol.a(1);
        if(present.get(0)) {
            struct.success = tupleProtocol.w();
            struct.setSuccessIsSet(true);
        }

    }

    @Override
    public void b(org.apache.b.b.g protocol, org.apache.b.c_2 struct) throws org.apache.b.f {
        write(protocol, (GetSchoolChangeClassResult) struct);
    }
}
