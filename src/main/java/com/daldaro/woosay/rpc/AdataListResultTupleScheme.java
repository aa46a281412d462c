/*
 * Reads and writes AdataListResult in Thrift's compact tuple form: a one-bit presence mask, then
 * the string only when the bit is set. No field ids or types are sent, so both ends must use this
 * exact layout.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class AdataListResultTupleScheme extends org.apache.thrift.scheme.TupleScheme {

		public void write(org.apache.thrift.protocol.TProtocol prot, AdataListResult struct) throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
			BitSet optionals = new BitSet();
			if (struct.isSetSuccess()) {optionals.set(0);}
			// Width 1 must match readBitSet(1) in read; e.g. success "x" writes a set bit then
			// "x", while null writes a clear bit and nothing more.
			oprot.writeBitSet(optionals, 1);
			if (struct.isSetSuccess()) {oprot.writeString(struct.success);}
		}

		// The scheme's entry points: a reads, b writes.
		@Override
		public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
			read(prot, (AdataListResult) struct);
		}

		public void read(org.apache.thrift.protocol.TProtocol prot, AdataListResult struct) throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
			BitSet incoming = iprot.readBitSet(1);
			// A clear bit leaves success as it already was on the struct instead of nulling it.
			if (incoming.get(0)) {
				struct.success = iprot.readString();
				struct.setSuccessIsSet(true);
			}
		}

		@Override
		public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
			write(prot, (AdataListResult) struct);
		}

	}
