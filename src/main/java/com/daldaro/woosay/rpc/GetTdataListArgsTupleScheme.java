/*
 * Encodes and decodes GetTdataListArgs in Thrift's compact tuple form, which carries no field ids:
 * a four-bit presence set comes first, then the set strings in fixed field order. The writer and
 * reader depend on sharing that order and bit layout exactly.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetTdataListArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme {
    GetTdataListArgsTupleScheme() {
    }

    /**
     * Requires a TTupleProtocol; any other protocol fails the cast with ClassCastException.
     */
    public void writeTuple(org.apache.thrift.protocol.TProtocol prot, GetTdataListArgs struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Leading bit set marks which fields follow
        BitSet optionals = new BitSet();
        // Bits 0 to 3 stand for studentid, nowdate, dbinfoid and classid.
        if (struct.isSetStudentid()) {
            optionals.set(0);
        }
        if (struct.isSetNowdate()) {
            optionals.set(1);
        }
        if (struct.isSetDbinfoid()) {
            optionals.set(2);
        }
        if (struct.isSetClassid()) {
            optionals.set(3);
        }
        // Exactly four bits are written; with only studentid and classid set, bits 0 and 3 are on
        // and two strings follow.
        oprot.writeBitSet(optionals, 4);
        // Values go out in bit order because the reader has no ids to tell them apart.
        if (struct.isSetStudentid()) {
            oprot.writeString(struct.studentid);
        }
        if (struct.isSetNowdate()) {
            oprot.writeString(struct.nowdate);
        }
        if (struct.isSetDbinfoid()) {
            oprot.writeString(struct.dbinfoid);
        }
        if (struct.isSetClassid()) {
            oprot.writeString(struct.classid);
        }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        readTuple(prot, (GetTdataListArgs) struct);
    }

    /**
     * Reads the four presence bits, then one string for each bit that is on, in the same order
     * writeTuple used.
     */
    public void readTuple(org.apache.thrift.protocol.TProtocol prot, GetTdataListArgs struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Fields whose bit is off are not touched, so they keep whatever value the struct already
        // held.
        BitSet incoming = iprot.readBitSet(4);
        if (incoming.get(0)) {
            struct.studentid = iprot.readString();
            struct.setStudentidIsSet(true);
        }
        if (incoming.get(1)) {
            struct.nowdate = iprot.readString();
            struct.setNowdateIsSet(true);
        }
        if (incoming.get(2)) {
            struct.dbinfoid = iprot.readString();
            struct.setDbinfoidIsSet(true);
        }
        if (incoming.get(3)) {
            struct.classid = iprot.readString();
            struct.setClassidIsSet(true);
        }
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        writeTuple(prot, (GetTdataListArgs) struct);
    }
}
