/*
 * Decodes and encodes the result in Thrift's tagged form. Reading loops until the STOP marker,
 * keeps a string at id 0 and skips anything else, so extra or mistyped fields do not break
 * decoding. Writing emits success only when it is non-null, then the stop marker.
 */
package com.daldaro.woosay.rpc;

class ShareAddLookCountResultStandardScheme extends org.apache.thrift.scheme.StandardScheme {

    public void readStruct(org.apache.thrift.protocol.TProtocol iprot, com.daldaro.woosay.rpc.ShareAddLookCountResult struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                break;
            }
            switch (schemeField.id) {
                case 0:
                    // Id 0 with a non-string type is skipped, and success keeps its value.
                    if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                        struct.success = iprot.readString();
                        struct.setSuccessIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                // Skipping unknown ids lets input that carries extra fields still decode.
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        struct.validate();
    }

    /**
     * struct must be a ShareAddLookCountResult or the cast throws ClassCastException.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        readStruct(iprot, (com.daldaro.woosay.rpc.ShareAddLookCountResult) struct);
    }

    public void writeStruct(org.apache.thrift.protocol.TProtocol oprot, com.daldaro.woosay.rpc.ShareAddLookCountResult struct) throws org.apache.thrift.TException {
        struct.validate();

        oprot.writeStructBegin(com.daldaro.woosay.rpc.ShareAddLookCountResult.STRUCT_DESC);
        // A null result is omitted, which the reader treats as absent.
        if (struct.success != null) {
            oprot.writeFieldBegin(com.daldaro.woosay.rpc.ShareAddLookCountResult.SUCCESS_FIELD_DESC);
            oprot.writeString(struct.success);
            oprot.writeFieldEnd();
        }
        // Ends the struct so the reader's loop stops.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        writeStruct(oprot, (com.daldaro.woosay.rpc.ShareAddLookCountResult) struct);
    }

}
