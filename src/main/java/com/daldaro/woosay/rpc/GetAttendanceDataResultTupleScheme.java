package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetAttendanceDataResultTupleScheme extends org.apache.b.c.d
{
  public void writeStruct(org.apache.b.b.g prot, GetAttendanceDataResult struct)
    throws org.apache.b.f
  {
    // Throws ClassCastException if prot is not an org.apache.b.b.l.
    org.apache.b.b.l oprot = (org.apache.b.b.l)prot;
    // one bit per field, set when the field value follows
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    // The width 1 must equal the width passed to iprot.a in readStruct.
    oprot.a(optionals, 1);
    // The value follows only when bit 0 is set, which keeps writer and reader aligned.
    if (struct.isSetSuccess())
      oprot.a(struct.success);
  }

  @Override
  public void a(org.apache.b.b.g prot, org.apache.b.c_2 base)
    throws org.apache.b.f
  {
    readStruct(prot, (GetAttendanceDataResult) base);
  }

  public void readStruct(org.apache.b.b.g prot, GetAttendanceDataResult struct)
    throws org.apache.b.f
  {
    org.apache.b.b.l iprot = (org.apache.b.b.l)prot;
    BitSet incoming = iprot.a(1);
    if (incoming.get(0)) {
      struct.success = iprot.w();
      struct.setSuccessIsSet(true);
    }
  }

  @Override
  public void b(org.apache.b.b.g prot, org.apache.b.c_2 base)
    throws org.apache.b.f
  {
    writeStruct(prot, (GetAttendanceDataResult) base);
  }
}
