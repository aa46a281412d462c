/*
 * Compact Thrift form for InsertSchoolShareVideoArgs that sends no field ids and no stop marker:
 * first a seven-bit presence set, then only the set strings, in field order. Writer and reader
 * must agree on bit positions and on the order of the strings, since that order alone tells the
 * reader which string is which. Both cast the protocol to TTupleProtocol, so any other protocol
 * type throws ClassCastException.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class ShareVideoTupleScheme extends org.apache.thrift.scheme.TupleScheme {

  public void writeStruct(org.apache.thrift.protocol.TProtocol prot, InsertSchoolShareVideoArgs struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    // Bit i stands for field id i+1, from bit 0 for username up to bit 6 for dbinfoid.
    BitSet optionals = new BitSet();
    if (struct.isSetUsername()) {
      optionals.set(0);
    }
    if (struct.isSetSharecontent()) {
      optionals.set(1);
    }
    if (struct.isSetVideourl()) {
      optionals.set(2);
    }
    if (struct.isSetShareid()) {
      optionals.set(3);
    }
    if (struct.isSetUserid()) {
      optionals.set(4);
    }
    if (struct.isSetClassid()) {
      optionals.set(5);
    }
    if (struct.isSetDbinfoid()) {
      optionals.set(6);
    }
    // Example: with only videourl and userid set, bits 2 and 4 go out, followed by videourl and
    // then userid.
    oprot.writeBitSet(optionals, 7);
    // Values must follow the same order as the bits, or the reader assigns them to the wrong
    // fields.
    if (struct.isSetUsername()) {
      oprot.writeString(struct.username);
    }
    if (struct.isSetSharecontent()) {
      oprot.writeString(struct.sharecontent);
    }
    if (struct.isSetVideourl()) {
      oprot.writeString(struct.videourl);
    }
    if (struct.isSetShareid()) {
      oprot.writeString(struct.shareid);
    }
    if (struct.isSetUserid()) {
      oprot.writeString(struct.userid);
    }
    if (struct.isSetClassid()) {
      oprot.writeString(struct.classid);
    }
    if (struct.isSetDbinfoid()) {
      oprot.writeString(struct.dbinfoid);
    }
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    readStruct(prot, (InsertSchoolShareVideoArgs) struct);
  }

  public void readStruct(org.apache.thrift.protocol.TProtocol prot, InsertSchoolShareVideoArgs struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    // Width 7 must equal the width the writer used.
    BitSet incoming = iprot.readBitSet(7);
    // Strings are read in the writer's order; a clear bit leaves that field unchanged.
    if (incoming.get(0)) {
      struct.username = iprot.readString();
      struct.setUsernameIsSet(true);
    }
    if (incoming.get(1)) {
      struct.sharecontent = iprot.readString();
      struct.setSharecontentIsSet(true);
    }
    if (incoming.get(2)) {
      struct.videourl = iprot.readString();
      struct.setVideourlIsSet(true);
    }
    if (incoming.get(3)) {
      struct.shareid = iprot.readString();
      struct.setShareidIsSet(true);
    }
    if (incoming.get(4)) {
      struct.userid = iprot.readString();
      struct.setUseridIsSet(true);
    }
    if (incoming.get(5)) {
      struct.classid = iprot.readString();
      struct.setClassidIsSet(true);
    }
    if (incoming.get(6)) {
      struct.dbinfoid = iprot.readString();
      struct.setDbinfoidIsSet(true);
    }
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    writeStruct(prot, (InsertSchoolShareVideoArgs) struct);
  }
}
