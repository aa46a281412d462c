/*
 * Converts a GetSchoolChangeClassResult to and from the tagged standard form. write emits the
 * success field only when it is non-null, then a stop marker. read loops over tagged fields until
 * it meets that marker. write calls validate before any output, and read calls it only after the
 * struct end.
 */
package com.daldaro.woosay.rpc;

class GetSchoolChangeClassResultStandardScheme extends org.apache.thrift.scheme.StandardScheme {
    public void read(org.apache.thrift.protocol.TProtocol protocol, GetSchoolChangeClassResult struct) throws org.apache.thrift.TException {
        protocol.readStructBegin();

        while(true) {
            org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
            // A field with type == 0 ends the struct. validate runs only after the end is reached.
            if(field.type == 0) {
                protocol.readStructEnd();
                struct.validate();
                return;
            }

            switch(field.id) {
                case 0:
                    // Id 0 is stored only with type code 11, the code SUCCESS_FIELD_DESC declares.
                    // Any other type or id goes to org.apache.thrift.protocol.TProtocolUtil.skip and leaves success
                    // untouched.
                    if(field.type == 11) {
                        struct.success = protocol.readString();
                        struct.setSuccessIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
            }

            // Runs for every field, whether stored or skipped, so each readFieldBegin is paired
            // with an end before the next one.
            protocol.readFieldEnd();
        }
    }

    /**
     * Entry point with the library's TBase signature. The cast means a struct of another type
     * throws ClassCastException.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        read(protocol, (GetSchoolChangeClassResult) struct);
    }

    public void write(org.apache.thrift.protocol.TProtocol protocol, GetSchoolChangeClassResult struct) throws org.apache.thrift.TException {
        struct.validate();
        protocol.writeStructBegin(GetSchoolChangeClassResult.STRUCT_DESC);
        // A null success is left out entirely, so a reader sees only the stop marker. A fresh
        // target then keeps success null.
        if(struct.success != null) {
            protocol.writeFieldBegin(GetSchoolChangeClassResult.SUCCESS_FIELD_DESC);
            protocol.writeString(struct.success);
            protocol.writeFieldEnd();
        }

        // This stop marker is the type-0 field that ends read's loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        write(protocol, (GetSchoolChangeClassResult) struct);
    }
}
