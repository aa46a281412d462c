/*
 * Writes the result as a one-bit presence mask, followed by the success string only when that bit
 * is set, and reading mirrors this. With success null, the output is just the mask.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetScoreListContantResultTupleScheme
		extends org.apache.thrift.scheme.TupleScheme<GetScoreListContantResult> {

	@Override
	public void write(org.apache.thrift.protocol.TProtocol prot,
			GetScoreListContantResult struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetSuccess()) {
			optionals.set(0);
		}
		oprot.writeBitSet(optionals, 1);
		if (struct.isSetSuccess()) {
			oprot.writeString(struct.success);
		}
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol prot,
			GetScoreListContantResult struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// A clear bit leaves success untouched on the struct being filled.
		BitSet incoming = iprot.readBitSet(1);
		if (incoming.get(0)) {
			struct.success = iprot.readString();
			struct.setSuccessIsSet(true);
		}
	}
}
