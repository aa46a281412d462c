/*
 * Reads and writes InsertParentDataResult in Thrift's standard field-by-field form. readStruct
 * loops until the stop marker, stores id 0 only when it carries tag 11 and skips everything else,
 * so unknown or mismatched fields leave the struct unchanged. writeStruct emits success only when
 * it is non-null, then always writes the stop marker that ends the reader's loop.
 */
package com.daldaro.woosay.rpc;

class InsertParentDataResultStandardScheme extends org.apache.thrift.scheme.StandardScheme
{

    public void readStruct(org.apache.thrift.protocol.TProtocol protocol, InsertParentDataResult struct)
        throws org.apache.thrift.TException
    {
        protocol.readStructBegin();
        while(true)
        {
            org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
            // a field of type 0 marks the end of the struct
            if(field.type == 0)
            {
                protocol.readStructEnd();
                struct.validate();
                return;
            }
            switch(field.id)
            {
            case 0:
                // Tag 11 is the only tag stored into success. Any other tag goes to
                // org.apache.thrift.protocol.TProtocolUtil.skip instead.
                if(field.type == 11)
                {
                    struct.success = protocol.readString();
                    struct.setSuccess(true);
                } else
                {
                    org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
                }
                break;

            // Unknown field ids are skipped rather than rejected, so the reader accepts data
            // carrying extra fields.
            default:
                org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
                break;
            }
            // Closes each field, matched or skipped, before the next readFieldBegin.
            protocol.readFieldEnd();
        }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct)
        throws org.apache.thrift.TException
    {
        readStruct(protocol, (InsertParentDataResult)struct);
    }

    public void writeStruct(org.apache.thrift.protocol.TProtocol protocol, InsertParentDataResult struct)
        throws org.apache.thrift.TException
    {
        // validate has an empty body, so this call adds no check before writing.
        struct.validate();
        protocol.writeStructBegin(InsertParentDataResult.STRUCT_DESC);
        if(struct.success != null)
        {
            protocol.writeFieldBegin(InsertParentDataResult.SUCCESS_FIELD_DESC);
            protocol.writeString(struct.success);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct)
        throws org.apache.thrift.TException
    {
        writeStruct(protocol, (InsertParentDataResult)struct);
    }

}
