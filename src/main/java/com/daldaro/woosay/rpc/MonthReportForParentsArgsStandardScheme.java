/*
 * Serializes the argument struct with Thrift's tagged standard encoding. The reader loops over
 * incoming fields until the stop marker and dispatches on field id, accepting a value only when
 * its type is 11, the string type. Unknown ids and mismatched types are skipped, so a peer that
 * sends extra or retyped fields does not break decoding. The writer emits each non-null field with
 * its descriptor in id order 1 to 5, then the stop marker.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class MonthReportForParentsArgsStandardScheme extends StandardScheme
{

    public void readFields(TProtocol iprot, MonthReportForParentsArgs struct)
        throws TException
    {
        iprot.readStructBegin();
        do
        {
            TField field = iprot.readFieldBegin();
            // field type 0 is the stop marker that ends the struct
            if(field.type == 0)
            {
                break;
            }
            // Fields may arrive in any order, and a repeated id overwrites the earlier value. A
            // field absent from the input keeps whatever the passed struct already held.
            switch(field.id)
            {
            case 1: // '\001'
                // A non-string type under a known id is skipped, so that field stays as it was
                // instead of being misread; the same check guards each case below.
                if(field.type == 11)
                {
                    struct.dbinfoid = iprot.readString();
                    struct.setDbinfoidIsSet(true);
                } else
                {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;

            case 2: // '\002'
                if(field.type == 11)
                {
                    struct.studentid = iprot.readString();
                    struct.setStudentidIsSet(true);
                } else
                {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;

            case 3: // '\003'
                if(field.type == 11)
                {
                    struct.stateday = iprot.readString();
                    struct.setStatedayIsSet(true);
                } else
                {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;

            case 4: // '\004'
                if(field.type == 11)
                {
                    struct.endday = iprot.readString();
                    struct.setEnddayIsSet(true);
                } else
                {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;

            case 5: // '\005'
                if(field.type == 11)
                {
                    struct.count = iprot.readString();
                    struct.setCountIsSet(true);
                } else
                {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;

            default:
                // Skipping consumes the whole value, keeping the stream aligned for the next
                // readFieldBegin.
                TProtocolUtil.skip(iprot, field.type);
                break;
            }
            iprot.readFieldEnd();
        } while(true);
        iprot.readStructEnd();
        // Runs after the whole struct is consumed, so it sees every decoded field.
        struct.validate();
    }

    @Override
    public void read(TProtocol iprot, TBase struct)
        throws TException
    {
        readFields(iprot, (MonthReportForParentsArgs)struct);
    }

    public void writeFields(TProtocol oprot, MonthReportForParentsArgs struct)
        throws TException
    {
        // Runs before any bytes are written for this struct.
        struct.validate();
        oprot.writeStructBegin(MonthReportForParentsArgs.STRUCT_DESC);
        // Null fields are left out entirely, and the reader then sees that field as unset; an
        // empty string is still written.
        if(struct.dbinfoid != null)
        {
            oprot.writeFieldBegin(MonthReportForParentsArgs.DBINFOID_FIELD_DESC);
            oprot.writeString(struct.dbinfoid);
            oprot.writeFieldEnd();
        }
        if(struct.studentid != null)
        {
            oprot.writeFieldBegin(MonthReportForParentsArgs.STUDENTID_FIELD_DESC);
            oprot.writeString(struct.studentid);
            oprot.writeFieldEnd();
        }
        if(struct.stateday != null)
        {
            oprot.writeFieldBegin(MonthReportForParentsArgs.STATEDAY_FIELD_DESC);
            oprot.writeString(struct.stateday);
            oprot.writeFieldEnd();
        }
        if(struct.endday != null)
        {
            oprot.writeFieldBegin(MonthReportForParentsArgs.ENDDAY_FIELD_DESC);
            oprot.writeString(struct.endday);
            oprot.writeFieldEnd();
        }
        if(struct.count != null)
        {
            oprot.writeFieldBegin(MonthReportForParentsArgs.COUNT_FIELD_DESC);
            oprot.writeString(struct.count);
            oprot.writeFieldEnd();
        }
        // Without the stop marker, the reader's loop would not find the end of the struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(TProtocol oprot, TBase struct)
        throws TException
    {
        writeFields(oprot, (MonthReportForParentsArgs)struct);
    }

    MonthReportForParentsArgsStandardScheme()
    {
    }
}
