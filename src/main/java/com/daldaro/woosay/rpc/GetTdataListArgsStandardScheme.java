/*
 * Encodes and decodes GetTdataListArgs in Thrift's standard field-tagged form, in which every
 * written field carries its id and type and a STOP marker ends the struct. Reading loops over
 * incoming fields, stores strings whose id and type match and skips everything else; writing emits
 * only the non-null fields, in id order.
 */
package com.daldaro.woosay.rpc;

class GetTdataListArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme {
    GetTdataListArgsStandardScheme() {
    }

    /**
     * Reads until the STOP field; fields may arrive in any order, and a repeated id simply
     * overwrites the earlier value.
     */
    public void readStruct(org.apache.thrift.protocol.TProtocol iprot, GetTdataListArgs struct) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true) {
            org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's STOP marker, ending the struct.
            if (schemeField.type == (byte) 0) {
                iprot.readStructEnd();
                struct.validate();
                return;
            }
            // Unknown ids and fields of an unexpected type are skipped, not rejected, so input
            // carrying extra or differently typed fields still decodes.
            switch (schemeField.id) {
                case (short) 1:
                    // Type 11 is Thrift's string type; only then is the value read as studentid.
                    if (schemeField.type == (byte) 11) {
                        struct.studentid = iprot.readString();
                        struct.setStudentidIsSet(true);
                        break;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case (short) 2:
                    if (schemeField.type == (byte) 11) {
                        struct.nowdate = iprot.readString();
                        struct.setNowdateIsSet(true);
                        break;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case (short) 3:
                    if (schemeField.type == (byte) 11) {
                        struct.dbinfoid = iprot.readString();
                        struct.setDbinfoidIsSet(true);
                        break;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case (short) 4:
                    if (schemeField.type == (byte) 11) {
                        struct.classid = iprot.readString();
                        struct.setClassidIsSet(true);
                        break;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            // Called after every field, including skipped ones, to keep the protocol's field
            // framing balanced.
            iprot.readFieldEnd();
        }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        readStruct(iprot, (GetTdataListArgs) struct);
    }

    /**
     * Null fields are left out entirely, so a reader sees them as absent rather than empty.
     */
    public void writeStruct(org.apache.thrift.protocol.TProtocol oprot, GetTdataListArgs struct) throws org.apache.thrift.TException {
        struct.validate();
        oprot.writeStructBegin(GetTdataListArgs.STRUCT_DESC);
        if (struct.studentid != null) {
            oprot.writeFieldBegin(GetTdataListArgs.STUDENTID_FIELD_DESC);
            oprot.writeString(struct.studentid);
            oprot.writeFieldEnd();
        }
        if (struct.nowdate != null) {
            oprot.writeFieldBegin(GetTdataListArgs.NOWDATE_FIELD_DESC);
            oprot.writeString(struct.nowdate);
            oprot.writeFieldEnd();
        }
        if (struct.dbinfoid != null) {
            oprot.writeFieldBegin(GetTdataListArgs.DBINFOID_FIELD_DESC);
            oprot.writeString(struct.dbinfoid);
            oprot.writeFieldEnd();
        }
        if (struct.classid != null) {
            oprot.writeFieldBegin(GetTdataListArgs.CLASSID_FIELD_DESC);
            oprot.writeString(struct.classid);
            oprot.writeFieldEnd();
        }
        // The STOP marker is what readStruct waits for; without it the reader would keep consuming
        // bytes as fields.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        writeStruct(oprot, (GetTdataListArgs) struct);
    }
}
