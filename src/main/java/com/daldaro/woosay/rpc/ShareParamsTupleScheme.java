/*
 * Tuple encoding for the seven string fields of GetSchoolShareNewArgs: a seven-bit presence mask,
 * then each set string in the fixed order sharetime, dbinfoid, userid, startCount, endCount,
 * style, classid. The wire carries no ids or types, so read must test bits and read strings in
 * exactly the order write sets and writes them. On read, absent fields are left as they were.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class ShareParamsTupleScheme extends TupleScheme
{
    public void write(TProtocol prot, GetSchoolShareNewArgs struct)
        throws TException
    {
        TTupleProtocol oprot = (TTupleProtocol)prot;
        // Bit i marks the field with id i+1 in ShareParamsField, for example bit 3 for startCount
        // (id 4).
        BitSet bitSet = new BitSet();
        if (struct.isSetSharetime()) {
            bitSet.set(0);
        }
        if (struct.isSetDbinfoid()) {
            bitSet.set(1);
        }
        if (struct.isSetUserid()) {
            bitSet.set(2);
        }
        if (struct.isSetStartCount()) {
            bitSet.set(3);
        }
        if (struct.isSetEndCount()) {
            bitSet.set(4);
        }
        if (struct.isSetStyle()) {
            bitSet.set(5);
        }
        if (struct.isSetClassid()) {
            bitSet.set(6);
        }
        // The mask width of 7 must match readBitSet(7) in read. For example, with only userid "u"
        // and style "s" set, bits 2 and 5 are on and "u" then "s" follow.
        oprot.writeBitSet(bitSet, 7);
        // Values follow in the same order as their bits, so the reader pairs them by position.
        if (struct.isSetSharetime()) {
            oprot.writeString(struct.sharetime);
        }
        if (struct.isSetDbinfoid()) {
            oprot.writeString(struct.dbinfoid);
        }
        if (struct.isSetUserid()) {
            oprot.writeString(struct.userid);
        }
        if (struct.isSetStartCount()) {
            oprot.writeString(struct.startCount);
        }
        if (struct.isSetEndCount()) {
            oprot.writeString(struct.endCount);
        }
        if (struct.isSetStyle()) {
            oprot.writeString(struct.style);
        }
        if (struct.isSetClassid()) {
            oprot.writeString(struct.classid);
        }
    }

    /**
     * Generic entry point that casts and forwards to the typed read; a struct of another class
     * fails the cast.
     */
    @Override
    public void read(TProtocol prot, TBase struct)
        throws TException
    {
        read(prot, (GetSchoolShareNewArgs)struct);
    }

    public void read(TProtocol prot, GetSchoolShareNewArgs struct)
        throws TException
    {
        TTupleProtocol iprot = (TTupleProtocol)prot;
        // Each set bit takes the next string off the stream, so changing the test order here
        // without changing write would assign values to the wrong fields.
        BitSet incoming = iprot.readBitSet(7);
        if (incoming.get(0)) {
            struct.sharetime = iprot.readString();
            struct.setSharetimeIsSet(true);
        }
        if (incoming.get(1)) {
            struct.dbinfoid = iprot.readString();
            struct.setDbinfoidIsSet(true);
        }
        if (incoming.get(2)) {
            struct.userid = iprot.readString();
            struct.setUseridIsSet(true);
        }
        if (incoming.get(3)) {
            struct.startCount = iprot.readString();
            struct.setStartCountIsSet(true);
        }
        if (incoming.get(4)) {
            struct.endCount = iprot.readString();
            struct.setEndCountIsSet(true);
        }
        if (incoming.get(5)) {
            struct.style = iprot.readString();
            struct.setStyleIsSet(true);
        }
        if (incoming.get(6)) {
            struct.classid = iprot.readString();
            struct.setClassidIsSet(true);
        }
    }

    @Override
    public void write(TProtocol prot, TBase struct)
        throws TException
    {
        write(prot, (GetSchoolShareNewArgs)struct);
    }
}
