package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetFriendsListArgsTupleScheme extends org.apache.b.c.d
{
  public void writeStruct(org.apache.b.b.g prot, GetFriendsListArgs struct)
    throws org.apache.b.f
  {
    org.apache.b.b.l oprot = (org.apache.b.b.l)prot;
    // one bit per field, set when the field value follows
    BitSet optionals = new BitSet();
    // Bits follow field order: userstyle 0, userid 1, dbinfoid 2. If only userstyle and dbinfoid
    // are set, bits 0 and 2 are on and two values follow.
    if (struct.isSetUserstyle())
      optionals.set(0);
    if (struct.isSetUserid())
      optionals.set(1);
    if (struct.isSetDbinfoid()) {
      optionals.set(2);
    }
    // The width 3 must equal the 3 passed to iprot.a in readStruct.
    oprot.a(optionals, 3);
    if (struct.isSetUserstyle()) {
      oprot.a(struct.userstyle);
    }
    if (struct.isSetUserid()) {
      oprot.a(struct.userid);
    }
    if (struct.isSetDbinfoid())
      oprot.a(struct.dbinfoid);
  }

  @Override
  public void a(org.apache.b.b.g prot, org.apache.b.c_2 base)
    throws org.apache.b.f
  {
    readStruct(prot, (GetFriendsListArgs) base);
  }

  public void readStruct(org.apache.b.b.g prot, GetFriendsListArgs struct)
    throws org.apache.b.f
  {
    org.apache.b.b.l iprot = (org.apache.b.b.l)prot;
    // Values are read in the same bit order they were written. Reordering either side shifts every
    // later value.
    BitSet incoming = iprot.a(3);
    if (incoming.get(0)) {
      struct.userstyle = iprot.w();
      struct.setUserstyleIsSet(true);
    }
    if (incoming.get(1)) {
      struct.userid = iprot.w();
      struct.setUseridIsSet(true);
    }
    if (incoming.get(2)) {
      struct.dbinfoid = iprot.w();
      struct.setDbinfoidIsSet(true);
    }
  }

  @Override
  public void b(org.apache.b.b.g prot, org.apache.b.c_2 base)
    throws org.apache.b.f
  {
    writeStruct(prot, (GetFriendsListArgs) base);
  }
}
