/*
 * Reads and writes UpdateChildHeadurlResult in Thrift's field-tagged standard format, where every
 * value carries its id and type and a stop field ends the struct.
 */
package com.daldaro.woosay.rpc;

class UpdateChildHeadurlResultStandardScheme extends org.apache.thrift.scheme.StandardScheme {
    
    public void readStruct(org.apache.thrift.protocol.TProtocol iprot, UpdateChildHeadurlResult struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TField schemeField;
        iprot.readStructBegin();
        // Loops until the stop marker, so fields may arrive in any order.
        while (true) {
            schemeField = iprot.readFieldBegin();
            // a field of type 0 marks the end of the struct
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
            case 0: // SUCCESS
                // A success field with a type other than string is skipped rather than assigned,
                // which leaves success unset.
                if (schemeField.type == 11) {
                    struct.success = iprot.readString();
                    struct.setSuccessIsSet(true);
                }
                else {
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
            // Unknown ids are skipped, so a struct with extra fields still parses.
            default:
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Runs after the whole struct, including its end, has been consumed.
        struct.validate();
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        readStruct(iprot, (UpdateChildHeadurlResult) struct);
    }

    public void writeStruct(org.apache.thrift.protocol.TProtocol oprot, UpdateChildHeadurlResult struct) throws org.apache.thrift.TException {
        struct.validate();

        oprot.writeStructBegin(UpdateChildHeadurlResult.STRUCT_DESC);
        // A null success is left out entirely, and the reader then sees it as unset.
        if (struct.success != null) {
            oprot.writeFieldBegin(UpdateChildHeadurlResult.SUCCESS_FIELD_DESC);
            oprot.writeString(struct.success);
            oprot.writeFieldEnd();
        }
        // The stop field is what ends the reader's loop, so it must follow the last field.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        writeStruct(oprot, (UpdateChildHeadurlResult) struct);
    }

}
