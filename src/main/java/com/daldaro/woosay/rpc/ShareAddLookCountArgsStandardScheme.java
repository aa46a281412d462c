/*
 * Encodes and decodes the arguments in Thrift's tagged form, where each field carries its id and
 * type and a STOP marker ends the struct. Reading loops over fields, keeps the ones whose id and
 * type match, and skips everything else, so input with extra or mistyped fields still decodes.
 * Writing emits only non-null fields.
 */
package com.daldaro.woosay.rpc;

class ShareAddLookCountArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme {

    public void readStruct(org.apache.thrift.protocol.TProtocol iprot, com.daldaro.woosay.rpc.ShareAddLookCountArgs struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            // A STOP field ends the struct; every other field is dispatched by its id.
            if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                break;
            }
            switch (schemeField.id) {
                case 1:
                    // A field with the right id but a non-string type is skipped rather than read,
                    // and the current value stays as it was.
                    if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                        struct.shareId = iprot.readString();
                        struct.setShareIdIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                        struct.dbinfoId = iprot.readString();
                        struct.setDbinfoIdIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                // Unknown ids are skipped whole, so input from a peer that sends more fields still
                // decodes.
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Runs only after the whole struct is consumed; for this struct it checks nothing.
        struct.validate();
    }

    /**
     * Entry point used through the TBase interface; struct must be a ShareAddLookCountArgs or the
     * cast throws ClassCastException.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        readStruct(iprot, (com.daldaro.woosay.rpc.ShareAddLookCountArgs) struct);
    }

    public void writeStruct(org.apache.thrift.protocol.TProtocol oprot, com.daldaro.woosay.rpc.ShareAddLookCountArgs struct) throws org.apache.thrift.TException {
        struct.validate();

        oprot.writeStructBegin(com.daldaro.woosay.rpc.ShareAddLookCountArgs.STRUCT_DESC);
        // A null field is left out entirely, so the reader sees it as absent and leaves its value
        // null.
        if (struct.shareId != null) {
            oprot.writeFieldBegin(com.daldaro.woosay.rpc.ShareAddLookCountArgs.SHAREID_FIELD_DESC);
            oprot.writeString(struct.shareId);
            oprot.writeFieldEnd();
        }
        if (struct.dbinfoId != null) {
            oprot.writeFieldBegin(com.daldaro.woosay.rpc.ShareAddLookCountArgs.DBINFOID_FIELD_DESC);
            oprot.writeString(struct.dbinfoId);
            oprot.writeFieldEnd();
        }
        // The stop marker is what ends the reader's loop; without it the reader would consume the
        // data that follows as more fields.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        writeStruct(oprot, (com.daldaro.woosay.rpc.ShareAddLookCountArgs) struct);
    }

}
