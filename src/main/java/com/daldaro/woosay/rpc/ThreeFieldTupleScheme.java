/*
 * Serializes an IsExitSchoolNewsSayGoodArgs struct with Thrift's tuple encoding, covering its
 * three string fields dbinfoid, newsid and userid. Writing sends a three-bit presence mask, then
 * the set values in that order. Reading decodes the mask and fills only the flagged fields.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class ThreeFieldTupleScheme extends TupleScheme
{

    public void writeFields(TProtocol protocol, IsExitSchoolNewsSayGoodArgs struct)
        throws TException
    {
        TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
        BitSet bitSet = new BitSet();
        // Bits 0, 1 and 2 stand for dbinfoid, newsid and userid. With dbinfoid and userid set,
        // bits 0 and 2 are written, then two strings, dbinfoid first.
        if(struct.isSetDbinfoid())
        {
            bitSet.set(0);
        }
        if(struct.isSetNewsid())
        {
            bitSet.set(1);
        }
        if(struct.isSetUserid())
        {
            bitSet.set(2);
        }
        // The width 3 must match readBitSet(3) in readFields, and the values must follow the same
        // order as the bits.
        tupleProtocol.writeBitSet(bitSet, 3);
        if(struct.isSetDbinfoid())
        {
            tupleProtocol.writeString(struct.dbinfoid);
        }
        if(struct.isSetNewsid())
        {
            tupleProtocol.writeString(struct.newsid);
        }
        if(struct.isSetUserid())
        {
            tupleProtocol.writeString(struct.userid);
        }
    }

    @Override
    public void read(TProtocol protocol, TBase struct)
        throws TException
    {
        readFields(protocol, (IsExitSchoolNewsSayGoodArgs)struct);
    }

    public void readFields(TProtocol protocol, IsExitSchoolNewsSayGoodArgs struct)
        throws TException
    {
        // The cast throws ClassCastException unless the protocol is a TTupleProtocol.
        TTupleProtocol tupleProtocol =(TTupleProtocol)protocol;
        BitSet unBitSet = tupleProtocol.readBitSet(3);
        // Fields whose bit is clear keep their existing values on the struct.
        if(unBitSet.get(0))
        {
            struct.dbinfoid = tupleProtocol.readString();
            struct.setDbinfoidIsSet(true);
        }
        if(unBitSet.get(1))
        {
            struct.newsid = tupleProtocol.readString();
            struct.setNewsidIsSet(true);
        }
        if(unBitSet.get(2))
        {
            struct.userid = tupleProtocol.readString();
            struct.setUseridIsSet(true);
        }
    }

    @Override
    public void write(TProtocol protocol, TBase struct)
        throws TException
    {
        writeFields(protocol, (IsExitSchoolNewsSayGoodArgs)struct);
    }

    ThreeFieldTupleScheme()
    {
    }
}
