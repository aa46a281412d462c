package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Compact codec for InsertSchoolShareVideoArgs. It writes a 7-bit presence mask, then only the
 * present strings, with no ids or types on the wire.
 */
class ShareVideoTupleScheme extends org.apache.b.c.d {

  public void writeStruct(org.apache.b.b.g prot, InsertSchoolShareVideoArgs struct) throws org.apache.b.f {
    org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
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
    // Width 7 must equal the width read back in readStruct. Both sides use the same bit order: bit
    // 0 is username and bit 6 is dbinfoid.
    oprot.a(optionals, 7);
    // Values follow the mask in bit order, and the reader depends on that order. Example: if only
    // username and classid are set, bits 0 and 5 are on, followed by those two strings.
    if (struct.isSetUsername()) {
      oprot.a(struct.username);
    }
    if (struct.isSetSharecontent()) {
      oprot.a(struct.sharecontent);
    }
    if (struct.isSetVideourl()) {
      oprot.a(struct.videourl);
    }
    if (struct.isSetShareid()) {
      oprot.a(struct.shareid);
    }
    if (struct.isSetUserid()) {
      oprot.a(struct.userid);
    }
    if (struct.isSetClassid()) {
      oprot.a(struct.classid);
    }
    if (struct.isSetDbinfoid()) {
      oprot.a(struct.dbinfoid);
    }
  }

  @Override
  public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    readStruct(prot, (InsertSchoolShareVideoArgs) struct);
  }

  /**
   * A field whose bit is clear is left untouched, not reset to null.
   */
  public void readStruct(org.apache.b.b.g prot, InsertSchoolShareVideoArgs struct) throws org.apache.b.f {
    org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
    BitSet incoming = iprot.a(7);
    if (incoming.get(0)) {
      struct.username = iprot.w();
      struct.setUsernameIsSet(true);
    }
    if (incoming.get(1)) {
      struct.sharecontent = iprot.w();
      struct.setSharecontentIsSet(true);
    }
    if (incoming.get(2)) {
      struct.videourl = iprot.w();
      struct.setVideourlIsSet(true);
    }
    if (incoming.get(3)) {
      struct.shareid = iprot.w();
      struct.setShareidIsSet(true);
    }
    if (incoming.get(4)) {
      struct.userid = iprot.w();
      struct.setUseridIsSet(true);
    }
    if (incoming.get(5)) {
      struct.classid = iprot.w();
      struct.setClassidIsSet(true);
    }
    if (incoming.get(6)) {
      struct.dbinfoid = iprot.w();
      struct.setDbinfoidIsSet(true);
    }
  }

  @Override
  public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    writeStruct(prot, (InsertSchoolShareVideoArgs) struct);
  }
}
