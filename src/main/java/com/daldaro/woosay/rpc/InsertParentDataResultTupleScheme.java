package com.daldaro.woosay.rpc;

import java.util.BitSet;

class InsertParentDataResultTupleScheme extends org.apache.b.c.d
{

    public void writeStruct(org.apache.b.b.g protocol, InsertParentDataResult struct)
        throws org.apache.b.f
    {
        // Throws ClassCastException unless protocol is an org.apache.b.b.l.
        org.apache.b.b.l tuple = (org.apache.b.b.l)protocol;
        // one bit per field marks which values follow
        BitSet bitset = new BitSet();
        if(struct.isSetSuccess())
            bitset.set(0);
        // Width 1 here must match tuple.a(1) in readStruct. The bitset goes before the value, in
        // the order readStruct expects.
        tuple.a(bitset, 1);
        if(struct.isSetSuccess())
            tuple.a(struct.success);
    }

    public void readStruct(org.apache.b.b.g protocol, InsertParentDataResult struct)
        throws org.apache.b.f
    {
        org.apache.b.b.l tuple = (org.apache.b.b.l)protocol;
        BitSet bitset = tuple.a(1);
        // When bit 0 is clear, success keeps its previous value instead of becoming null.
        if(bitset.get(0))
        {
            struct.success = tuple.w();
            struct.setSuccess(true);
        }
    }

    @Override
    public void a(org.apache.b.b.g protocol, org.apache.b.c_2 struct)
        throws org.apache.b.f
    {
        readStruct(protocol, (InsertParentDataResult)struct);
    }

    @Override
    public void b(org.apache.b.b.g protocol, org.apache.b.c_2 struct)
        throws org.apache.b.f
    {
        writeStruct(protocol, (InsertParentDataResult)struct);
    }

}
