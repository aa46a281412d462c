/*
 * Reads and writes InsertParentDataResult in Thrift's tuple form, which carries no field headers.
 * A one-bit presence mask goes first and the string follows only when bit 0 is set, so readStruct
 * must read the mask with the same width and in the same order. For example, success "ok" writes a
 * mask with bit 0 set and then "ok"; null success writes an empty mask and nothing else.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class InsertParentDataResultTupleScheme extends org.apache.thrift.scheme.TupleScheme
{

    public void writeStruct(org.apache.thrift.protocol.TProtocol protocol, InsertParentDataResult struct)
        throws org.apache.thrift.TException
    {
        // Throws ClassCastException unless protocol is an org.apache.thrift.protocol.TTupleProtocol.
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)protocol;
        // one bit per field marks which values follow
        BitSet bitset = new BitSet();
        if(struct.isSetSuccess())
            bitset.set(0);
        // Width 1 here must match tuple.readBitSet(1) in readStruct. The bitset goes before the value, in
        // the order readStruct expects.
        tuple.writeBitSet(bitset, 1);
        if(struct.isSetSuccess())
            tuple.writeString(struct.success);
    }

    public void readStruct(org.apache.thrift.protocol.TProtocol protocol, InsertParentDataResult struct)
        throws org.apache.thrift.TException
    {
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)protocol;
        BitSet bitset = tuple.readBitSet(1);
        // A clear bit leaves success as it was before the call.
        if(bitset.get(0))
        {
            struct.success = tuple.readString();
            struct.setSuccess(true);
        }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct)
        throws org.apache.thrift.TException
    {
        readStruct(protocol, (InsertParentDataResult)struct);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct)
        throws org.apache.thrift.TException
    {
        writeStruct(protocol, (InsertParentDataResult)struct);
    }

}
