package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetSchoolNewsCommentListRequestTupleScheme extends org.apache.b.c.d {

/**
 * Writes a five-bit presence mask, then the set values in bit order. Example: only time and count
 * set gives bits 1 and 3 (mask 10), followed by two values.
 */
public void write(org.apache.b.b.g prot, GetSchoolNewsCommentListRequest struct) throws org.apache.b.f {
    org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetDbinfoid()) {
      optionals.set(0);
    }
    if (struct.isSetTime()) {
      optionals.set(1);
    }
    if (struct.isSetNewsid()) {
      optionals.set(2);
    }
    if (struct.isSetCount()) {
      optionals.set(3);
    }
    if (struct.isSetStyle()) {
      optionals.set(4);
    }
    oprot.a(optionals, 5);
    if (struct.isSetDbinfoid()) {
      oprot.a(struct.dbinfoid);
    }
    if (struct.isSetTime()) {
      oprot.a(struct.time);
    }
    if (struct.isSetNewsid()) {
      oprot.a(struct.newsid);
    }
    if (struct.isSetCount()) {
      oprot.a(struct.count);
    }
    if (struct.isSetStyle()) {
      oprot.a(struct.style);
    }
  }

  @Override
public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    read(prot, (GetSchoolNewsCommentListRequest) struct);
  }

public void read(org.apache.b.b.g prot, GetSchoolNewsCommentListRequest struct) throws org.apache.b.f {
    org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
    // The width of 5 and the bit order must stay in step with write. Otherwise values land in the
    // wrong fields.
    BitSet incoming = iprot.a(5);
    if (incoming.get(0)) {
      struct.dbinfoid = iprot.w();
      struct.setDbinfoidIsSet(true);
    }
    if (incoming.get(1)) {
      struct.time = iprot.w();
      struct.setTimeIsSet(true);
    }
    if (incoming.get(2)) {
      struct.newsid = iprot.w();
      struct.setNewsidIsSet(true);
    }
    if (incoming.get(3)) {
      struct.count = iprot.w();
      struct.setCountIsSet(true);
    }
    if (incoming.get(4)) {
      struct.style = iprot.w();
      struct.setStyleIsSet(true);
    }
  }

  @Override
public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    write(prot, (GetSchoolNewsCommentListRequest) struct);
  }
}
