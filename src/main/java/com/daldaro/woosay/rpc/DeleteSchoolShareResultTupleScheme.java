package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Writes a single presence bit, then the string only if that bit is set.
 */
class DeleteSchoolShareResultTupleScheme extends org.apache.b.c.d<DeleteSchoolShareResult> {

  @Override
  public void b(org.apache.b.b.g prot, DeleteSchoolShareResult struct) throws org.apache.b.f {
    org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    oprot.a(optionals, 1);
    if (struct.isSetSuccess()) {
      oprot.a(struct.success);
    }
  }

  @Override
  public void a(org.apache.b.b.g prot, DeleteSchoolShareResult struct) throws org.apache.b.f {
    org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
    // The 1 here must equal the count passed when writing.
    BitSet incoming = iprot.a(1);
    if (incoming.get(0)) {
      struct.success = iprot.w();
      struct.setSuccessIsSet(true);
    }
  }
}
