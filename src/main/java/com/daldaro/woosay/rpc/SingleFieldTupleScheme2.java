package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Uses the same one-bit layout for DailyClassAttendanceDetailResult: bit 0 marks success, and the
 * string follows only when the bit is set.
 */
class SingleFieldTupleScheme2 extends org.apache.b.c.d {

  public void writeStruct(org.apache.b.b.g prot, DailyClassAttendanceDetailResult struct) throws org.apache.b.f {
    org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    // Width 1 must equal the width read in readStruct.
    oprot.a(optionals, 1);
    if (struct.isSetSuccess()) {
      oprot.a(struct.success);
    }
  }

  @Override
  public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    // Any struct other than DailyClassAttendanceDetailResult fails this cast with a
    // ClassCastException.
    readStruct(prot, (DailyClassAttendanceDetailResult) struct);
  }

  public void readStruct(org.apache.b.b.g prot, DailyClassAttendanceDetailResult struct) throws org.apache.b.f {
    org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
    BitSet incoming = iprot.a(1);
    if (incoming.get(0)) {
      struct.success = iprot.w();
      struct.setSuccessIsSet(true);
    }
  }

  @Override
  public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    writeStruct(prot, (DailyClassAttendanceDetailResult) struct);
  }
}
