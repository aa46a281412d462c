/*
 * Reads and writes the args struct in Thrift's tuple form: an 8-bit presence bitset, then the
 * strings of the set fields with no ids or types. Bit i stands for the field with id i + 1. Reader
 * and writer must agree on bit positions and string order, because the data carries nothing else
 * to match values to fields.
 */
package com.daldaro.woosay.rpc;

class GetSchoolShareForNewVersionArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme {
    public void write(org.apache.thrift.protocol.TProtocol prot, GetSchoolShareForNewVersionArgs struct) throws org.apache.thrift.TException {
        // The cast requires a TTupleProtocol; any other protocol raises ClassCastException.
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Example: with only startCount and etime set, bits 2 and 7 are set, and exactly two
        // strings follow the bitset, startCount first.
        java.util.BitSet optionals = new java.util.BitSet();
        if (struct.isSetSharetime()) {
            optionals.set(0);
        }
        if (struct.isSetDbinfoid()) {
            optionals.set(1);
        }
        if (struct.isSetStartCount()) {
            optionals.set(2);
        }
        if (struct.isSetEndCount()) {
            optionals.set(3);
        }
        if (struct.isSetStyle()) {
            optionals.set(4);
        }
        if (struct.isSetClassid()) {
            optionals.set(5);
        }
        if (struct.isSetStime()) {
            optionals.set(6);
        }
        if (struct.isSetEtime()) {
            optionals.set(7);
        }
        // The width 8 must equal the width read back in read, or the strings that follow are
        // misread.
        oprot.writeBitSet(optionals, 8);
        // Strings follow in the same id order as the bits; reordering either sequence breaks round
        // trips.
        if (struct.isSetSharetime()) {
            oprot.writeString(struct.sharetime);
        }
        if (struct.isSetDbinfoid()) {
            oprot.writeString(struct.dbinfoid);
        }
        if (struct.isSetStartCount()) {
            oprot.writeString(struct.startCount);
        }
        if (struct.isSetEndCount()) {
            oprot.writeString(struct.endCount);
        }
        if (struct.isSetStyle()) {
            oprot.writeString(struct.style);
        }
        if (struct.isSetClassid()) {
            oprot.writeString(struct.classid);
        }
        if (struct.isSetStime()) {
            oprot.writeString(struct.stime);
        }
        if (struct.isSetEtime()) {
            oprot.writeString(struct.etime);
        }
    }

    @Override  // org.apache.thrift.scheme.IScheme
    public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        read(iprot, (GetSchoolShareForNewVersionArgs) struct);
    }

    /**
     * Unlike the standard scheme, this does not call validate, and fields whose bit is clear keep
     * whatever value struct already held.
     */
    public void read(org.apache.thrift.protocol.TProtocol prot, GetSchoolShareForNewVersionArgs struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        java.util.BitSet incoming = iprot.readBitSet(8);
        if (incoming.get(0)) {
            struct.sharetime = iprot.readString();
            struct.setSharetimeIsSet(true);
        }
        if (incoming.get(1)) {
            struct.dbinfoid = iprot.readString();
            struct.setDbinfoidIsSet(true);
        }
        if (incoming.get(2)) {
            struct.startCount = iprot.readString();
            struct.setStartCountIsSet(true);
        }
        if (incoming.get(3)) {
            struct.endCount = iprot.readString();
            struct.setEndCountIsSet(true);
        }
        if (incoming.get(4)) {
            struct.style = iprot.readString();
            struct.setStyleIsSet(true);
        }
        if (incoming.get(5)) {
            struct.classid = iprot.readString();
            struct.setClassidIsSet(true);
        }
        if (incoming.get(6)) {
            struct.stime = iprot.readString();
            struct.setStimeIsSet(true);
        }
        if (incoming.get(7)) {
            struct.etime = iprot.readString();
            struct.setEtimeIsSet(true);
        }
    }

    /**
     * Same bridge as for read, casting the generic TBase to this args class.
     */
    @Override  // org.apache.thrift.scheme.IScheme
    public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        write(oprot, (GetSchoolShareForNewVersionArgs) struct);
    }
}
