/*
 * Reads and writes UpdateChildSexArgs in Thrift's field-tagged standard format. Each value is
 * framed with its id and type, and a stop field ends the struct. Reading accepts fields in any
 * order and drops values it cannot place.
 */
package com.daldaro.woosay.rpc;

class UpdateChildSexArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme {
    
    public void readStruct(org.apache.thrift.protocol.TProtocol iprot, UpdateChildSexArgs struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TField schemeField;
        iprot.readStructBegin();
        // Keeps reading until the stop marker, so a later value for the same id overwrites an
        // earlier one.
        while (true) {
            schemeField = iprot.readFieldBegin();
            // a field of type 0 marks the end of the struct
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
            // Each case assigns only when the wire type is string (11); a mismatched type is
            // skipped and the field stays as it was.
            case 1: // DBINFOID
                if (schemeField.type == 11) {
                    struct.dbinfoid = iprot.readString();
                    struct.setDbinfoidIsSet(true);
                }
                else {
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
            case 2: // SEX
                if (schemeField.type == 11) {
                    struct.sex = iprot.readString();
                    struct.setSexIsSet(true);
                }
                else {
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
            case 3: // STUDENTID
                if (schemeField.type == 11) {
                    struct.studentid = iprot.readString();
                    struct.setStudentidIsSet(true);
                }
                else {
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
            // Ids outside 1 to 3 are skipped, so a struct carrying extra fields still parses.
            default:
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Runs only after the struct end has been consumed.
        struct.validate();
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        readStruct(iprot, (UpdateChildSexArgs) struct);
    }

    public void writeStruct(org.apache.thrift.protocol.TProtocol oprot, UpdateChildSexArgs struct) throws org.apache.thrift.TException {
        // Validation runs before anything is written, so a check added to validate would stop a
        // bad struct from reaching the stream.
        struct.validate();

        oprot.writeStructBegin(UpdateChildSexArgs.STRUCT_DESC);
        // Null fields are omitted, and the reader then sees them as unset; for example only sex
        // set writes a single field with id 2.
        if (struct.dbinfoid != null) {
            oprot.writeFieldBegin(UpdateChildSexArgs.DBINFOID_FIELD_DESC);
            oprot.writeString(struct.dbinfoid);
            oprot.writeFieldEnd();
        }
        if (struct.sex != null) {
            oprot.writeFieldBegin(UpdateChildSexArgs.SEX_FIELD_DESC);
            oprot.writeString(struct.sex);
            oprot.writeFieldEnd();
        }
        if (struct.studentid != null) {
            oprot.writeFieldBegin(UpdateChildSexArgs.STUDENTID_FIELD_DESC);
            oprot.writeString(struct.studentid);
            oprot.writeFieldEnd();
        }
        // The stop field ends the reader's loop and must follow the last field.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        writeStruct(oprot, (UpdateChildSexArgs) struct);
    }

}
