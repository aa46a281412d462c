/*
 * Encodes and decodes DailyClassAttendanceDetailResult in Thrift's standard field-tagged form,
 * handling only its string field success under id 0. Reading loops until the STOP marker and skips
 * any other field; writing uses that class's STRUCT_DESC and SUCCESS_FIELD_DESC and emits success
 * only when non-null.
 */
package com.daldaro.woosay.rpc;

class SuccessResultStandardScheme extends org.apache.thrift.scheme.StandardScheme {
    SuccessResultStandardScheme() {
    }

    /**
     * Stores a string under id 0 as success; fields with other ids, or id 0 with a non-string
     * type, are skipped.
     */
    public void readStruct(org.apache.thrift.protocol.TProtocol iprot, DailyClassAttendanceDetailResult struct) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true) {
            org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
            // Type 0 marks STOP; validate is called after the struct end is read.
            if (schemeField.type == (byte) 0) {
                iprot.readStructEnd();
                struct.validate();
                return;
            }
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
            // Runs after every field, skipped or stored, to close that field on the protocol.
            iprot.readFieldEnd();
        }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        // The cast throws ClassCastException when handed any struct that is not a
        // DailyClassAttendanceDetailResult.
        readStruct(iprot, (DailyClassAttendanceDetailResult) struct);
    }

    /**
     * validate runs before anything is written; a null success produces no field, only the STOP
     * marker.
     */
    public void writeStruct(org.apache.thrift.protocol.TProtocol oprot, DailyClassAttendanceDetailResult struct) throws org.apache.thrift.TException {
        struct.validate();
        oprot.writeStructBegin(DailyClassAttendanceDetailResult.STRUCT_DESC);
        if (struct.success != null) {
            oprot.writeFieldBegin(DailyClassAttendanceDetailResult.SUCCESS_FIELD_DESC);
            oprot.writeString(struct.success);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        writeStruct(oprot, (DailyClassAttendanceDetailResult) struct);
    }
}
