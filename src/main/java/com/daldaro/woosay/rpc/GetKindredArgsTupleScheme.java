package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Compact encoding: a 2-bit mask (bit 0 for studentid, bit 1 for dbinfoid), then only the present
 * values.
 */
class GetKindredArgsTupleScheme extends org.apache.b.c.d {

  public void write(org.apache.b.b.g prot, GetKindredArgs struct)
      throws org.apache.b.f {
    org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetStudentid()) {
      optionals.set(0);
    }
    if (struct.isSetDbinfoid()) {
      optionals.set(1);
    }
    // Values follow in bit order, and read() takes them by position using the same width of 2.
    oprot.a(optionals, 2);
    if (struct.isSetStudentid()) {
      oprot.a(struct.studentid);
    }
    if (struct.isSetDbinfoid()) {
      oprot.a(struct.dbinfoid);
    }
  }

  public void read(org.apache.b.b.g prot, GetKindredArgs struct)
      throws org.apache.b.f {
    // Requires a protocol of type l; any other type fails this cast.
    org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
    BitSet incoming = iprot.a(2);
    if (incoming.get(0)) {
      struct.studentid = iprot.w();
      struct.setStudentidIsSet(true);
    }
    // A clear bit leaves the existing value in place.
    if (incoming.get(1)) {
      struct.dbinfoid = iprot.w();
      struct.setDbinfoidIsSet(true);
    }
  }

  @Override
  public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct)
      throws org.apache.b.f {
    read(prot, (GetKindredArgs) struct);
  }

  @Override
  public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct)
      throws org.apache.b.f {
    write(prot, (GetKindredArgs) struct);
  }
}
