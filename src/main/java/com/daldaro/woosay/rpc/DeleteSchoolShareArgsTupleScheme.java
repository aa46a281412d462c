package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Writes no ids or types, so both sides must agree on field order and the bit count.
 */
class DeleteSchoolShareArgsTupleScheme extends org.apache.b.c.d<DeleteSchoolShareArgs> {

  @Override
  public void b(org.apache.b.b.g prot, DeleteSchoolShareArgs struct) throws org.apache.b.f {
    org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
    // Bit 0 is dbinfoid and bit 1 is shareid. Values follow in that order, only for set bits: with
    // only shareid set, bits {1} come first, then one string.
    BitSet optionals = new BitSet();
    if (struct.isSetDbinfoid()) {
      optionals.set(0);
    }
    if (struct.isSetShareid()) {
      optionals.set(1);
    }
    oprot.a(optionals, 2);
    if (struct.isSetDbinfoid()) {
      oprot.a(struct.dbinfoid);
    }
    if (struct.isSetShareid()) {
      oprot.a(struct.shareid);
    }
  }

  @Override
  public void a(org.apache.b.b.g prot, DeleteSchoolShareArgs struct) throws org.apache.b.f {
    org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
    // The 2 here must equal the count passed when writing.
    BitSet incoming = iprot.a(2);
    if (incoming.get(0)) {
      struct.dbinfoid = iprot.w();
      struct.setDbinfoidIsSet(true);
    }
    if (incoming.get(1)) {
      struct.shareid = iprot.w();
      struct.setShareidIsSet(true);
    }
  }
}
