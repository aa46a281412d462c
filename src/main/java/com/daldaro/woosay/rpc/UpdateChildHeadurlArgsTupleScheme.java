/*
 * Encodes UpdateChildHeadurlArgs for tuple protocols as a four-bit presence mask followed by only
 * the present strings, with no ids or types. writeFields and readFields must agree on the bit
 * count of 4 and the order dbinfoid, suffix, picturedata, studentid, since position alone
 * identifies each value.
 */
package com.daldaro.woosay.rpc;

class UpdateChildHeadurlArgsTupleScheme
		extends
			org.apache.thrift.scheme.TupleScheme {

	public void writeFields(org.apache.thrift.protocol.TProtocol prot,
			UpdateChildHeadurlArgs struct)
			throws org.apache.thrift.TException {
		// The cast throws ClassCastException unless the protocol is a TTupleProtocol.
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		java.util.BitSet optionals = new java.util.BitSet();
		if (struct.isSetDbinfoid()) {
			optionals.set(0);
		}
		if (struct.isSetSuffix()) {
			optionals.set(1);
		}
		if (struct.isSetPicturedata()) {
			optionals.set(2);
		}
		if (struct.isSetStudentid()) {
			optionals.set(3);
		}
		// Example: with suffix and studentid set, the mask holds bits 1 and 3 and two strings
		// follow, suffix first.
		oprot.writeBitSet(optionals, 4);
		if (struct.isSetDbinfoid()) {
			oprot.writeString(struct.dbinfoid);
		}
		if (struct.isSetSuffix()) {
			oprot.writeString(struct.suffix);
		}
		if (struct.isSetPicturedata()) {
			oprot.writeString(struct.picturedata);
		}
		if (struct.isSetStudentid()) {
			oprot.writeString(struct.studentid);
		}
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol prot,
			org.apache.thrift.TBase struct)
			throws org.apache.thrift.TException {
		readFields(prot, (UpdateChildHeadurlArgs) struct);
	}

	public void readFields(org.apache.thrift.protocol.TProtocol prot,
			UpdateChildHeadurlArgs struct)
			throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// A clear bit leaves that field on the target struct unchanged rather than nulling it.
		java.util.BitSet incoming = iprot.readBitSet(4);
		if (incoming.get(0)) {
			struct.dbinfoid = iprot.readString();
			struct.setDbinfoidIsSet(true);
		}
		if (incoming.get(1)) {
			struct.suffix = iprot.readString();
			struct.setSuffixIsSet(true);
		}
		if (incoming.get(2)) {
			struct.picturedata = iprot.readString();
			struct.setPicturedataIsSet(true);
		}
		if (incoming.get(3)) {
			struct.studentid = iprot.readString();
			struct.setStudentidIsSet(true);
		}
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol prot,
			org.apache.thrift.TBase struct)
			throws org.apache.thrift.TException {
		writeFields(prot, (UpdateChildHeadurlArgs) struct);
	}
}
