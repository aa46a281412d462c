/*
 * Serializes the reply struct with Thrift's compact tuple encoding: a one-bit presence mask,
 * followed by the success string only when the bit is set. No field ids or stop marker are
 * written, so both ends must use this exact layout.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class IsExitSchoolNewsSayGoodResultTupleScheme extends TupleScheme
{

    public void writeFields(TProtocol prot, IsExitSchoolNewsSayGoodResult struct)
        throws TException
    {
        // The cast throws ClassCastException unless the protocol is a TTupleProtocol.
        TTupleProtocol oprot = (TTupleProtocol)prot;
        BitSet optionals = new BitSet();
        if(struct.isSetSuccess())
        {
            optionals.set(0);
        }
        // The width 1 must match readBitSet(1) in readFields.
        oprot.writeBitSet(optionals, 1);
        if(struct.isSetSuccess())
        {
            oprot.writeString(struct.success);
        }
    }

    @Override
    public void read(TProtocol prot, TBase struct)
        throws TException
    {
        readFields(prot, (IsExitSchoolNewsSayGoodResult)struct);
    }

    public void readFields(TProtocol prot, IsExitSchoolNewsSayGoodResult struct)
        throws TException
    {
        TTupleProtocol iprot = (TTupleProtocol)prot;
        BitSet incoming = iprot.readBitSet(1);
        // A clear bit leaves success as it already was on the passed struct; nothing is reset.
        if(incoming.get(0))
        {
            struct.success = iprot.readString();
            struct.setSuccessIsSet(true);
        }
    }

    @Override
    public void write(TProtocol prot, TBase struct)
        throws TException
    {
        writeFields(prot, (IsExitSchoolNewsSayGoodResult)struct);
    }

    IsExitSchoolNewsSayGoodResultTupleScheme()
    {
    }
}
