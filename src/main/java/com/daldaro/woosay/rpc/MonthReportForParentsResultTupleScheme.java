package com.daldaro.woosay.rpc;

import java.util.BitSet;

class MonthReportForParentsResultTupleScheme extends org.apache.b.c.d {

	/**
	 * The bit count 1 and the order of values must match read, or the reader misreads what
	 * follows.
	 */
	public void write(org.apache.b.b.g prot, MonthReportForParentsResult struct) throws org.apache.b.f {
		// Throws ClassCastException if the protocol is not of this tuple type.
		org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
		// the bit set tells the reader which optional fields follow
		BitSet optionals = new BitSet();
		if ( struct.isSetSuccess() ) {
			optionals.set(0);
		}

		oprot.a(optionals, 1);
		if ( struct.isSetSuccess() ) {
			oprot.a(struct.success);
		}

	}

	@Override
	public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
		this.read(prot, (MonthReportForParentsResult) struct);
	}

	public void read(org.apache.b.b.g prot, MonthReportForParentsResult struct) throws org.apache.b.f {
		org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
		BitSet incoming = iprot.a(1);
		if ( incoming.get(0) ) {
			struct.success = iprot.w();
			struct.setSuccessIsSet(true);
		}

	}

	@Override
	public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
		this.write(prot, (MonthReportForParentsResult) struct);
	}
}
