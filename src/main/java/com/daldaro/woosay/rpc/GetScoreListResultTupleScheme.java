package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetScoreListResultTupleScheme extends org.apache.b.c.d {

  public void write(org.apache.b.b.g prot, GetScoreListResult struct) throws org.apache.b.f {
    org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
    // Bit 0 flags success. The reader takes exactly one bit, so the write and read widths must
    // stay equal.
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    oprot.a(optionals, 1);
    if (struct.isSetSuccess()) {
      oprot.a(struct.success);
    }
  }

  public void read(org.apache.b.b.g prot, GetScoreListResult struct) throws org.apache.b.f {
    // This throws ClassCastException unless prot is an org.apache.b.b.l. The writer has the same
    // requirement.
    org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
    BitSet incoming = iprot.a(1);
    if (incoming.get(0)) {
      struct.success = iprot.w();
      struct.setSuccessIsSet(true);
    }
  }

  @Override
  public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    read(prot, (GetScoreListResult) struct);
  }

  @Override
  public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    write(prot, (GetScoreListResult) struct);
  }

}
