/*
 * Encodes the result in Thrift's tuple form: a one-bit presence mask, then the string only when it
 * is set, with no field ids. The writer and reader must agree on the mask width of 1, or the
 * reader misaligns with the data that follows.
 */
package com.daldaro.woosay.rpc;

class ShareAddLookCountResultTupleScheme extends org.apache.thrift.scheme.TupleScheme {

    public void writeStruct(org.apache.thrift.protocol.TProtocol prot, com.daldaro.woosay.rpc.ShareAddLookCountResult struct) throws org.apache.thrift.TException {
        // The protocol must be a TTupleProtocol; any other type throws ClassCastException.
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        java.util.BitSet optionals = new java.util.BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        // An unset result writes only the mask, with bit 0 clear and no string after it.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetSuccess()) {
            oprot.writeString(struct.success);
        }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        readStruct(prot, (com.daldaro.woosay.rpc.ShareAddLookCountResult) struct);
    }

    public void readStruct(org.apache.thrift.protocol.TProtocol prot, com.daldaro.woosay.rpc.ShareAddLookCountResult struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // A clear bit 0 leaves success unchanged.
        java.util.BitSet incoming = iprot.readBitSet(1);
        if (incoming.get(0)) {
            struct.success = iprot.readString();
            struct.setSuccessIsSet(true);
        }
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        writeStruct(prot, (com.daldaro.woosay.rpc.ShareAddLookCountResult) struct);
    }

}
