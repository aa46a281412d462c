/*
 * Writes and reads the argument struct in Thrift's compact tuple format. A 9-bit presence mask
 * comes first, followed by the set strings in id order, with no field ids or types on the wire.
 * Both sides must therefore agree on field order and on the mask width.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class InsertParentDataArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme<InsertParentDataArgs> {
  @Override
  public void write(org.apache.thrift.protocol.TProtocol prot, InsertParentDataArgs struct) throws org.apache.thrift.TException {
    // If the protocol is not an org.apache.thrift.protocol.TTupleProtocol, this cast throws ClassCastException.
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
    // One bit per field tells the reader which values follow
    BitSet optionals = new BitSet();
    // Bit i stands for field id i + 1: with only userid and code set, bits 0 and 7 are set and two
    // strings follow, userid first.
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
    // The width passed here must equal the 9 used by readBitSet on the reading side.
    oprot.writeBitSet(optionals, 9);
    // Values go out in the same order as the bits, because the reader relies on position alone to
    // know which field each string belongs to.
    if (struct.isSetUserid())
      oprot.writeString(struct.userid); 
    if (struct.isSetPhone())
      oprot.writeString(struct.phone); 
    if (struct.isSetStudentid())
      oprot.writeString(struct.studentid); 
    if (struct.isSetKindred())
      oprot.writeString(struct.kindred); 
    if (struct.isSetParentname())
      oprot.writeString(struct.parentname); 
    if (struct.isSetOrgid())
      oprot.writeString(struct.orgid); 
    if (struct.isSetClassid())
      oprot.writeString(struct.classid); 
    if (struct.isSetCode())
      oprot.writeString(struct.code); 
    if (struct.isSetDbinfoid())
      oprot.writeString(struct.dbinfoid); 
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol prot, InsertParentDataArgs struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
    // Fields whose bit is clear are left as they were in the struct passed in rather than being
    // set to null.
    BitSet incoming = iprot.readBitSet(9);
    if (incoming.get(0)) {
      struct.userid = iprot.readString();
      struct.setUseridIsSet(true);
    } 
    if (incoming.get(1)) {
      struct.phone = iprot.readString();
      struct.setPhoneIsSet(true);
    } 
    if (incoming.get(2)) {
      struct.studentid = iprot.readString();
      struct.setStudentidIsSet(true);
    } 
    if (incoming.get(3)) {
      struct.kindred = iprot.readString();
      struct.setKindredIsSet(true);
    } 
    if (incoming.get(4)) {
      struct.parentname = iprot.readString();
      struct.setParentnameIsSet(true);
    } 
    if (incoming.get(5)) {
      struct.orgid = iprot.readString();
      struct.setOrgidIsSet(true);
    } 
    if (incoming.get(6)) {
      struct.classid = iprot.readString();
      struct.setClassidIsSet(true);
    } 
    if (incoming.get(7)) {
      struct.code = iprot.readString();
      struct.setCodeIsSet(true);
    } 
    if (incoming.get(8)) {
      struct.dbinfoid = iprot.readString();
      struct.setDbinfoidIsSet(true);
    } 
  }
}
