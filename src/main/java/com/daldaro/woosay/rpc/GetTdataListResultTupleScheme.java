package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * One presence bit, then the value if set. Writer and reader must both use a width of 1.
 */
class GetTdataListResultTupleScheme extends org.apache.b.c.d {
    GetTdataListResultTupleScheme() {
    }

    public void writeTuple(org.apache.b.b.g prot, GetTdataListResult struct) throws org.apache.b.f {
        org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
        // Leading bit set marks whether the field follows
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
            oprot.a(struct.success);
        }
    }

    @Override
    public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
        readTuple(prot, (GetTdataListResult) struct);
    }

    public void readTuple(org.apache.b.b.g prot, GetTdataListResult struct) throws org.apache.b.f {
        org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
        // A clear bit leaves success untouched, so a reused struct keeps its earlier value.
        if (iprot.a(1).get(0)) {
            struct.success = iprot.w();
            struct.setSuccessIsSet(true);
        }
    }

    @Override
    public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
        writeTuple(prot, (GetTdataListResult) struct);
    }
}
