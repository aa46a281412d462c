package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Compact encoding with a single presence bit. The width of 1 in write() and read() must match.
 */
class GetHomeworkListNewResultTupleScheme extends org.apache.b.c.d {

  public void write(org.apache.b.b.g prot, GetHomeworkListNewResult struct)
      throws org.apache.b.f {
    org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    // The value follows the mask only when bit 0 is set, and read() relies on that order.
    oprot.a(optionals, 1);
    if (struct.isSetSuccess()) {
      oprot.a(struct.success);
    }
  }

  public void read(org.apache.b.b.g prot, GetHomeworkListNewResult struct)
      throws org.apache.b.f {
    org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
    BitSet incoming = iprot.a(1);
    // A clear bit leaves struct.success as it was before the call.
    if (incoming.get(0)) {
      struct.success = iprot.w();
      struct.setSuccessIsSet(true);
    }
  }

  @Override
  public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct)
      throws org.apache.b.f {
    read(prot, (GetHomeworkListNewResult) struct);
  }

  @Override
  public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct)
      throws org.apache.b.f {
    write(prot, (GetHomeworkListNewResult) struct);
  }
}
