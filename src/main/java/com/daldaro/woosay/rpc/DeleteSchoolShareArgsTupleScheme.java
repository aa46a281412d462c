/*
 * Encodes DeleteSchoolShareArgs compactly for TTupleProtocol as a two-bit presence mask followed
 * by only the set strings, with no field ids or stop marker. Because nothing tags the values, read
 * must take the bits and strings in the same order that write produced them.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class DeleteSchoolShareArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme<DeleteSchoolShareArgs> {

  @Override
  public void write(org.apache.thrift.protocol.TProtocol prot, DeleteSchoolShareArgs struct) throws org.apache.thrift.TException {
    // The cast throws ClassCastException if the protocol is not a TTupleProtocol.
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetDbinfoid()) {
      optionals.set(0);
    }
    if (struct.isSetShareid()) {
      optionals.set(1);
    }
    // Bit 0 stands for dbinfoid and bit 1 for shareid. With only shareid set, the mask is {1} and
    // one string follows.
    oprot.writeBitSet(optionals, 2);
    if (struct.isSetDbinfoid()) {
      oprot.writeString(struct.dbinfoid);
    }
    if (struct.isSetShareid()) {
      oprot.writeString(struct.shareid);
    }
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol prot, DeleteSchoolShareArgs struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet incoming = iprot.readBitSet(2);
    if (incoming.get(0)) {
      struct.dbinfoid = iprot.readString();
      struct.setDbinfoidIsSet(true);
    }
    if (incoming.get(1)) {
      struct.shareid = iprot.readString();
      struct.setShareidIsSet(true);
    }
  }
}
