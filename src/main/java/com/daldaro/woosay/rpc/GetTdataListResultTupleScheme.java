/*
 * Encodes and decodes GetTdataListResult in Thrift's tuple form: a single presence bit followed by
 * the success string only when that bit is on.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetTdataListResultTupleScheme extends org.apache.thrift.scheme.TupleScheme {
    GetTdataListResultTupleScheme() {
    }

    /**
     * Requires a TTupleProtocol; other protocols fail the cast.
     */
    public void writeTuple(org.apache.thrift.protocol.TProtocol prot, GetTdataListResult struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Leading bit set marks whether the field follows
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        // One bit is written, so the reader must ask for exactly one bit back.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetSuccess()) {
            oprot.writeString(struct.success);
        }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        readTuple(prot, (GetTdataListResult) struct);
    }

    /**
     * When the bit is off nothing more is read and success keeps its previous value.
     */
    public void readTuple(org.apache.thrift.protocol.TProtocol prot, GetTdataListResult struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        if (iprot.readBitSet(1).get(0)) {
            struct.success = iprot.readString();
            struct.setSuccessIsSet(true);
        }
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        writeTuple(prot, (GetTdataListResult) struct);
    }
}
