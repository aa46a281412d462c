package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Tuple encoding: one presence bit, then the success string only when that bit is set.
 */
class GetSchoolShareNewResultTupleScheme extends TupleScheme
{
    public void read(TProtocol paramTProtocol, GetSchoolShareNewResult paramGetSchoolShareNewResult)
        throws TException
    {
        TTupleProtocol localTTupleProtocol = (TTupleProtocol)paramTProtocol;
        // Width 1 must match writeBitSet(..., 1) in write. If the bit is clear, success keeps
        // whatever value it already held.
        if (localTTupleProtocol.readBitSet(1).get(0))
        {
            paramGetSchoolShareNewResult.success = localTTupleProtocol.readString();
            paramGetSchoolShareNewResult.setSuccessIsSet(true);
        }
    }

    @Override
    public void read(TProtocol paramTProtocol, TBase paramTBase)
        throws TException
    {
        read(paramTProtocol, (GetSchoolShareNewResult)paramTBase);
    }

    public void write(TProtocol paramTProtocol, GetSchoolShareNewResult paramGetSchoolShareNewResult)
        throws TException
    {
        TTupleProtocol localTTupleProtocol = (TTupleProtocol)paramTProtocol;
        BitSet localBitSet = new BitSet();
        if (paramGetSchoolShareNewResult.isSetSuccess())
            localBitSet.set(0);
        // An empty string is still set, so it is sent with the bit on.
        localTTupleProtocol.writeBitSet(localBitSet, 1);
        if (paramGetSchoolShareNewResult.isSetSuccess())
            localTTupleProtocol.writeString(paramGetSchoolShareNewResult.success);
    }

    @Override
    public void write(TProtocol paramTProtocol, TBase paramTBase)
        throws TException
    {
        write(paramTProtocol, (GetSchoolShareNewResult)paramTBase);
    }
}
