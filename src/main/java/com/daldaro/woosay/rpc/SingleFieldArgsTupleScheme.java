/*
 * Encodes a SaygoodResult in Thrift's tuple form: a one-bit presence mask, then success only when
 * it is set. Writer and reader must use the same bit width and order, and both cast to
 * TTupleProtocol.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class SingleFieldArgsTupleScheme extends TupleScheme
{
    @Override
    public void write(TProtocol prot, TBase struct)
            throws TException
    {
        writeTuple(prot, (SaygoodResult)struct);
    }

    public void writeTuple(TProtocol prot, SaygoodResult struct)
            throws TException
    {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess())
        {
            optionals.set(0);
        }
        // Set success "ok" gives bit 0 followed by "ok". Unset success gives only the clear bit.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetSuccess())
        {
            oprot.writeString(struct.success);
        }
    }

    @Override
    public void read(TProtocol prot, TBase struct)
            throws TException
    {
        readTuple(prot, (SaygoodResult) struct);
    }

    public void readTuple(TProtocol prot, SaygoodResult struct)
            throws TException
    {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // A clear bit reads no string and leaves success unchanged.
        BitSet incoming = iprot.readBitSet(1);
        if (incoming.get(0))
        {
            struct.success = iprot.readString();
            struct.setSuccessIsSet(true);
        }
    }

}
