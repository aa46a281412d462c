/*
 * Encodes the comment-list request in Thrift's tuple form, which carries no field ids or types. It
 * writes a five-bit presence mask, then the set strings in id order. Reader and writer depend on
 * the same bit positions, mask width and value order, so both sides must use this layout with the
 * same field list.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetSchoolNewsCommentListRequestTupleScheme extends org.apache.thrift.scheme.TupleScheme {

public void write(org.apache.thrift.protocol.TProtocol prot, GetSchoolNewsCommentListRequest struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    // The mask is computed from presence before any value is written, so fields must not change
    // between the two passes.
    BitSet optionals = new BitSet();
    if (struct.isSetDbinfoid()) {
      optionals.set(0);
    }
    if (struct.isSetTime()) {
      optionals.set(1);
    }
    if (struct.isSetNewsid()) {
      optionals.set(2);
    }
    if (struct.isSetCount()) {
      optionals.set(3);
    }
    if (struct.isSetStyle()) {
      optionals.set(4);
    }
    // Bit i stands for field i+1. For example, time and count set gives bits 1 and 3, followed
    // only by the strings for time and count.
    oprot.writeBitSet(optionals, 5);
    if (struct.isSetDbinfoid()) {
      oprot.writeString(struct.dbinfoid);
    }
    if (struct.isSetTime()) {
      oprot.writeString(struct.time);
    }
    if (struct.isSetNewsid()) {
      oprot.writeString(struct.newsid);
    }
    if (struct.isSetCount()) {
      oprot.writeString(struct.count);
    }
    if (struct.isSetStyle()) {
      oprot.writeString(struct.style);
    }
  }

  @Override
public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    read(prot, (GetSchoolNewsCommentListRequest) struct);
  }

public void read(org.apache.thrift.protocol.TProtocol prot, GetSchoolNewsCommentListRequest struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    // Width 5 must equal the width written. The reads below follow bit order, so reordering them
    // would put values into the wrong fields.
    BitSet incoming = iprot.readBitSet(5);
    // A clear bit leaves the field as it was rather than nulling it.
    if (incoming.get(0)) {
      struct.dbinfoid = iprot.readString();
      struct.setDbinfoidIsSet(true);
    }
    if (incoming.get(1)) {
      struct.time = iprot.readString();
      struct.setTimeIsSet(true);
    }
    if (incoming.get(2)) {
      struct.newsid = iprot.readString();
      struct.setNewsidIsSet(true);
    }
    if (incoming.get(3)) {
      struct.count = iprot.readString();
      struct.setCountIsSet(true);
    }
    if (incoming.get(4)) {
      struct.style = iprot.readString();
      struct.setStyleIsSet(true);
    }
  }

  @Override
public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    write(prot, (GetSchoolNewsCommentListRequest) struct);
  }
}
