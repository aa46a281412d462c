/*
 * Serializes GetOtherStudentDataArgs in Thrift's tuple form, which carries no field ids or type
 * codes. A two-bit set records which fields are present. The present strings follow in a fixed
 * order, dbinfoId then userId, and read must take them in that same order.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetOtherStudentDataArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme {

	@Override
	public void write(org.apache.thrift.protocol.TProtocol prot,
			org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		write(prot, (GetOtherStudentDataArgs) struct);
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol prot,
			org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		read(prot, (GetOtherStudentDataArgs) struct);
	}

	public void write(org.apache.thrift.protocol.TProtocol prot,
			GetOtherStudentDataArgs struct)
			throws org.apache.thrift.TException {
		// prot must be an org.apache.thrift.protocol.TTupleProtocol, or this cast throws ClassCastException.
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetDbinfoId()) {
			optionals.set(0);
		}
		if (struct.isSetUserId()) {
			optionals.set(1);
		}
		// Example: with only userId set, the bit set is {1} and exactly one string follows. The
		// reader assigns it to userId because bit 0 is clear.
		oprot.writeBitSet(optionals, 2);
		if (struct.isSetDbinfoId()) {
			oprot.writeString(struct.dbinfoId);
		}
		if (struct.isSetUserId()) {
			oprot.writeString(struct.userId);
		}
	}

	public void read(org.apache.thrift.protocol.TProtocol prot,
			GetOtherStudentDataArgs struct)
			throws org.apache.thrift.TException {
		// Same cast as in write, so a protocol of any other kind throws ClassCastException.
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		BitSet incoming = iprot.readBitSet(2);
		// A clear bit leaves the field as it was rather than setting it to null.
		if (incoming.get(0)) {
			struct.dbinfoId = iprot.readString();
			struct.setDbinfoIdIsSet(true);
		}
		if (incoming.get(1)) {
			struct.userId = iprot.readString();
			struct.setUserIdIsSet(true);
		}
	}
}
