/*
 * Encodes GetScoreListResult compactly for TTupleProtocol as a one-bit presence mask followed by
 * the string, which is written only when present. There are no field ids or stop marker, so read
 * and write must agree on the bit count and order.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetScoreListResultTupleScheme extends org.apache.thrift.scheme.TupleScheme {

  public void write(org.apache.thrift.protocol.TProtocol prot, GetScoreListResult struct) throws org.apache.thrift.TException {
    // Throws ClassCastException for any protocol that is not a TTupleProtocol.
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    // Width 1 must match readBitSet(1) in read. Example: success "x" sets bit 0 and the string
    // follows; null leaves the bit clear and nothing follows.
    oprot.writeBitSet(optionals, 1);
    if (struct.isSetSuccess()) {
      oprot.writeString(struct.success);
    }
  }

  public void read(org.apache.thrift.protocol.TProtocol prot, GetScoreListResult struct) throws org.apache.thrift.TException {
    // This throws ClassCastException unless prot is an org.apache.thrift.protocol.TTupleProtocol. The writer has the same
    // requirement.
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet incoming = iprot.readBitSet(1);
    // A clear bit means no string follows, and success keeps whatever value it already had.
    if (incoming.get(0)) {
      struct.success = iprot.readString();
      struct.setSuccessIsSet(true);
    }
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    read(prot, (GetScoreListResult) struct);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    write(prot, (GetScoreListResult) struct);
  }

}
