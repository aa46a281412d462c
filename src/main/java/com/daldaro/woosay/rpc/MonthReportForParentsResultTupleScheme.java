/*
 * Encodes the monthly report result compactly for tuple protocols: a one-bit presence set, then
 * the string only if that bit is set. Field ids and types are not written, so reader and writer
 * must agree on the bit width and field order.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class MonthReportForParentsResultTupleScheme extends org.apache.thrift.scheme.TupleScheme {

	public void write(org.apache.thrift.protocol.TProtocol prot, MonthReportForParentsResult struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// the bit set tells the reader which optional fields follow
		BitSet optionals = new BitSet();
		if ( struct.isSetSuccess() ) {
			optionals.set(0);
		}

		// Width 1 must match readBitSet(1) in read; with success "ok" the bit set is {0} and the
		// string follows it.
		oprot.writeBitSet(optionals, 1);
		if ( struct.isSetSuccess() ) {
			oprot.writeString(struct.success);
		}

	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		this.read(prot, (MonthReportForParentsResult) struct);
	}

	public void read(org.apache.thrift.protocol.TProtocol prot, MonthReportForParentsResult struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		BitSet incoming = iprot.readBitSet(1);
		if ( incoming.get(0) ) {
			struct.success = iprot.readString();
			struct.setSuccessIsSet(true);
		}

	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		this.write(prot, (MonthReportForParentsResult) struct);
	}
}
