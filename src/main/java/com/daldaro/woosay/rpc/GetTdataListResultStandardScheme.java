/*
 * Encodes and decodes GetTdataListResult in Thrift's standard field-tagged form. Reading loops
 * until the STOP marker, keeps a string under id 0 as success and skips any other field; writing
 * emits success only when it is non-null, then STOP.
 */
package com.daldaro.woosay.rpc;

class GetTdataListResultStandardScheme extends org.apache.thrift.scheme.StandardScheme {
    GetTdataListResultStandardScheme() {
    }

    public void readStruct(org.apache.thrift.protocol.TProtocol iprot, GetTdataListResult struct) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true) {
            org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
            // Type 0 is the STOP marker; validate runs only once the whole struct has been
            // consumed.
            if (schemeField.type == (byte) 0) {
                iprot.readStructEnd();
                struct.validate();
                return;
            }
            // Any id other than 0, or id 0 with a type other than string, is skipped so unexpected
            // fields do not stop decoding.
            switch (schemeField.id) {
                case (short) 0:
                    if (schemeField.type == (byte) 11) {
                        struct.success = iprot.readString();
                        struct.setSuccessIsSet(true);
                        break;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        readStruct(iprot, (GetTdataListResult) struct);
    }

    public void writeStruct(org.apache.thrift.protocol.TProtocol oprot, GetTdataListResult struct) throws org.apache.thrift.TException {
        struct.validate();
        oprot.writeStructBegin(GetTdataListResult.STRUCT_DESC);
        // A null success is written as no field at all, which the reader leaves as null.
        if (struct.success != null) {
            oprot.writeFieldBegin(GetTdataListResult.SUCCESS_FIELD_DESC);
            oprot.writeString(struct.success);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        writeStruct(oprot, (GetTdataListResult) struct);
    }
}
