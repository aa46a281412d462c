/*
 * Encodes and decodes InsertSchoolNewsCommentArgs in Thrift's compact tuple form. A 7-bit presence
 * mask comes first, then the string value of each set field in field-id order, with no ids or
 * types on the wire. Writer and reader must agree on bit positions and order, so bit i always
 * stands for field id i + 1. Reordering or inserting a field would break decoding of data written
 * the old way.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class InsertSchoolNewsCommentArgsTupleScheme extends TupleScheme {
  public void write(TProtocol prot, InsertSchoolNewsCommentArgs struct)
      throws TException {
    // Throws ClassCastException when called with any protocol that is not a TTupleProtocol.
    TTupleProtocol oprot = (TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetDbinfoid()) {
      optionals.set(0);
    }
    if (struct.isSetNewsid()) {
      optionals.set(1);
    }
    if (struct.isSetCommentcontant()) {
      optionals.set(2);
    }
    if (struct.isSetUseredid()) {
      optionals.set(3);
    }
    if (struct.isSetUserid()) {
      optionals.set(4);
    }
    if (struct.isSetCommentid()) {
      optionals.set(5);
    }
    if (struct.isSetUserstyle()) {
      optionals.set(6);
    }
    // Example: with only newsid and userid set, bits 1 and 4 are written, then exactly two
    // strings, newsid before userid.
    oprot.writeBitSet(optionals, 7);
    if (struct.isSetDbinfoid()) {
      oprot.writeString(struct.dbinfoid);
    }
    if (struct.isSetNewsid()) {
      oprot.writeString(struct.newsid);
    }
    if (struct.isSetCommentcontant()) {
      oprot.writeString(struct.commentcontant);
    }
    if (struct.isSetUseredid()) {
      oprot.writeString(struct.useredid);
    }
    if (struct.isSetUserid()) {
      oprot.writeString(struct.userid);
    }
    if (struct.isSetCommentid()) {
      oprot.writeString(struct.commentid);
    }
    if (struct.isSetUserstyle()) {
      oprot.writeString(struct.userstyle);
    }
  }

  @Override
  public void read(TProtocol prot, TBase struct) throws TException {
    // The cast selects the typed overload below; without it this call would resolve to itself and
    // recurse.
    read(prot, (InsertSchoolNewsCommentArgs) struct);
  }

  @Override
  public void write(TProtocol prot, TBase struct) throws TException {
    write(prot, (InsertSchoolNewsCommentArgs) struct);
  }

  public void read(TProtocol prot, InsertSchoolNewsCommentArgs struct)
      throws TException {
    TTupleProtocol iprot = (TTupleProtocol) prot;
    // Width 7 must match the writer's; a clear bit leaves that field as it already was on the
    // struct rather than nulling it.
    BitSet incoming = iprot.readBitSet(7);
    if (incoming.get(0)) {
      struct.dbinfoid = iprot.readString();
      struct.setDbinfoidIsSet(true);
    }
    if (incoming.get(1)) {
      struct.newsid = iprot.readString();
      struct.setNewsidIsSet(true);
    }
    if (incoming.get(2)) {
      struct.commentcontant = iprot.readString();
      struct.setCommentcontantIsSet(true);
    }
    if (incoming.get(3)) {
      struct.useredid = iprot.readString();
      struct.setUseredidIsSet(true);
    }
    if (incoming.get(4)) {
      struct.userid = iprot.readString();
      struct.setUseridIsSet(true);
    }
    if (incoming.get(5)) {
      struct.commentid = iprot.readString();
      struct.setCommentidIsSet(true);
    }
    if (incoming.get(6)) {
      struct.userstyle = iprot.readString();
      struct.setUserstyleIsSet(true);
    }
  }
}
