/*
 * Field-tagged Thrift encoding of the score-list arguments. Reading accepts fields in any order
 * and dispatches by id to the matching string field. It skips unknown ids or wrong types until it
 * reaches the stop marker. Writing emits each non-null field with its descriptor in id order, then
 * a stop marker. Fields missing from the stream keep whatever value the struct already held.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class GetScoreListContantArgsStandardScheme extends StandardScheme
{
    public void read(TProtocol iprot, GetScoreListContantArgs struct)
        throws TException
    {
        iprot.readStructBegin();
        while (true)
        {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is the stop marker, and reading ends only here, after which validate runs.
            if (schemeField.type == 0)
            {
                iprot.readStructEnd();
                struct.validate();
                return;
            }
            switch (schemeField.id)
            {
            // Unknown ids are skipped by their type, so extra fields from a peer are consumed and
            // ignored rather than breaking the loop.
            default:
                TProtocolUtil.skip(iprot, schemeField.type);
                break;
            case 1:
                // Id 1 is accepted only as a string (type 11); any other type is skipped and
                // studentid keeps its prior value.
                if (schemeField.type == 11)
                {
                    struct.studentid = iprot.readString();
                    struct.setStudentidIsSet(true);
                }
                else
                {
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
            case 2:
                // The same rule applies to nameid at id 2.
                if (schemeField.type == 11)
                {
                    struct.nameid = iprot.readString();
                    struct.setNameidIsSet(true);
                }
                else
                {
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
            case 3:
                // The same rule applies to dbinfoid at id 3.
                if (schemeField.type == 11)
                {
                    struct.dbinfoid = iprot.readString();
                    struct.setDbinfoidIsSet(true);
                }
                else
                {
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
            }
            // Closes the current field before the next one is read; this is needed after both
            // stored and skipped fields.
            iprot.readFieldEnd();
        }
    }

    @Override
    public void read(TProtocol iprot, TBase struct)
        throws TException
    {
        read(iprot, (GetScoreListContantArgs)struct);
    }

    public void write(TProtocol oprot, GetScoreListContantArgs struct)
        throws TException
    {
        // A null field is left off the wire, so the reader treats it as unset rather than empty.
        struct.validate();
        oprot.writeStructBegin(GetScoreListContantArgs.STRUCT_DESC);
        if (struct.studentid != null)
        {
            oprot.writeFieldBegin(GetScoreListContantArgs.STUDENTID_FIELD_DESC);
            oprot.writeString(struct.studentid);
            oprot.writeFieldEnd();
        }
        if (struct.nameid != null)
        {
            oprot.writeFieldBegin(GetScoreListContantArgs.NAMEID_FIELD_DESC);
            oprot.writeString(struct.nameid);
            oprot.writeFieldEnd();
        }
        if (struct.dbinfoid != null)
        {
            oprot.writeFieldBegin(GetScoreListContantArgs.DBINFOID_FIELD_DESC);
            oprot.writeString(struct.dbinfoid);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(TProtocol oprot, TBase struct)
        throws TException
    {
        write(oprot, (GetScoreListContantArgs)struct);
    }
}
