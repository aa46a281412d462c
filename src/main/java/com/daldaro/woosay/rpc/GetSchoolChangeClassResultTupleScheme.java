/*
 * Converts a GetSchoolChangeClassResult to and from the compact tuple form. The form is a one-bit
 * presence set, followed by the string only when that bit is set. No field tags are written, so
 * read must take the bit set and then the value in exactly the order write emits them.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetSchoolChangeClassResultTupleScheme extends org.apache.thrift.scheme.TupleScheme {
    public void write(org.apache.thrift.protocol.TProtocol protocol, GetSchoolChangeClassResult struct) throws org.apache.thrift.TException {
        // Throws ClassCastException unless the protocol is an org.apache.thrift.protocol.TTupleProtocol.
        org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol)protocol;
        BitSet present = new BitSet();
        if(struct.isSetSuccess()) {
            present.set(0);
        }

        // Example: success "ok" writes the set {0} at width 1 and then "ok". A null success writes
        // an empty set and nothing more.
        tupleProtocol.writeBitSet(present, 1);
        if(struct.isSetSuccess()) {
            tupleProtocol.writeString(struct.success);
        }

    }

    // The library reads through read() and writes through write().
    @Override
    public void read(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        read(protocol, (GetSchoolChangeClassResult) struct);
    }

    public void read(org.apache.thrift.protocol.TProtocol protocol, GetSchoolChangeClassResult struct) throws org.apache.thrift.TException {
        // Same cast as in write, so a protocol that is not a TTupleProtocol throws
        // ClassCastException.
        org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol)protocol;
        BitSet present = tupleProtocol.readBitSet(1);
        if(present.get(0)) {
            struct.success = tupleProtocol.readString();
            struct.setSuccessIsSet(true);
        }

    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        write(protocol, (GetSchoolChangeClassResult) struct);
    }
}
