package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Writes a 1-bit presence mask, then success only if bit 0 is set. Writer and reader must both use
 * width 1.
 */
class GetOtherStudentDataResultTupleScheme extends org.apache.b.c.d {

	@Override
	public void b(org.apache.b.b.g prot,
			org.apache.b.c_2 struct) throws org.apache.b.f {
		write(prot, (GetOtherStudentDataResult) struct);
	}

	@Override
	public void a(org.apache.b.b.g prot,
			org.apache.b.c_2 struct) throws org.apache.b.f {
		read(prot, (GetOtherStudentDataResult) struct);
	}

	public void write(org.apache.b.b.g prot,
			GetOtherStudentDataResult struct)
			throws org.apache.b.f {
		// prot must be an org.apache.b.b.l, or this cast throws ClassCastException.
		org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetSuccess()) {
			optionals.set(0);
		}
		oprot.a(optionals, 1);
		if (struct.isSetSuccess()) {
			oprot.a(struct.success);
		}
	}

	public void read(org.apache.b.b.g prot,
			GetOtherStudentDataResult struct)
			throws org.apache.b.f {
		org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
		// If mask bit 0 is clear, success keeps whatever value it already had.
		if (iprot.a(1).get(0)) {
			struct.success = iprot.w();
			struct.setSuccessIsSet(true);
		}
	}
}
