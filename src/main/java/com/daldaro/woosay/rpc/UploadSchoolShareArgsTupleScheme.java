/*
 * Writes and reads UploadSchoolShareArgs in Thrift's tuple form, where neither field ids nor types
 * go on the wire. write sets one bit per present field in an 11-bit set, sends it, then sends each
 * present string in id order. read reverses this, reading a string only where its bit is on.
 * Adding, removing or reordering a field changes the layout, so both ends must use the same 11
 * positions.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Tuple form of UploadSchoolShareArgs: a 11-bit presence set, then the set values in id order.
 */
class UploadSchoolShareArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme<UploadSchoolShareArgs> {

	@Override
	public void write(org.apache.thrift.protocol.TProtocol prot, UploadSchoolShareArgs struct) throws org.apache.thrift.TException {
		// Works only with a TTupleProtocol; another protocol fails this cast with
		// ClassCastException.
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetTitle()) {
			optionals.set(0);
		}
		if (struct.isSetUserName()) {
			optionals.set(1);
		}
		if (struct.isSetShareContent()) {
			optionals.set(2);
		}
		if (struct.isSetMoveUrl()) {
			optionals.set(3);
		}
		if (struct.isSetSharetId()) {
			optionals.set(4);
		}
		if (struct.isSetUserid()) {
			optionals.set(5);
		}
		if (struct.isSetClassid()) {
			optionals.set(6);
		}
		if (struct.isSetPicture()) {
			optionals.set(7);
		}
		if (struct.isSetOrgid()) {
			optionals.set(8);
		}
		if (struct.isSetSuffix()) {
			optionals.set(9);
		}
		if (struct.isSetDbinfoid()) {
			optionals.set(10);
		}
		// Eleven bits go out as two bytes; e.g. with title, moveUrl and dbinfoid set, bits 0, 3
		// and 10 are on and three strings follow in that order.
		oprot.writeBitSet(optionals, 11);
		// Values must follow the same order as the bits above, because read assigns them by
		// position alone.
		if (struct.isSetTitle()) {
			oprot.writeString(struct.title);
		}
		if (struct.isSetUserName()) {
			oprot.writeString(struct.userName);
		}
		if (struct.isSetShareContent()) {
			oprot.writeString(struct.shareContent);
		}
		if (struct.isSetMoveUrl()) {
			oprot.writeString(struct.moveUrl);
		}
		if (struct.isSetSharetId()) {
			oprot.writeString(struct.sharetId);
		}
		if (struct.isSetUserid()) {
			oprot.writeString(struct.userid);
		}
		if (struct.isSetClassid()) {
			oprot.writeString(struct.classid);
		}
		if (struct.isSetPicture()) {
			oprot.writeString(struct.picture);
		}
		if (struct.isSetOrgid()) {
			oprot.writeString(struct.orgid);
		}
		if (struct.isSetSuffix()) {
			oprot.writeString(struct.suffix);
		}
		if (struct.isSetDbinfoid()) {
			oprot.writeString(struct.dbinfoid);
		}
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol prot, UploadSchoolShareArgs struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// Has to read exactly 11 bits to match write; a narrower read would drop the presence of
		// id 9 and 10 and misalign every string after it.
		BitSet incoming = iprot.readBitSet(11);
		// A field whose bit is clear is not touched, so a reused struct keeps its earlier value
		// there instead of becoming null.
		if (incoming.get(0)) {
			struct.title = iprot.readString();
			struct.setTitleIsSet(true);
		}
		if (incoming.get(1)) {
			struct.userName = iprot.readString();
			struct.setUserNameIsSet(true);
		}
		if (incoming.get(2)) {
			struct.shareContent = iprot.readString();
			struct.setShareContentIsSet(true);
		}
		if (incoming.get(3)) {
			struct.moveUrl = iprot.readString();
			struct.setMoveUrlIsSet(true);
		}
		if (incoming.get(4)) {
			struct.sharetId = iprot.readString();
			struct.setSharetIdIsSet(true);
		}
		if (incoming.get(5)) {
			struct.userid = iprot.readString();
			struct.setUseridIsSet(true);
		}
		if (incoming.get(6)) {
			struct.classid = iprot.readString();
			struct.setClassidIsSet(true);
		}
		if (incoming.get(7)) {
			struct.picture = iprot.readString();
			struct.setPictureIsSet(true);
		}
		if (incoming.get(8)) {
			struct.orgid = iprot.readString();
			struct.setOrgidIsSet(true);
		}
		if (incoming.get(9)) {
			struct.suffix = iprot.readString();
			struct.setSuffixIsSet(true);
		}
		if (incoming.get(10)) {
			struct.dbinfoid = iprot.readString();
			struct.setDbinfoidIsSet(true);
		}
	}
}
