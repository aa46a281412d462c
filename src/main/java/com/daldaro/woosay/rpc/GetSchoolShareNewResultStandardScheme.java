/*
 * Reads and writes the result struct in Thrift's field-tagged form, where each field carries its
 * id and type. Reading loops until a stop field and skips anything it does not recognise. Writing
 * emits success only when it is non-null, followed by the stop marker.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class GetSchoolShareNewResultStandardScheme extends StandardScheme
{
    public void read(TProtocol iprot, GetSchoolShareNewResult struct)
        throws TException
    {
        iprot.readStructBegin();
        while (true)
        {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker, and validate runs only after the whole struct is
            // consumed.
            if (schemeField.type == 0)
            {
                iprot.readStructEnd();
                struct.validate();
                return;
            }
            switch (schemeField.id)
            {
            case 0:
                // An id 0 field whose type is not string (11) is skipped, which keeps the stream
                // aligned and leaves success at its prior value.
                if (schemeField.type == 11)
                {
                    struct.success = iprot.readString();
                    struct.setSuccessIsSet(true);
                }
                else
                {
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
            default:
                TProtocolUtil.skip(iprot, schemeField.type);
                break;
            }
            // Each field, stored or skipped, must be closed before the next readFieldBegin.
            iprot.readFieldEnd();
        }
    }

    /**
     * Generic entry point called by the library; it casts and forwards to the typed read, so any
     * other struct class throws ClassCastException.
     */
    @Override
    public void read(TProtocol iprot, TBase struct)
        throws TException
    {
        read(iprot, (GetSchoolShareNewResult)struct);
    }

    public void write(TProtocol oprot, GetSchoolShareNewResult struct)
        throws TException
    {
        struct.validate();
        oprot.writeStructBegin(GetSchoolShareNewResult.STRUCT_DESC);
        // A null success leaves the field off the wire entirely, so the reader sees it as unset.
        if (struct.success != null)
        {
            oprot.writeFieldBegin(GetSchoolShareNewResult.SUCCESS_FIELD_DESC);
            oprot.writeString(struct.success);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(TProtocol oprot, TBase struct)
        throws TException
    {
        write(oprot, (GetSchoolShareNewResult)struct);
    }
}
