/*
 * Serializes the reply struct with Thrift's tagged standard encoding, in which each field travels
 * with its id and type. Reading loops over fields until the stop marker and keeps success only for
 * id 0 with string type 11; anything else is skipped, so extra fields sent by a peer are
 * tolerated. Writing emits success only when it is non-null, then the stop marker.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class IsExitSchoolNewsSayGoodResultStandardScheme extends StandardScheme
{

    public void readFields(TProtocol iprot, IsExitSchoolNewsSayGoodResult struct)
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
            switch(field.id)
            {
            case 0: // '\0'
                // A field with id 0 but a non-string type is skipped instead of misread, which
                // leaves success unchanged.
                if(field.type == 11)
                {
                    struct.success = iprot.readString();
                    struct.setSuccessIsSet(true);
                } else
                {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;

            default:
                // Unknown ids are consumed with skip, which keeps the stream aligned for the next
                // field.
                TProtocolUtil.skip(iprot, field.type);
                break;
            }
            iprot.readFieldEnd();
        } while(true);
        iprot.readStructEnd();
        // Runs after readStructEnd, so it sees the fully decoded struct.
        struct.validate();
    }

    @Override
    public void read(TProtocol iprot, TBase struct)
        throws TException
    {
        readFields(iprot, (IsExitSchoolNewsSayGoodResult)struct);
    }

    public void writeFields(TProtocol oprot, IsExitSchoolNewsSayGoodResult struct)
        throws TException
    {
        struct.validate();
        oprot.writeStructBegin(IsExitSchoolNewsSayGoodResult.STRUCT_DESC);
        if(struct.success != null)
        {
            oprot.writeFieldBegin(IsExitSchoolNewsSayGoodResult.SUCCESS_FIELD_DESC);
            oprot.writeString(struct.success);
            oprot.writeFieldEnd();
        }
        // The stop marker is what ends the reader's loop; without it, decoding would run past the
        // struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(TProtocol oprot, TBase struct)
        throws TException
    {
        writeFields(oprot, (IsExitSchoolNewsSayGoodResult)struct);
    }

    IsExitSchoolNewsSayGoodResultStandardScheme()
    {
    }
}
