package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Compact encoding with no per-field headers. It writes a 9-bit presence mask, then only the set
 * values, in id order. Writer and reader must agree on the field list and its order.
 */
class InsertParentDataArgsTupleScheme extends org.apache.b.c.d<InsertParentDataArgs> {
  @Override
  public void b(org.apache.b.b.g prot, InsertParentDataArgs struct) throws org.apache.b.f {
    // If the protocol is not an org.apache.b.b.l, this cast throws ClassCastException.
    org.apache.b.b.l oprot = (org.apache.b.b.l)prot;
    // One bit per field tells the reader which values follow
    BitSet optionals = new BitSet();
    if (struct.isSetUserid())
      optionals.set(0); 
    if (struct.isSetPhone())
      optionals.set(1); 
    if (struct.isSetStudentid())
      optionals.set(2); 
    if (struct.isSetKindred())
      optionals.set(3); 
    if (struct.isSetParentname())
      optionals.set(4); 
    if (struct.isSetOrgid())
      optionals.set(5); 
    if (struct.isSetClassid())
      optionals.set(6); 
    if (struct.isSetCode())
      optionals.set(7); 
    if (struct.isSetDbinfoid())
      optionals.set(8); 
    // The width 9 equals the field count and must match the 9 that the reader asks for. Adding a
    // field means changing both.
    oprot.a(optionals, 9);
    // Values follow in the same order as the mask bits. The reader depends on that order to tell
    // the values apart.
    if (struct.isSetUserid())
      oprot.a(struct.userid); 
    if (struct.isSetPhone())
      oprot.a(struct.phone); 
    if (struct.isSetStudentid())
      oprot.a(struct.studentid); 
    if (struct.isSetKindred())
      oprot.a(struct.kindred); 
    if (struct.isSetParentname())
      oprot.a(struct.parentname); 
    if (struct.isSetOrgid())
      oprot.a(struct.orgid); 
    if (struct.isSetClassid())
      oprot.a(struct.classid); 
    if (struct.isSetCode())
      oprot.a(struct.code); 
    if (struct.isSetDbinfoid())
      oprot.a(struct.dbinfoid); 
  }

  @Override
  public void a(org.apache.b.b.g prot, InsertParentDataArgs struct) throws org.apache.b.f {
    org.apache.b.b.l iprot = (org.apache.b.b.l)prot;
    // Must read in exactly the order the writer emitted. Reordering these blocks shifts every
    // later value into the wrong field.
    BitSet incoming = iprot.a(9);
    if (incoming.get(0)) {
      struct.userid = iprot.w();
      struct.setUseridIsSet(true);
    } 
    if (incoming.get(1)) {
      struct.phone = iprot.w();
      struct.setPhoneIsSet(true);
    } 
    if (incoming.get(2)) {
      struct.studentid = iprot.w();
      struct.setStudentidIsSet(true);
    } 
    if (incoming.get(3)) {
      struct.kindred = iprot.w();
      struct.setKindredIsSet(true);
    } 
    if (incoming.get(4)) {
      struct.parentname = iprot.w();
      struct.setParentnameIsSet(true);
    } 
    if (incoming.get(5)) {
      struct.orgid = iprot.w();
      struct.setOrgidIsSet(true);
    } 
    if (incoming.get(6)) {
      struct.classid = iprot.w();
      struct.setClassidIsSet(true);
    } 
    if (incoming.get(7)) {
      struct.code = iprot.w();
      struct.setCodeIsSet(true);
    } 
    if (incoming.get(8)) {
      struct.dbinfoid = iprot.w();
      struct.setDbinfoidIsSet(true);
    } 
  }
}
