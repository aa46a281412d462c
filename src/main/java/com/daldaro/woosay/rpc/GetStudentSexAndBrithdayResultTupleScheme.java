/*
 * Writes and reads GetStudentSexAndBrithdayResult on a TTupleProtocol, where no field ids travel,
 * so write and read must agree on the bit width and on the order of values.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Tuple form of GetStudentSexAndBrithdayResult: a 1-bit presence set, then the set values in id order.
 */
class GetStudentSexAndBrithdayResultTupleScheme extends org.apache.thrift.scheme.TupleScheme<GetStudentSexAndBrithdayResult> {

	@Override
	public void write(org.apache.thrift.protocol.TProtocol prot, GetStudentSexAndBrithdayResult struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetSuccess()) {
			optionals.set(0);
		}
		// With success "x", bit 0 is set and the string follows; with success null only the
		// one-bit set is written.
		oprot.writeBitSet(optionals, 1);
		if (struct.isSetSuccess()) {
			oprot.writeString(struct.success);
		}
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol prot, GetStudentSexAndBrithdayResult struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// If bit 0 is clear, success keeps its earlier value.
		BitSet incoming = iprot.readBitSet(1);
		if (incoming.get(0)) {
			struct.success = iprot.readString();
			struct.setSuccessIsSet(true);
		}
	}
}
