/*
 * Packs GetSchoolNewsListArgs in Thrift's tuple form: a 5-bit presence mask followed by only the
 * set strings, with no field ids or types. Because the values are untagged, write and read must
 * walk the fields in the same order, dbinfoid through style. Both cast the protocol to
 * TTupleProtocol, so any other protocol throws ClassCastException.
 */
package com.daldaro.woosay.rpc;

class GetSchoolNewsListArgsTupleScheme extends
org.apache.thrift.scheme.TupleScheme {

	public void write(org.apache.thrift.protocol.TProtocol prot,
			GetSchoolNewsListArgs struct)
			throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// Bit i marks field id i+1 as present; e.g. dbinfoid and count set gives bits 0 and 3,
		// followed by two strings, dbinfoid and then count.
		java.util.BitSet optionals = new java.util.BitSet();
		if (struct.isSetDbinfoid()) {
			optionals.set(0);
		}
		if (struct.isSetTime()) {
			optionals.set(1);
		}
		if (struct.isSetOrgid()) {
			optionals.set(2);
		}
		if (struct.isSetCount()) {
			optionals.set(3);
		}
		if (struct.isSetStyle()) {
			optionals.set(4);
		}
		// The width 5 must equal iprot.readBitSet(5) in read, and the values must follow in the order read
		// consumes them. Otherwise values land in the wrong fields.
		oprot.writeBitSet(optionals, 5);
		if (struct.isSetDbinfoid()) {
			oprot.writeString(struct.dbinfoid);
		}
		if (struct.isSetTime()) {
			oprot.writeString(struct.time);
		}
		if (struct.isSetOrgid()) {
			oprot.writeString(struct.orgid);
		}
		if (struct.isSetCount()) {
			oprot.writeString(struct.count);
		}
		if (struct.isSetStyle()) {
			oprot.writeString(struct.style);
		}
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct)
			throws org.apache.thrift.TException {
		read(prot, (GetSchoolNewsListArgs) struct);
	}

	public void read(org.apache.thrift.protocol.TProtocol prot,
			GetSchoolNewsListArgs struct)
			throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// Fields whose bit is clear are not touched, so they keep any value the struct already
		// had.
		java.util.BitSet incoming = iprot.readBitSet(5);
		if (incoming.get(0)) {
			struct.dbinfoid = iprot.readString();
			struct.setDbinfoidIsSet(true);
		}
		if (incoming.get(1)) {
			struct.time = iprot.readString();
			struct.setTimeIsSet(true);
		}
		if (incoming.get(2)) {
			struct.orgid = iprot.readString();
			struct.setOrgidIsSet(true);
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
	public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct)
			throws org.apache.thrift.TException {
		write(prot, (GetSchoolNewsListArgs) struct);
	}
}
