package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Tuple encoding: a 3-bit mask (studentid, nameid, dbinfoid as bits 0 to 2), then the set strings
 * in that order, with no ids or types.
 */
class GetScoreListContantArgsTupleScheme extends TupleScheme
{
    public void read(TProtocol paramTProtocol, GetScoreListContantArgs paramGetScoreListContantArgs)
        throws TException
    {
        TTupleProtocol localTTupleProtocol = (TTupleProtocol)paramTProtocol;
        // Width 3 must equal the writer's. A clear bit leaves that field's current value
        // unchanged.
        BitSet localBitSet = localTTupleProtocol.readBitSet(3);
        if (localBitSet.get(0))
        {
            paramGetScoreListContantArgs.studentid = localTTupleProtocol.readString();
            paramGetScoreListContantArgs.setStudentidIsSet(true);
        }
        if (localBitSet.get(1))
        {
            paramGetScoreListContantArgs.nameid = localTTupleProtocol.readString();
            paramGetScoreListContantArgs.setNameidIsSet(true);
        }
        if (localBitSet.get(2))
        {
            paramGetScoreListContantArgs.dbinfoid = localTTupleProtocol.readString();
            paramGetScoreListContantArgs.setDbinfoidIsSet(true);
        }
    }

    @Override
    public void read(TProtocol paramTProtocol, TBase paramTBase)
        throws TException
    {
        read(paramTProtocol, (GetScoreListContantArgs)paramTBase);
    }

    public void write(TProtocol paramTProtocol, GetScoreListContantArgs paramGetScoreListContantArgs)
        throws TException
    {
        TTupleProtocol localTTupleProtocol = (TTupleProtocol)paramTProtocol;
        BitSet localBitSet = new BitSet();
        if (paramGetScoreListContantArgs.isSetStudentid())
            localBitSet.set(0);
        if (paramGetScoreListContantArgs.isSetNameid())
            localBitSet.set(1);
        if (paramGetScoreListContantArgs.isSetDbinfoid())
            localBitSet.set(2);
        // For example, only nameid and dbinfoid set gives bits 1 and 2, followed by two strings.
        // Three bits fit in one byte.
        localTTupleProtocol.writeBitSet(localBitSet, 3);
        // Strings must follow the bit order, since read assigns them by position.
        if (paramGetScoreListContantArgs.isSetStudentid())
            localTTupleProtocol.writeString(paramGetScoreListContantArgs.studentid);
        if (paramGetScoreListContantArgs.isSetNameid())
            localTTupleProtocol.writeString(paramGetScoreListContantArgs.nameid);
        if (paramGetScoreListContantArgs.isSetDbinfoid())
            localTTupleProtocol.writeString(paramGetScoreListContantArgs.dbinfoid);
    }

    @Override
    public void write(TProtocol paramTProtocol, TBase paramTBase)
        throws TException
    {
        write(paramTProtocol, (GetScoreListContantArgs)paramTBase);
    }
}
