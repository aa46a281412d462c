/*
 * Reads and writes the args struct in Thrift's field-tagged form: each present field goes out with
 * its id and type, and the struct ends with a stop marker. Reading loops over incoming fields
 * until that marker, assigning string fields by id and skipping anything else, so unknown or
 * mistyped fields are passed over. Writing emits only non-null fields, in id order. Both
 * directions call validate on the struct.
 */
package com.daldaro.woosay.rpc;

class GetSchoolShareForNewVersionArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme {
    /**
     * Nothing is cleared before the loop, so fields absent from the input keep whatever value
     * struct already held.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, GetSchoolShareForNewVersionArgs struct) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true) {
            org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's stop type and the only exit from the loop; the struct end is
            // consumed and validate runs only on this path.
            if (schemeField.type == 0) {
                iprot.readStructEnd();
                struct.validate();
                return;
            }
            // Cases match the FIELD_DESC ids and the Field enum. A repeated id overwrites the
            // earlier value, so the last occurrence wins.
            switch (schemeField.id) {
                case 1:
                    // A known id with a different type byte is handed to org.apache.thrift.protocol.TProtocolUtil.skip just
                    // like an unknown id, and the field keeps its previous value.
                    if (schemeField.type != 11) {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.sharetime = iprot.readString();
                        // The assignment above already marks the field set; passing true here does
                        // not change it.
                        struct.setSharetimeIsSet(true);
                        break;
                    }
                case 2:
                    if (schemeField.type != 11) {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.dbinfoid = iprot.readString();
                        struct.setDbinfoidIsSet(true);
                        break;
                    }
                case 3:
                    if (schemeField.type != 11) {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.startCount = iprot.readString();
                        struct.setStartCountIsSet(true);
                        break;
                    }
                case 4:
                    if (schemeField.type != 11) {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.endCount = iprot.readString();
                        struct.setEndCountIsSet(true);
                        break;
                    }
                case 5:
                    if (schemeField.type != 11) {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.style = iprot.readString();
                        struct.setStyleIsSet(true);
                        break;
                    }
                case 6:
                    if (schemeField.type != 11) {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.classid = iprot.readString();
                        struct.setClassidIsSet(true);
                        break;
                    }
                case 7:
                    if (schemeField.type != 11) {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.stime = iprot.readString();
                        struct.setStimeIsSet(true);
                        break;
                    }
                case 8:
                    if (schemeField.type != 11) {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.etime = iprot.readString();
                        struct.setEtimeIsSet(true);
                        break;
                    }
                // Unknown ids are skipped whole according to their type, which keeps the stream
                // positioned at the next field header.
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            // Every field, whether read or skipped, is closed here before the next header is read.
            iprot.readFieldEnd();
        }
    }

    /**
     * Bridges the generic IScheme signature; a TBase that is not this args class raises
     * ClassCastException.
     */
    @Override  // org.apache.thrift.scheme.IScheme
    public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase entry) throws org.apache.thrift.TException {
        read(iprot, (GetSchoolShareForNewVersionArgs) entry);
    }

    /**
     * Null fields are left out entirely, so a reader sees them as absent and leaves them unset.
     * Example: with only etime set, one field header with id 8 and its string are written, then
     * the stop marker.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, GetSchoolShareForNewVersionArgs struct) throws org.apache.thrift.TException {
        struct.validate();
        oprot.writeStructBegin(GetSchoolShareForNewVersionArgs.STRUCT_DESC);
        if (struct.sharetime != null) {
            oprot.writeFieldBegin(GetSchoolShareForNewVersionArgs.SHARETIME_FIELD_DESC);
            oprot.writeString(struct.sharetime);
            oprot.writeFieldEnd();
        }
        if (struct.dbinfoid != null) {
            oprot.writeFieldBegin(GetSchoolShareForNewVersionArgs.DBINFOID_FIELD_DESC);
            oprot.writeString(struct.dbinfoid);
            oprot.writeFieldEnd();
        }
        if (struct.startCount != null) {
            oprot.writeFieldBegin(GetSchoolShareForNewVersionArgs.START_COUNT_FIELD_DESC);
            oprot.writeString(struct.startCount);
            oprot.writeFieldEnd();
        }
        if (struct.endCount != null) {
            oprot.writeFieldBegin(GetSchoolShareForNewVersionArgs.END_COUNT_FIELD_DESC);
            oprot.writeString(struct.endCount);
            oprot.writeFieldEnd();
        }
        if (struct.style != null) {
            oprot.writeFieldBegin(GetSchoolShareForNewVersionArgs.STYLE_FIELD_DESC);
            oprot.writeString(struct.style);
            oprot.writeFieldEnd();
        }
        if (struct.classid != null) {
            oprot.writeFieldBegin(GetSchoolShareForNewVersionArgs.CLASSID_FIELD_DESC);
            oprot.writeString(struct.classid);
            oprot.writeFieldEnd();
        }
        if (struct.stime != null) {
            oprot.writeFieldBegin(GetSchoolShareForNewVersionArgs.STIME_FIELD_DESC);
            oprot.writeString(struct.stime);
            oprot.writeFieldEnd();
        }
        if (struct.etime != null) {
            oprot.writeFieldBegin(GetSchoolShareForNewVersionArgs.ETIME_FIELD_DESC);
            oprot.writeString(struct.etime);
            oprot.writeFieldEnd();
        }
        // The stop marker ends the reader's loop, so it must follow the last field.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Same bridge as for read, casting the generic TBase to this args class.
     */
    @Override  // org.apache.thrift.scheme.IScheme
    public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        write(oprot, (GetSchoolShareForNewVersionArgs) struct);
    }
}
