/*
 * Reads and writes UpdateChildSexArgs in Thrift's tuple format. It writes a three-bit presence
 * set, bit 0 for dbinfoid, 1 for sex and 2 for studentid, followed only by the set values in that
 * order. No ids or stop marker are written, so both sides must agree on bit positions, width and
 * order.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class UpdateChildSexArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme {

    public void writeStruct(org.apache.thrift.protocol.TProtocol prot, UpdateChildSexArgs struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetDbinfoid()) {
            optionals.set(0);
        }
        if (struct.isSetSex()) {
            optionals.set(1);
        }
        if (struct.isSetStudentid()) {
            optionals.set(2);
        }
        // The width 3 must equal the readBitSet(3) in readStruct. For example, with only sex and
        // studentid set, bits 1 and 2 go out, followed by two strings.
        oprot.writeBitSet(optionals, 3);
        // Values follow in bit order, which the reader relies on since nothing else tags them.
        if (struct.isSetDbinfoid()) {
            oprot.writeString(struct.dbinfoid);
        }
        if (struct.isSetSex()) {
            oprot.writeString(struct.sex);
        }
        if (struct.isSetStudentid()) {
            oprot.writeString(struct.studentid);
        }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        readStruct(prot, (UpdateChildSexArgs) struct);
    }

    public void readStruct(org.apache.thrift.protocol.TProtocol prot, UpdateChildSexArgs struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Reads the same 3-bit width the writer used, then one string per set bit in the same
        // order as the writer.
        BitSet incoming = iprot.readBitSet(3);
        if (incoming.get(0)) {
            struct.dbinfoid = iprot.readString();
            struct.setDbinfoidIsSet(true);
        }
        if (incoming.get(1)) {
            struct.sex = iprot.readString();
            struct.setSexIsSet(true);
        }
        if (incoming.get(2)) {
            struct.studentid = iprot.readString();
            struct.setStudentidIsSet(true);
        }
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        writeStruct(prot, (UpdateChildSexArgs) struct);
    }
}
