package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetSchoolMonthDataResultTupleScheme extends org.apache.b.c.d {

/**
 * Writes a one-bit presence mask before the value. Read must take the same bit count and bit
 * order, or the value is misread.
 */
public void write(org.apache.b.b.g prot, GetSchoolMonthDataResult struct) throws org.apache.b.f {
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
public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    read(prot, (GetSchoolMonthDataResult) struct);
  }

public void read(org.apache.b.b.g prot, GetSchoolMonthDataResult struct) throws org.apache.b.f {
    org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
    // Bit 0 set means a success value follows. If it is clear, success keeps whatever it held
    // before.
    BitSet incoming = iprot.a(1);
    if (incoming.get(0)) {
      struct.success = iprot.w();
      struct.setSuccessIsSet(true);
    }
  }

  @Override
public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    write(prot, (GetSchoolMonthDataResult) struct);
  }
}
