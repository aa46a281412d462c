/*
 * Writes and reads UploadSchoolNewsArgs in Thrift's tuple form, which puts no field ids or types
 * on the wire. write records which of the nine fields are set in a bit set, sends that set, then
 * sends each set string in a fixed order. read takes the bits back and reads strings in that same
 * order. Both sides must agree on the width and the order, since only a string's position tells
 * which field it belongs to.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Tuple form of UploadSchoolNewsArgs: a 9-bit presence set, then the set values in id order.
 */
class UploadSchoolNewsArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme<UploadSchoolNewsArgs> {

	@Override
	public void write(org.apache.thrift.protocol.TProtocol prot, UploadSchoolNewsArgs struct) throws org.apache.thrift.TException {
		// The cast needs a TTupleProtocol; any other protocol throws ClassCastException here.
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetDbinfoid()) {
			optionals.set(0);
		}
		if (struct.isSetNewstitle()) {
			optionals.set(1);
		}
		if (struct.isSetNewscontant()) {
			optionals.set(2);
		}
		if (struct.isSetPictureurls()) {
			optionals.set(3);
		}
		if (struct.isSetOrgid()) {
			optionals.set(4);
		}
		if (struct.isSetIssay()) {
			optionals.set(5);
		}
		if (struct.isSetIstop()) {
			optionals.set(6);
		}
		if (struct.isSetUserid()) {
			optionals.set(7);
		}
		if (struct.isSetNewsid()) {
			optionals.set(8);
		}
		// Nine bits take two bytes; e.g. with only dbinfoid and userid set, bits 0 and 7 are on
		// and two strings follow, dbinfoid first.
		oprot.writeBitSet(optionals, 9);
		// This second pass must keep the bit order used above, id 1 through 9, or read would put
		// each string into the wrong field.
		if (struct.isSetDbinfoid()) {
			oprot.writeString(struct.dbinfoid);
		}
		if (struct.isSetNewstitle()) {
			oprot.writeString(struct.newstitle);
		}
		if (struct.isSetNewscontant()) {
			oprot.writeString(struct.newscontant);
		}
		if (struct.isSetPictureurls()) {
			oprot.writeString(struct.pictureurls);
		}
		if (struct.isSetOrgid()) {
			oprot.writeString(struct.orgid);
		}
		if (struct.isSetIssay()) {
			oprot.writeString(struct.issay);
		}
		if (struct.isSetIstop()) {
			oprot.writeString(struct.istop);
		}
		if (struct.isSetUserid()) {
			oprot.writeString(struct.userid);
		}
		if (struct.isSetNewsid()) {
			oprot.writeString(struct.newsid);
		}
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol prot, UploadSchoolNewsArgs struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// Must read the same 9-bit width that write used; a clear bit leaves its field untouched
		// rather than nulling it, so a reused struct keeps old values there.
		BitSet incoming = iprot.readBitSet(9);
		if (incoming.get(0)) {
			struct.dbinfoid = iprot.readString();
			struct.setDbinfoidIsSet(true);
		}
		if (incoming.get(1)) {
			struct.newstitle = iprot.readString();
			struct.setNewstitleIsSet(true);
		}
		if (incoming.get(2)) {
			struct.newscontant = iprot.readString();
			struct.setNewscontantIsSet(true);
		}
		if (incoming.get(3)) {
			struct.pictureurls = iprot.readString();
			struct.setPictureurlsIsSet(true);
		}
		if (incoming.get(4)) {
			struct.orgid = iprot.readString();
			struct.setOrgidIsSet(true);
		}
		if (incoming.get(5)) {
			struct.issay = iprot.readString();
			struct.setIssayIsSet(true);
		}
		if (incoming.get(6)) {
			struct.istop = iprot.readString();
			struct.setIstopIsSet(true);
		}
		if (incoming.get(7)) {
			struct.userid = iprot.readString();
			struct.setUseridIsSet(true);
		}
		if (incoming.get(8)) {
			struct.newsid = iprot.readString();
			struct.setNewsidIsSet(true);
		}
	}
}
