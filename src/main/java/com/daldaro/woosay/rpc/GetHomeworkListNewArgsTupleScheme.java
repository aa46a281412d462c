/*
 * Converts GetHomeworkListNewArgs to and from the compact tuple form, where a 7-bit presence mask
 * stands in for per-field headers. write notes which of the seven string fields are set, emits the
 * mask, then emits only the set values in a fixed order. read takes the mask and reads the values
 * back in that same order, marking each one set. No field ids travel on the wire, so both methods
 * must keep the same bit positions and value order.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetHomeworkListNewArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme {

  public void write(org.apache.thrift.protocol.TProtocol prot, GetHomeworkListNewArgs struct) throws org.apache.thrift.TException {
    // Only protocols of type TTupleProtocol can use this scheme; any other type fails this cast with
    // ClassCastException.
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    // Bit i matches the i-th field in write order, orgid at 0 through style at 6.
    BitSet optionals = new BitSet();
    if (struct.isSetOrgid()) {
      optionals.set(0);
    }
    if (struct.isSetClassid()) {
      optionals.set(1);
    }
    if (struct.isSetDbinfoid()) {
      optionals.set(2);
    }
    if (struct.isSetStartCount()) {
      optionals.set(3);
    }
    if (struct.isSetEndCount()) {
      optionals.set(4);
    }
    if (struct.isSetPageTime()) {
      optionals.set(5);
    }
    if (struct.isSetStyle()) {
      optionals.set(6);
    }
    // Width 7 is the field count and must equal the width passed to readBitSet in read; for
    // example, with only orgid and style set, the mask carries bits 0 and 6.
    oprot.writeBitSet(optionals, 7);
    // Values follow the mask in bit order; moving one of these blocks without the same change in
    // read would hand strings to the wrong fields.
    if (struct.isSetOrgid()) {
      oprot.writeString(struct.orgid);
    }
    if (struct.isSetClassid()) {
      oprot.writeString(struct.classid);
    }
    if (struct.isSetDbinfoid()) {
      oprot.writeString(struct.dbinfoid);
    }
    if (struct.isSetStartCount()) {
      oprot.writeString(struct.startCount);
    }
    if (struct.isSetEndCount()) {
      oprot.writeString(struct.endCount);
    }
    if (struct.isSetPageTime()) {
      oprot.writeString(struct.pageTime);
    }
    if (struct.isSetStyle()) {
      oprot.writeString(struct.style);
    }
  }

  public void read(org.apache.thrift.protocol.TProtocol prot, GetHomeworkListNewArgs struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    // A clear bit leaves that field on the struct as it was; for example, with the mask {0, 6},
    // the first string goes to orgid and the second to style.
    BitSet incoming = iprot.readBitSet(7);
    if (incoming.get(0)) {
      struct.orgid = iprot.readString();
      struct.setOrgidIsSet(true);
    }
    if (incoming.get(1)) {
      struct.classid = iprot.readString();
      struct.setClassidIsSet(true);
    }
    if (incoming.get(2)) {
      struct.dbinfoid = iprot.readString();
      struct.setDbinfoidIsSet(true);
    }
    if (incoming.get(3)) {
      struct.startCount = iprot.readString();
      struct.setStartCountIsSet(true);
    }
    if (incoming.get(4)) {
      struct.endCount = iprot.readString();
      struct.setEndCountIsSet(true);
    }
    if (incoming.get(5)) {
      struct.pageTime = iprot.readString();
      struct.setPageTimeIsSet(true);
    }
    if (incoming.get(6)) {
      struct.style = iprot.readString();
      struct.setStyleIsSet(true);
    }
  }

  /**
   * Untyped entry point of the scheme interface; it casts and delegates, so any other struct type
   * throws ClassCastException.
   */
  @Override
  public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    read(prot, (GetHomeworkListNewArgs) struct);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    write(prot, (GetHomeworkListNewArgs) struct);
  }
}
