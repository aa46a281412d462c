package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Writes a one-bit presence mask, then success only when that bit is set.
 */
class InsertSchoolShareVideoResultTupleScheme extends org.apache.b.c.d {

  public void writeStruct(org.apache.b.b.g prot, InsertSchoolShareVideoResult struct) throws org.apache.b.f {
    org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    // Width 1 must equal the width read back in readStruct, or the string that follows is misread.
    oprot.a(optionals, 1);
    if (struct.isSetSuccess()) {
      oprot.a(struct.success);
    }
  }

  @Override
  public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    readStruct(prot, (InsertSchoolShareVideoResult) struct);
  }

  public void readStruct(org.apache.b.b.g prot, InsertSchoolShareVideoResult struct) throws org.apache.b.f {
    org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
    BitSet incoming = iprot.a(1);
    // If the bit is clear, success is left as it was rather than cleared.
    if (incoming.get(0)) {
      struct.success = iprot.w();
      struct.setSuccessIsSet(true);
    }
  }

  @Override
  public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    writeStruct(prot, (InsertSchoolShareVideoResult) struct);
  }
}
