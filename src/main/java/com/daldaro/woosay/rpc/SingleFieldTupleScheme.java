package com.daldaro.woosay.rpc;

/**
 * Tuple-scheme reader and writer for GetSchoolNewsCommentListResult: a one-bit presence set, then
 * the value if present.
 */
class SingleFieldTupleScheme extends org.apache.b.c.d {

  public void write(org.apache.b.b.g prot, GetSchoolNewsCommentListResult struct) throws org.apache.b.f {
    org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
    java.util.BitSet optionals = new java.util.BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    // The width 1 must match iprot.a(1) in read. Bit 0 set means one string follows.
    oprot.a(optionals, 1);
    if (struct.isSetSuccess()) {
      oprot.a(struct.success);
    }
  }

  @Override
  public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    read(prot, (GetSchoolNewsCommentListResult) struct);
  }

  public void read(org.apache.b.b.g prot, GetSchoolNewsCommentListResult struct) throws org.apache.b.f {
    org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
    // With bit 0 clear nothing more is read and success keeps its current value.
    java.util.BitSet incoming = iprot.a(1);
    if (incoming.get(0)) {
      struct.success = iprot.w();
      struct.setSuccessIsSet(true);
    }
  }

  @Override
  public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    write(prot, (GetSchoolNewsCommentListResult) struct);
  }
}
