/*
 * Serializes GetSchoolChangeClassArgs in Thrift's tuple form, which has no field ids or type
 * codes. A two-bit set marks which fields are present. The present strings follow in fixed order,
 * studentId then dbinfoId, and read must take them in that same order.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetSchoolChangeClassArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme {

	@Override
	public void write(org.apache.thrift.protocol.TProtocol prot,
			org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		write(prot, (GetSchoolChangeClassArgs) struct);
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol prot,
			org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		read(prot, (GetSchoolChangeClassArgs) struct);
	}

	public void write(org.apache.thrift.protocol.TProtocol prot,
			GetSchoolChangeClassArgs struct)
			throws org.apache.thrift.TException {
		// prot must be an org.apache.thrift.protocol.TTupleProtocol, or this cast throws ClassCastException.
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetStudentId()) {
			optionals.set(0);
		}
		if (struct.isSetDbinfoId()) {
			optionals.set(1);
		}
		// Example: with only dbinfoId set, the bit set is {1} and one string follows. The reader
		// gives it to dbinfoId because bit 0 is clear.
		oprot.writeBitSet(optionals, 2);
		if (struct.isSetStudentId()) {
			oprot.writeString(struct.studentId);
		}
		if (struct.isSetDbinfoId()) {
			oprot.writeString(struct.dbinfoId);
		}
	}

	public void read(org.apache.thrift.protocol.TProtocol prot,
			GetSchoolChangeClassArgs struct)
			throws org.apache.thrift.TException {
		// Same cast as in write, so a protocol of another kind throws ClassCastException.
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		BitSet incoming = iprot.readBitSet(2);
		// A clear bit leaves that field as it was rather than setting it to null.
		if (incoming.get(0)) {
			struct.studentId = iprot.readString();
			struct.setStudentIdIsSet(true);
		}
		if (incoming.get(1)) {
			struct.dbinfoId = iprot.readString();
			struct.setDbinfoIdIsSet(true);
		}
	}
}
