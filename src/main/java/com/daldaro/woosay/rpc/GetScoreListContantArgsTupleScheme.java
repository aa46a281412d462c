/*
 * Tuple encoding of the arguments: a three-bit mask of set fields, then only the set strings in id
 * order, with no ids or types on the wire. Both sides must use the same bit positions and order,
 * since nothing else tells the strings apart.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class GetScoreListContantArgsTupleScheme extends TupleScheme
{
    public void read(TProtocol prot, GetScoreListContantArgs struct)
        throws TException
    {
        TTupleProtocol iprot = (TTupleProtocol)prot;
        // Bits 0, 1 and 2 stand for studentid, nameid and dbinfoid; a clear bit leaves that field
        // as it was.
        BitSet incoming = iprot.readBitSet(3);
        if (incoming.get(0))
        {
            struct.studentid = iprot.readString();
            struct.setStudentidIsSet(true);
        }
        if (incoming.get(1))
        {
            struct.nameid = iprot.readString();
            struct.setNameidIsSet(true);
        }
        if (incoming.get(2))
        {
            struct.dbinfoid = iprot.readString();
            struct.setDbinfoidIsSet(true);
        }
    }

    @Override
    public void read(TProtocol prot, TBase struct)
        throws TException
    {
        read(prot, (GetScoreListContantArgs)struct);
    }

    public void write(TProtocol prot, GetScoreListContantArgs struct)
        throws TException
    {
        TTupleProtocol oprot = (TTupleProtocol)prot;
        BitSet optionals = new BitSet();
        if (struct.isSetStudentid())
            optionals.set(0);
        if (struct.isSetNameid())
            optionals.set(1);
        if (struct.isSetDbinfoid())
            optionals.set(2);
        // For example, with studentid "s" and dbinfoid "d" set and nameid null, the mask has bits
        // 0 and 2, followed by "s" then "d".
        oprot.writeBitSet(optionals, 3);
        if (struct.isSetStudentid())
            oprot.writeString(struct.studentid);
        if (struct.isSetNameid())
            oprot.writeString(struct.nameid);
        if (struct.isSetDbinfoid())
            oprot.writeString(struct.dbinfoid);
    }

    @Override
    public void write(TProtocol prot, TBase struct)
        throws TException
    {
        write(prot, (GetScoreListContantArgs)struct);
    }
}
