/*
 * Reads and writes a SaygoodResult in Thrift's standard form through its success field, a string
 * with id 0. The reader loops over field headers until the stop marker, assigns success for a
 * string-typed id 0, and skips every other field whole. The writer uses the struct's STRUCT_DESC
 * and SUCCESS_FIELD_DESC and omits a null success. validate runs after reading and before writing.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class SingleFieldArgsStandardScheme extends StandardScheme
{
    public void readFields(TProtocol iprot, SaygoodResult struct) throws TException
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
                    // Type 11 is Thrift's string type.
                    if (schemeField.type == 11)
                    {
                        struct.success = iprot.readString();
                        struct.setSuccessIsSet(true);
                        break;
                    }
                    // a field of the wrong type falls through and is skipped
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        // Fields not seen in the stream keep their prior values.
        iprot.readStructEnd();
        struct.validate();
    }

    public void writeFields(TProtocol oprot, SaygoodResult struct) throws TException
    {
        struct.validate();
        oprot.writeStructBegin(SaygoodResult.STRUCT_DESC);
        // A null success writes no field, so the output is the struct frame and a stop marker.
        if (struct.success != null)
        {
            oprot.writeFieldBegin(SaygoodResult.SUCCESS_FIELD_DESC);
            oprot.writeString(struct.success);
            oprot.writeFieldEnd();
        }
        // Writes the stop marker that ends the reader's loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(TProtocol oprot, TBase struct) throws TException
    {
        writeFields(oprot, (SaygoodResult) struct);
    }

    @Override
    public void read(TProtocol iprot, TBase struct) throws TException
    {
        readFields(iprot, (SaygoodResult) struct);
    }

}
