/*
 * Serializes the argument struct with Thrift's compact tuple encoding: a five-bit presence mask,
 * then the strings of the set fields in id order. No ids, types or stop marker are written, so the
 * bit positions and the order of values are the whole contract between writer and reader.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class MonthReportForParentsArgsTupleScheme extends TupleScheme
{

    public void writeFields(TProtocol prot, MonthReportForParentsArgs struct)
        throws TException
    {
        // The cast throws ClassCastException unless the protocol is a TTupleProtocol.
        TTupleProtocol oprot = (TTupleProtocol)prot;
        BitSet optionals = new BitSet();
        // Bits 0 to 4 stand for dbinfoid, studentid, stateday, endday and count. With only
        // studentid and count set, bits 1 and 4 are written, followed by the studentid string and
        // then the count string.
        if(struct.isSetDbinfoid())
        {
            optionals.set(0);
        }
        if(struct.isSetStudentid())
        {
            optionals.set(1);
        }
        if(struct.isSetStateday())
        {
            optionals.set(2);
        }
        if(struct.isSetEndday())
        {
            optionals.set(3);
        }
        if(struct.isSetCount())
        {
            optionals.set(4);
        }
        // The width 5 must equal the width passed to readBitSet in readFields.
        oprot.writeBitSet(optionals, 5);
        if(struct.isSetDbinfoid())
        {
            oprot.writeString(struct.dbinfoid);
        }
        if(struct.isSetStudentid())
        {
            oprot.writeString(struct.studentid);
        }
        if(struct.isSetStateday())
        {
            oprot.writeString(struct.stateday);
        }
        if(struct.isSetEndday())
        {
            oprot.writeString(struct.endday);
        }
        if(struct.isSetCount())
        {
            oprot.writeString(struct.count);
        }
    }

    @Override
    public void read(TProtocol prot, TBase struct)
        throws TException
    {
        readFields(prot, (MonthReportForParentsArgs)struct);
    }

    public void readFields(TProtocol prot, MonthReportForParentsArgs struct)
        throws TException
    {
        TTupleProtocol iprot = (TTupleProtocol)prot;
        // Values are read in the same bit order as they were written. A clear bit leaves that
        // field on the struct untouched rather than resetting it.
        BitSet incoming = iprot.readBitSet(5);
        if(incoming.get(0))
        {
            struct.dbinfoid = iprot.readString();
            struct.setDbinfoidIsSet(true);
        }
        if(incoming.get(1))
        {
            struct.studentid = iprot.readString();
            struct.setStudentidIsSet(true);
        }
        if(incoming.get(2))
        {
            struct.stateday = iprot.readString();
            struct.setStatedayIsSet(true);
        }
        if(incoming.get(3))
        {
            struct.endday = iprot.readString();
            struct.setEnddayIsSet(true);
        }
        if(incoming.get(4))
        {
            struct.count = iprot.readString();
            struct.setCountIsSet(true);
        }
    }

    @Override
    public void write(TProtocol prot, TBase struct)
        throws TException
    {
        writeFields(prot, (MonthReportForParentsArgs)struct);
    }

    MonthReportForParentsArgsTupleScheme()
    {
    }
}
