/*
 * Encodes GetFriendsListArgs for a TTupleProtocol as a three-bit presence set followed by the
 * present strings only. Bits 0, 1 and 2 stand for userstyle, userid and dbinfoid, and reader and
 * writer must keep that same order and bit count.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetFriendsListArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme
{
  public void writeStruct(org.apache.thrift.protocol.TProtocol prot, GetFriendsListArgs struct)
    throws org.apache.thrift.TException
  {
    // Throws ClassCastException unless prot is a TTupleProtocol.
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
    // one bit per field, set when the field value follows
    BitSet optionals = new BitSet();
    if (struct.isSetUserstyle())
      optionals.set(0);
    if (struct.isSetUserid())
      optionals.set(1);
    if (struct.isSetDbinfoid()) {
      optionals.set(2);
    }
    // E.g. userstyle null with userid "u" and dbinfoid "d" sets bits 1 and 2, so the strings "u"
    // and "d" follow in that order.
    oprot.writeBitSet(optionals, 3);
    if (struct.isSetUserstyle()) {
      oprot.writeString(struct.userstyle);
    }
    if (struct.isSetUserid()) {
      oprot.writeString(struct.userid);
    }
    if (struct.isSetDbinfoid())
      oprot.writeString(struct.dbinfoid);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase base)
    throws org.apache.thrift.TException
  {
    readStruct(prot, (GetFriendsListArgs) base);
  }

  public void readStruct(org.apache.thrift.protocol.TProtocol prot, GetFriendsListArgs struct)
    throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
    // Reads three bits, then only the strings whose bits are on, in the writer's order. Fields
    // whose bits are off keep their previous values.
    BitSet incoming = iprot.readBitSet(3);
    if (incoming.get(0)) {
      struct.userstyle = iprot.readString();
      struct.setUserstyleIsSet(true);
    }
    if (incoming.get(1)) {
      struct.userid = iprot.readString();
      struct.setUseridIsSet(true);
    }
    if (incoming.get(2)) {
      struct.dbinfoid = iprot.readString();
      struct.setDbinfoidIsSet(true);
    }
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase base)
    throws org.apache.thrift.TException
  {
    writeStruct(prot, (GetFriendsListArgs) base);
  }
}
