/*
 * Encodes GetKindredArgs as a 2-bit presence mask followed by the set strings in the order
 * studentid, dbinfoid, and decodes the same layout. No field ids are on the wire, so write and
 * read must keep the same bit positions and value order.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetKindredArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme {

  public void write(org.apache.thrift.protocol.TProtocol prot, GetKindredArgs struct)
      throws org.apache.thrift.TException {
    // Any protocol other than TTupleProtocol fails this cast.
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetStudentid()) {
      optionals.set(0);
    }
    if (struct.isSetDbinfoid()) {
      optionals.set(1);
    }
    // For example, with only dbinfoid set, the mask carries bit 1 alone and a single string
    // follows, which read assigns to dbinfoid.
    oprot.writeBitSet(optionals, 2);
    if (struct.isSetStudentid()) {
      oprot.writeString(struct.studentid);
    }
    if (struct.isSetDbinfoid()) {
      oprot.writeString(struct.dbinfoid);
    }
  }

  public void read(org.apache.thrift.protocol.TProtocol prot, GetKindredArgs struct)
      throws org.apache.thrift.TException {
    // Requires a protocol of type TTupleProtocol; any other type fails this cast.
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    // Width 2 must equal the width passed to writeBitSet in write; fields whose bit is clear keep
    // their current value.
    BitSet incoming = iprot.readBitSet(2);
    if (incoming.get(0)) {
      struct.studentid = iprot.readString();
      struct.setStudentidIsSet(true);
    }
    if (incoming.get(1)) {
      struct.dbinfoid = iprot.readString();
      struct.setDbinfoidIsSet(true);
    }
  }

  /**
   * Untyped entry point of the scheme interface; any other struct type throws ClassCastException.
   */
  @Override
  public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct)
      throws org.apache.thrift.TException {
    read(prot, (GetKindredArgs) struct);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct)
      throws org.apache.thrift.TException {
    write(prot, (GetKindredArgs) struct);
  }
}
