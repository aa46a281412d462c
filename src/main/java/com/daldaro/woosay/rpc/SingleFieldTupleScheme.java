/*
 * Writes the success string of a GetSchoolNewsCommentListResult as a 1-bit presence mask, plus the
 * string itself when the bit is set, and reads it back the same way. Both directions cast the
 * protocol to TTupleProtocol, so any other protocol throws ClassCastException.
 */
package com.daldaro.woosay.rpc;

class SingleFieldTupleScheme extends org.apache.thrift.scheme.TupleScheme {

  public void write(org.apache.thrift.protocol.TProtocol prot, GetSchoolNewsCommentListResult struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    java.util.BitSet optionals = new java.util.BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    // The width 1 must match iprot.readBitSet(1) in read. Bit 0 set means one string follows.
    oprot.writeBitSet(optionals, 1);
    if (struct.isSetSuccess()) {
      oprot.writeString(struct.success);
    }
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    read(prot, (GetSchoolNewsCommentListResult) struct);
  }

  public void read(org.apache.thrift.protocol.TProtocol prot, GetSchoolNewsCommentListResult struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    // A clear bit means no string follows and success keeps its earlier value; a set bit reads
    // exactly one string.
    java.util.BitSet incoming = iprot.readBitSet(1);
    if (incoming.get(0)) {
      struct.success = iprot.readString();
      struct.setSuccessIsSet(true);
    }
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    write(prot, (GetSchoolNewsCommentListResult) struct);
  }
}
