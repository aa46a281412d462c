/*
 * Encodes UploadAnnounceNewArgs in Thrift's tuple form: a five-bit presence mask followed by the
 * present strings in field id order. There are no field headers, so both sides must agree on the
 * field order and the mask width.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class UploadAnnounceNewArgsTupleScheme extends TupleScheme<UploadAnnounceNewArgs> {

	@Override
	public void write(TProtocol prot,
			UploadAnnounceNewArgs struct) throws TException {
		TTupleProtocol oprot = (TTupleProtocol) prot;
		// one bit per field that is present
		BitSet optionals = new BitSet();
		// Bit i marks field id i+1. Example: with only title and userid set, the mask has bits 2
		// and 4, followed by the title string and then the userid string.
		if (struct.isSetOrgid()) {
			optionals.set(0);
		}
		if (struct.isSetDbinfoid()) {
			optionals.set(1);
		}
		if (struct.isSetTitle()) {
			optionals.set(2);
		}
		if (struct.isSetContant()) {
			optionals.set(3);
		}
		if (struct.isSetUserid()) {
			optionals.set(4);
		}
		oprot.writeBitSet(optionals, 5);
		if (struct.isSetOrgid()) {
			oprot.writeString(struct.orgid);
		}
		if (struct.isSetDbinfoid()) {
			oprot.writeString(struct.dbinfoid);
		}
		if (struct.isSetTitle()) {
			oprot.writeString(struct.title);
		}
		if (struct.isSetContant()) {
			oprot.writeString(struct.contant);
		}
		if (struct.isSetUserid()) {
			oprot.writeString(struct.userid);
		}
	}

	@Override
	public void read(TProtocol prot,
			UploadAnnounceNewArgs struct) throws TException {
		TTupleProtocol iprot = (TTupleProtocol) prot;
		// Reads the same five-bit width, then the strings in the order the writer emitted them; a
		// field whose bit is clear keeps whatever value the struct already held.
		BitSet incoming = iprot.readBitSet(5);
		if (incoming.get(0)) {
			struct.orgid = iprot.readString();
			struct.setOrgidIsSet(true);
		}
		if (incoming.get(1)) {
			struct.dbinfoid = iprot.readString();
			struct.setDbinfoidIsSet(true);
		}
		if (incoming.get(2)) {
			struct.title = iprot.readString();
			struct.setTitleIsSet(true);
		}
		if (incoming.get(3)) {
			struct.contant = iprot.readString();
			struct.setContantIsSet(true);
		}
		if (incoming.get(4)) {
			struct.userid = iprot.readString();
			struct.setUseridIsSet(true);
		}
	}
}
