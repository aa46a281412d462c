/*
 * Encodes the arguments in Thrift's compact tuple form: a two-bit presence mask followed by the
 * values of set fields only, with no ids or types. Writer and reader must use the same bit order
 * and field order, because nothing on the wire says which string belongs to which field.
 */
package com.daldaro.woosay.rpc;

class ShareAddLookCountArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme {

    public void writeStruct(org.apache.thrift.protocol.TProtocol prot, com.daldaro.woosay.rpc.ShareAddLookCountArgs struct) throws org.apache.thrift.TException {
        // Only a TTupleProtocol offers the bit-set calls; any other protocol throws
        // ClassCastException here.
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        java.util.BitSet optionals = new java.util.BitSet();
        if (struct.isSetShareId()) {
            optionals.set(0);
        }
        if (struct.isSetDbinfoId()) {
            optionals.set(1);
        }
        // Bit 0 is shareId and bit 1 is dbinfoId; with only dbinfoId set, the mask is {1} and one
        // string follows.
        oprot.writeBitSet(optionals, 2);
        if (struct.isSetShareId()) {
            oprot.writeString(struct.shareId);
        }
        if (struct.isSetDbinfoId()) {
            oprot.writeString(struct.dbinfoId);
        }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        readStruct(prot, (com.daldaro.woosay.rpc.ShareAddLookCountArgs) struct);
    }

    public void readStruct(org.apache.thrift.protocol.TProtocol prot, com.daldaro.woosay.rpc.ShareAddLookCountArgs struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Reads the same two-bit mask; a clear bit means the field was not sent, and its value is
        // left unchanged.
        java.util.BitSet incoming = iprot.readBitSet(2);
        if (incoming.get(0)) {
            struct.shareId = iprot.readString();
            struct.setShareIdIsSet(true);
        }
        if (incoming.get(1)) {
            struct.dbinfoId = iprot.readString();
            struct.setDbinfoIdIsSet(true);
        }
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        writeStruct(prot, (com.daldaro.woosay.rpc.ShareAddLookCountArgs) struct);
    }

}
