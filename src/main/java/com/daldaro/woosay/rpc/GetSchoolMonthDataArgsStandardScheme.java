/*
 * Converts GetSchoolMonthDataArgs to and from Thrift's tagged standard form. write emits each
 * non-null field with its descriptor, in id order 1 to 4, then a stop marker. read loops over
 * incoming fields until that marker and stores each known id into the matching public field. write
 * calls validate before any output, while read calls it only after the struct end.
 */
package com.daldaro.woosay.rpc;

/**
 * Standard form tags each field with its id and type code, so read accepts fields in any order.
 * Ids it does not know go to org.apache.thrift.protocol.TProtocolUtil.skip.
 */
class GetSchoolMonthDataArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme {
    public void read(org.apache.thrift.protocol.TProtocol protocol, GetSchoolMonthDataArgs struct) throws org.apache.thrift.TException {
        // Paired with the readStructEnd in the stop branch. All fields are read between these two
        // calls.
        protocol.readStructBegin();

        while(true) {
            org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
            // A field with type == 0 ends the loop. validate runs only after the struct end.
            if(field.type == 0) {
                protocol.readStructEnd();
                struct.validate();
                return;
            }

            switch(field.id) {
                // Each id from 1 to 4 is stored only with type code 11, the code the FIELD_DESC
                // constants declare. A mismatched type goes to org.apache.thrift.protocol.TProtocolUtil.skip and leaves the
                // field as it was. A repeated id overwrites the earlier value.
                case 1:
                    if(field.type == 11) {
                        // Presence comes from this non-null string alone, so the IsSet call with
                        // true that follows leaves the state as it is.
                        struct.year = protocol.readString();
                        struct.setYearIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 2:
                    if(field.type == 11) {
                        struct.month = protocol.readString();
                        struct.setMonthIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 3:
                    if(field.type == 11) {
                        struct.orgid = protocol.readString();
                        struct.setOrgidIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 4:
                    if(field.type == 11) {
                        struct.dbinfoid = protocol.readString();
                        struct.setDbinfoidIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                // An unknown id, e.g. 5 with type code 11, is skipped by its type so the next
                // readFieldBegin starts at the following field.
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
            }

            // Runs after every field, stored or skipped, so each readFieldBegin has its matching
            // end.
            protocol.readFieldEnd();
        }
    }

    /**
     * Entry point with the library's TBase signature. The cast means a struct of another type
     * throws ClassCastException.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        read(protocol, (GetSchoolMonthDataArgs) struct);
    }

    public void write(org.apache.thrift.protocol.TProtocol protocol, GetSchoolMonthDataArgs struct) throws org.apache.thrift.TException {
        struct.validate();
        protocol.writeStructBegin(GetSchoolMonthDataArgs.STRUCT_DESC);
        // Null fields are not written. read assigns only the fields it sees, so those fields keep
        // whatever value the target struct already held.
        if(struct.year != null) {
            protocol.writeFieldBegin(GetSchoolMonthDataArgs.YEAR_FIELD_DESC);
            protocol.writeString(struct.year);
            protocol.writeFieldEnd();
        }

        if(struct.month != null) {
            protocol.writeFieldBegin(GetSchoolMonthDataArgs.MONTH_FIELD_DESC);
            protocol.writeString(struct.month);
            protocol.writeFieldEnd();
        }

        if(struct.orgid != null) {
            protocol.writeFieldBegin(GetSchoolMonthDataArgs.ORGID_FIELD_DESC);
            protocol.writeString(struct.orgid);
            protocol.writeFieldEnd();
        }

        if(struct.dbinfoid != null) {
            protocol.writeFieldBegin(GetSchoolMonthDataArgs.DBINFOID_FIELD_DESC);
            protocol.writeString(struct.dbinfoid);
            protocol.writeFieldEnd();
        }

        // The stop marker is the type-0 field that ends read's loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Bridges the library's TBase signature to the typed write, casting as read does.
     */
    @Override
    public void write(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        write(protocol, (GetSchoolMonthDataArgs) struct);
    }
}
