/*
 * Encodes GetHomeworkListNewResult in tuple form: a 1-bit mask telling whether success is present,
 * followed by the string only when it is. read reverses this, taking one bit and then the string
 * if that bit is set. Both methods cast the protocol to TTupleProtocol, so no other protocol type
 * can be used.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetHomeworkListNewResultTupleScheme extends org.apache.thrift.scheme.TupleScheme {

  public void write(org.apache.thrift.protocol.TProtocol prot, GetHomeworkListNewResult struct)
      throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    // Width 1 must equal the width passed to readBitSet in read.
    oprot.writeBitSet(optionals, 1);
    if (struct.isSetSuccess()) {
      oprot.writeString(struct.success);
    }
  }

  public void read(org.apache.thrift.protocol.TProtocol prot, GetHomeworkListNewResult struct)
      throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet incoming = iprot.readBitSet(1);
    // With bit 0 clear, success on the struct is left untouched.
    if (incoming.get(0)) {
      struct.success = iprot.readString();
      struct.setSuccessIsSet(true);
    }
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct)
      throws org.apache.thrift.TException {
    read(prot, (GetHomeworkListNewResult) struct);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct)
      throws org.apache.thrift.TException {
    write(prot, (GetHomeworkListNewResult) struct);
  }
}
