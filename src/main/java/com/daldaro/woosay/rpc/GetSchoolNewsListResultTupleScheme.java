/*
 * Writes and reads GetSchoolNewsListResult in Thrift's tuple encoding: a one-bit set records
 * whether success is present, and the string follows only when that bit is on. The TBase overloads
 * cast and hand off to the typed write and read, which must agree on bit order and width.
 */
package com.daldaro.woosay.rpc;

class GetSchoolNewsListResultTupleScheme extends org.apache.thrift.scheme.TupleScheme {
    public void write(org.apache.thrift.protocol.TProtocol prot, GetSchoolNewsListResult struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        java.util.BitSet optionals = new java.util.BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        // The bitset is written even when success is unset, and its width of 1 must match
        // readBitSet(1) in read or the two sides fall out of step.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetSuccess()) {
            oprot.writeString(struct.success);
        }
    }

    @Override  // org.apache.thrift.scheme.IScheme
    public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        read(iprot, (GetSchoolNewsListResult) struct);
    }

    public void read(org.apache.thrift.protocol.TProtocol prot, GetSchoolNewsListResult struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        java.util.BitSet incoming = iprot.readBitSet(1);
        if (incoming.get(0)) {
            struct.success = iprot.readString();
            struct.setSuccessIsSet(true);
        }
    }

    @Override  // org.apache.thrift.scheme.IScheme
    public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        write(oprot, (GetSchoolNewsListResult) struct);
    }
}
