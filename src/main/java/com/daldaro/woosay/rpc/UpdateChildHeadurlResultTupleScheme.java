/*
 * Reads and writes UpdateChildHeadurlResult in Thrift's compact tuple format: a one-bit presence
 * set followed by the value only when it is set, with no field ids or stop marker.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class UpdateChildHeadurlResultTupleScheme extends org.apache.thrift.scheme.TupleScheme {

    public void writeStruct(org.apache.thrift.protocol.TProtocol prot, UpdateChildHeadurlResult struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        // The width of 1 must match the readBitSet(1) in readStruct, or the two sides misread the
        // stream.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetSuccess()) {
            oprot.writeString(struct.success);
        }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        readStruct(prot, (UpdateChildHeadurlResult) struct);
    }

    public void readStruct(org.apache.thrift.protocol.TProtocol prot, UpdateChildHeadurlResult struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Reads the same 1-bit width the writer used; bit 0 set means a string follows.
        BitSet incoming = iprot.readBitSet(1);
        if (incoming.get(0)) {
            struct.success = iprot.readString();
            struct.setSuccessIsSet(true);
        }
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        writeStruct(prot, (UpdateChildHeadurlResult) struct);
    }
}
