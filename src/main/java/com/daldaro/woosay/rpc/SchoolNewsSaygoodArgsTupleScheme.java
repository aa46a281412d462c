/*
 * Encodes the argument struct in Thrift's tuple form: a 3-bit presence mask, then only the set
 * strings, with no field headers. Nothing on the wire names a field, so writer and reader must
 * agree on the bit positions and the fixed dbinfoid, newsid, userid order.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class SchoolNewsSaygoodArgsTupleScheme extends TupleScheme
{
    @Override
    public void write(TProtocol prot, TBase struct)
            throws TException
    {
        writeTuple(prot, (SchoolNewsSaygoodArgs)struct);
    }

    public void writeTuple(TProtocol prot, SchoolNewsSaygoodArgs struct)
            throws TException
    {
        // The cast requires a tuple protocol; any other protocol type throws ClassCastException.
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetDbinfoid())
        {
            optionals.set(0);
        }
        if (struct.isSetNewsid())
        {
            optionals.set(1);
        }
        if (struct.isSetUserid())
        {
            optionals.set(2);
        }
        // With dbinfoid and userid set and newsid null, bits 0 and 2 are written, followed by
        // exactly two strings, dbinfoid then userid.
        oprot.writeBitSet(optionals, 3);
        if (struct.isSetDbinfoid())
        {
            oprot.writeString(struct.dbinfoid);
        }
        if (struct.isSetNewsid())
        {
            oprot.writeString(struct.newsid);
        }
        if (struct.isSetUserid())
        {
            oprot.writeString(struct.userid);
        }
    }

    @Override
    public void read(TProtocol prot, TBase struct)
            throws TException
    {
        readTuple(prot, (SchoolNewsSaygoodArgs) struct);
    }

    public void readTuple(TProtocol prot, SchoolNewsSaygoodArgs struct)
            throws TException
    {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // A clear bit leaves the matching field untouched, so it keeps any earlier value.
        BitSet incoming = iprot.readBitSet(3);
        if (incoming.get(0))
        {
            struct.dbinfoid = iprot.readString();
            struct.setDbinfoidIsSet(true);
        }
        if (incoming.get(1))
        {
            struct.newsid = iprot.readString();
            struct.setNewsidIsSet(true);
        }
        if (incoming.get(2))
        {
            struct.userid = iprot.readString();
            struct.setUseridIsSet(true);
        }
    }

}
