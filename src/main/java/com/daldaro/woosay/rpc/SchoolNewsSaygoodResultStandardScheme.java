/*
 * Reads and writes the result struct in Thrift's standard field-tagged form. The reader loops
 * until the stop marker, takes a string with id 0 as success, and skips anything else whole. The
 * writer omits a null success, so an empty result is just the struct frame and a stop marker.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class SchoolNewsSaygoodResultStandardScheme extends StandardScheme
{
    @Override
    public void write(TProtocol oprot, TBase struct)
            throws TException
    {
        writeFields(oprot, (SchoolNewsSaygoodResult) struct);
    }

    @Override
    public void read(TProtocol iprot, TBase struct)
            throws TException
    {
        readFields(iprot, (SchoolNewsSaygoodResult) struct);
    }

    public void readFields(TProtocol iprot, SchoolNewsSaygoodResult struct)
            throws TException
    {
        iprot.readStructBegin();
        while (true)
        {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker.
            if (schemeField.type == 0)
            {
                break;
            }
            switch (schemeField.id)
            {
                case 0:
                    // An id-0 field of a type other than string 11 is skipped, and success stays
                    // unchanged.
                    if (schemeField.type != 11)
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else
                    {
                        struct.success = iprot.readString();
                        struct.setSuccessIsSet(true);
                        break;
                    }
                // Any other id is skipped using its header type, keeping the stream aligned.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // validate runs only after the whole struct has been consumed.
        struct.validate();
    }

    public void writeFields(TProtocol oprot, SchoolNewsSaygoodResult struct)
            throws TException
    {
        struct.validate();
        oprot.writeStructBegin(SchoolNewsSaygoodResult.STRUCT_DESC);
        // With success null no field is written, and the reader then leaves success unset.
        if (struct.success != null)
        {
            oprot.writeFieldBegin(SchoolNewsSaygoodResult.SUCCESS_FIELD_DESC);
            oprot.writeString(struct.success);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

}
