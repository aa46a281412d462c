package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Compact encoding of GetHomeworkListNewArgs: a 7-bit presence mask, then only the present values,
 * with no field ids or types.
 */
class GetHomeworkListNewArgsTupleScheme extends org.apache.b.c.d {

  public void write(org.apache.b.b.g prot, GetHomeworkListNewArgs struct) throws org.apache.b.f {
    // Only protocols of type l can use this scheme; any other type fails this cast with
    // ClassCastException.
    org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
    // Bit i marks field i in declaration order, from bit 0 for orgid to bit 6 for style.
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
    // The values below must follow bit order exactly, because read() takes them by position using
    // the same width of 7.
    oprot.a(optionals, 7);
    if (struct.isSetOrgid()) {
      oprot.a(struct.orgid);
    }
    if (struct.isSetClassid()) {
      oprot.a(struct.classid);
    }
    if (struct.isSetDbinfoid()) {
      oprot.a(struct.dbinfoid);
    }
    if (struct.isSetStartCount()) {
      oprot.a(struct.startCount);
    }
    if (struct.isSetEndCount()) {
      oprot.a(struct.endCount);
    }
    if (struct.isSetPageTime()) {
      oprot.a(struct.pageTime);
    }
    if (struct.isSetStyle()) {
      oprot.a(struct.style);
    }
  }

  public void read(org.apache.b.b.g prot, GetHomeworkListNewArgs struct) throws org.apache.b.f {
    org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
    // The width must match write(). A field whose bit is clear keeps whatever value the struct
    // already held.
    BitSet incoming = iprot.a(7);
    if (incoming.get(0)) {
      struct.orgid = iprot.w();
      struct.setOrgidIsSet(true);
    }
    if (incoming.get(1)) {
      struct.classid = iprot.w();
      struct.setClassidIsSet(true);
    }
    if (incoming.get(2)) {
      struct.dbinfoid = iprot.w();
      struct.setDbinfoidIsSet(true);
    }
    if (incoming.get(3)) {
      struct.startCount = iprot.w();
      struct.setStartCountIsSet(true);
    }
    if (incoming.get(4)) {
      struct.endCount = iprot.w();
      struct.setEndCountIsSet(true);
    }
    if (incoming.get(5)) {
      struct.pageTime = iprot.w();
      struct.setPageTimeIsSet(true);
    }
    if (incoming.get(6)) {
      struct.style = iprot.w();
      struct.setStyleIsSet(true);
    }
  }

  @Override
  public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    read(prot, (GetHomeworkListNewArgs) struct);
  }

  @Override
  public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    write(prot, (GetHomeworkListNewArgs) struct);
  }
}
