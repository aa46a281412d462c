package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Tuple encoding for GetSchoolShareNewArgs: a 7-bit presence mask, then the present strings in bit
 * order. No field ids or types go on the wire, so writer and reader must agree on field count and
 * order.
 */
class ShareParamsTupleScheme extends TupleScheme
{
    /**
     * A field is sent only when its isSet check passes, and an empty string still counts as set.
     * Each present field costs one bit plus one string.
     */
    public void write(TProtocol paramTProtocol, GetSchoolShareNewArgs paramGetSchoolShareNewArgs)
        throws TException
    {
        // Any protocol other than TTupleProtocol fails here with ClassCastException.
        TTupleProtocol localTTupleProtocol = (TTupleProtocol)paramTProtocol;
        BitSet bitSet = new BitSet();
        if (paramGetSchoolShareNewArgs.isSetSharetime()) {
            bitSet.set(0);
        }
        if (paramGetSchoolShareNewArgs.isSetDbinfoid()) {
            bitSet.set(1);
        }
        if (paramGetSchoolShareNewArgs.isSetUserid()) {
            bitSet.set(2);
        }
        if (paramGetSchoolShareNewArgs.isSetStartCount()) {
            bitSet.set(3);
        }
        if (paramGetSchoolShareNewArgs.isSetEndCount()) {
            bitSet.set(4);
        }
        if (paramGetSchoolShareNewArgs.isSetStyle()) {
            bitSet.set(5);
        }
        if (paramGetSchoolShareNewArgs.isSetClassid()) {
            bitSet.set(6);
        }
        // Width 7 must match readBitSet(7) in read, and 7 bits fit in one byte. For example,
        // sharetime and classid set gives bits 0 and 6.
        localTTupleProtocol.writeBitSet(bitSet, 7);
        // Values follow the bit order above because the reader takes them by position.
        if (paramGetSchoolShareNewArgs.isSetSharetime()) {
            localTTupleProtocol.writeString(paramGetSchoolShareNewArgs.sharetime);
        }
        if (paramGetSchoolShareNewArgs.isSetDbinfoid()) {
            localTTupleProtocol.writeString(paramGetSchoolShareNewArgs.dbinfoid);
        }
        if (paramGetSchoolShareNewArgs.isSetUserid()) {
            localTTupleProtocol.writeString(paramGetSchoolShareNewArgs.userid);
        }
        if (paramGetSchoolShareNewArgs.isSetStartCount()) {
            localTTupleProtocol.writeString(paramGetSchoolShareNewArgs.startCount);
        }
        if (paramGetSchoolShareNewArgs.isSetEndCount()) {
            localTTupleProtocol.writeString(paramGetSchoolShareNewArgs.endCount);
        }
        if (paramGetSchoolShareNewArgs.isSetStyle()) {
            localTTupleProtocol.writeString(paramGetSchoolShareNewArgs.style);
        }
        if (paramGetSchoolShareNewArgs.isSetClassid()) {
            localTTupleProtocol.writeString(paramGetSchoolShareNewArgs.classid);
        }
    }

    @Override
    public void read(TProtocol paramTProtocol, TBase paramTBase)
        throws TException
    {
        read(paramTProtocol, (GetSchoolShareNewArgs)paramTBase);
    }

    public void read(TProtocol paramTProtocol, GetSchoolShareNewArgs paramGetSchoolShareNewArgs)
        throws TException
    {
        TTupleProtocol localTTupleProtocol = (TTupleProtocol)paramTProtocol;
        // Bit i decides whether the i-th string is read. A clear bit leaves that field's existing
        // value untouched.
        BitSet localBitSet = localTTupleProtocol.readBitSet(7);
        if (localBitSet.get(0)) {
            paramGetSchoolShareNewArgs.sharetime = localTTupleProtocol.readString();
            paramGetSchoolShareNewArgs.setSharetimeIsSet(true);
        }
        if (localBitSet.get(1)) {
            paramGetSchoolShareNewArgs.dbinfoid = localTTupleProtocol.readString();
            paramGetSchoolShareNewArgs.setDbinfoidIsSet(true);
        }
        if (localBitSet.get(2)) {
            paramGetSchoolShareNewArgs.userid = localTTupleProtocol.readString();
            paramGetSchoolShareNewArgs.setUseridIsSet(true);
        }
        if (localBitSet.get(3)) {
            paramGetSchoolShareNewArgs.startCount = localTTupleProtocol.readString();
            paramGetSchoolShareNewArgs.setStartCountIsSet(true);
        }
        if (localBitSet.get(4)) {
            paramGetSchoolShareNewArgs.endCount = localTTupleProtocol.readString();
            paramGetSchoolShareNewArgs.setEndCountIsSet(true);
        }
        if (localBitSet.get(5)) {
            paramGetSchoolShareNewArgs.style = localTTupleProtocol.readString();
            paramGetSchoolShareNewArgs.setStyleIsSet(true);
        }
        if (localBitSet.get(6)) {
            paramGetSchoolShareNewArgs.classid = localTTupleProtocol.readString();
            paramGetSchoolShareNewArgs.setClassidIsSet(true);
        }
    }

    @Override
    public void write(TProtocol paramTProtocol, TBase paramTBase)
        throws TException
    {
        write(paramTProtocol, (GetSchoolShareNewArgs)paramTBase);
    }
}
