/*
 * Compact form for InsertSchoolShareVideoResult that sends no field ids: a one-bit presence set,
 * then the success string only if that bit is on. Reader and writer must agree on bit order and
 * width. Both cast the protocol to TTupleProtocol, so any other protocol type throws
 * ClassCastException.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class InsertSchoolShareVideoResultTupleScheme extends org.apache.thrift.scheme.TupleScheme {

  public void writeStruct(org.apache.thrift.protocol.TProtocol prot, InsertSchoolShareVideoResult struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    // Width 1 must match the readBitSet(1) in readStruct below.
    oprot.writeBitSet(optionals, 1);
    if (struct.isSetSuccess()) {
      oprot.writeString(struct.success);
    }
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    readStruct(prot, (InsertSchoolShareVideoResult) struct);
  }

  public void readStruct(org.apache.thrift.protocol.TProtocol prot, InsertSchoolShareVideoResult struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    // A cleared bit leaves success as it was, which is null on a freshly built object.
    BitSet incoming = iprot.readBitSet(1);
    if (incoming.get(0)) {
      struct.success = iprot.readString();
      struct.setSuccessIsSet(true);
    }
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    writeStruct(prot, (InsertSchoolShareVideoResult) struct);
  }
}
