/*
 * Encodes the result struct in Thrift's tuple form: one presence bit, then the success string only
 * if that bit is set. It casts to TTupleProtocol, so it works only with a tuple protocol.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class SchoolNewsSaygoodResultTupleScheme extends TupleScheme
{
    @Override
    public void write(TProtocol prot, TBase struct)
            throws TException
    {
        writeTuple(prot, (SchoolNewsSaygoodResult)struct);
    }

    public void writeTuple(TProtocol prot, SchoolNewsSaygoodResult struct)
            throws TException
    {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess())
        {
            optionals.set(0);
        }
        // Set success "ok" gives bit 0 and then the string "ok". Unset success gives a clear bit
        // and nothing more.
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
        readTuple(prot, (SchoolNewsSaygoodResult) struct);
    }

    public void readTuple(TProtocol prot, SchoolNewsSaygoodResult struct)
            throws TException
    {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Must read the same one-bit width the writer used; a clear bit leaves success as it was.
        BitSet incoming = iprot.readBitSet(1);
        if (incoming.get(0))
        {
            struct.success = iprot.readString();
            struct.setSuccessIsSet(true);
        }
    }

}
