/*
 * Encodes UpdateChildSexResult in Thrift's tuple form: a one-bit presence mask, then the string
 * only when that bit is set.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class UpdateChildSexResultTupleScheme extends TupleScheme<UpdateChildSexResult> {

	@Override
	public void write(TProtocol prot,
			UpdateChildSexResult struct) throws TException {
		TTupleProtocol oprot = (TTupleProtocol) prot;
		// one bit per field that is present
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
	public void read(TProtocol prot,
			UpdateChildSexResult struct) throws TException {
		TTupleProtocol iprot = (TTupleProtocol) prot;
		// The width must match the writer's 1. With success "ok" the stream holds mask bit 0 and
		// then "ok"; an unset result holds only the empty mask.
		BitSet incoming = iprot.readBitSet(1);
		if (incoming.get(0)) {
			struct.success = iprot.readString();
			struct.setSuccessIsSet(true);
		}
	}
}
