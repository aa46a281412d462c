/*
 * Serializes GetOtherStudentDataResult in Thrift's tuple form: a one-bit set says whether success
 * is present, and the string follows only when it is. There are no field ids, so reader and writer
 * must agree on this layout exactly.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetOtherStudentDataResultTupleScheme extends org.apache.thrift.scheme.TupleScheme {

	@Override
	public void write(org.apache.thrift.protocol.TProtocol prot,
			org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		write(prot, (GetOtherStudentDataResult) struct);
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol prot,
			org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		read(prot, (GetOtherStudentDataResult) struct);
	}

	public void write(org.apache.thrift.protocol.TProtocol prot,
			GetOtherStudentDataResult struct)
			throws org.apache.thrift.TException {
		// prot must be an org.apache.thrift.protocol.TTupleProtocol, or this cast throws ClassCastException.
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetSuccess()) {
			optionals.set(0);
		}
		// Example: a null success gives an empty bit set with nothing after it, and the reader
		// then leaves success untouched.
		oprot.writeBitSet(optionals, 1);
		if (struct.isSetSuccess()) {
			oprot.writeString(struct.success);
		}
	}

	public void read(org.apache.thrift.protocol.TProtocol prot,
			GetOtherStudentDataResult struct)
			throws org.apache.thrift.TException {
		// Same cast as in write, so a protocol of another kind throws ClassCastException.
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		if (iprot.readBitSet(1).get(0)) {
			struct.success = iprot.readString();
			struct.setSuccessIsSet(true);
		}
	}
}
