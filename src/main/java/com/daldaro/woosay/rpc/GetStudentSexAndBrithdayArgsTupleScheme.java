package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetStudentSexAndBrithdayArgsTupleScheme extends org.apache.b.c.d {

  public void write(org.apache.b.b.g prot, GetStudentSexAndBrithdayArgs struct) throws org.apache.b.f {
    org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
    // Bit 0 is dbinfoid and bit 1 is studentid. The values follow in that same order, and the
    // reader expects exactly two bits. For example, with only studentid set, bit 1 is written,
    // then one string.
    BitSet optionals = new BitSet();
    if (struct.isSetDbinfoid()) {
      optionals.set(0);
    }
    if (struct.isSetStudentid()) {
        optionals.set(1);
    }
    oprot.a(optionals, 2);
    if (struct.isSetDbinfoid()) {
      oprot.a(struct.dbinfoid);
    }
    if (struct.isSetStudentid()) {
        oprot.a(struct.studentid);
    }
  }

  public void read(org.apache.b.b.g prot, GetStudentSexAndBrithdayArgs struct) throws org.apache.b.f {
    // This throws ClassCastException unless prot is an org.apache.b.b.l. The bit order must match
    // write.
    org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
    BitSet incoming = iprot.a(2);
    if (incoming.get(0)) {
      struct.dbinfoid = iprot.w();
      struct.setDbinfoidIsSet(true);
    }
    if (incoming.get(1)) {
        struct.studentid = iprot.w();
        struct.setStudentidIsSet(true);
    }
  }

  @Override
  public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    read(prot, (GetStudentSexAndBrithdayArgs) struct);
  }

  @Override
  public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    write(prot, (GetStudentSexAndBrithdayArgs) struct);
  }

}
