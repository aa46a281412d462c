package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Writes a 2-bit presence mask (bit 0 for studentId, bit 1 for dbinfoId), then the set values in
 * that order. Reader and writer must match.
 */
class GetSchoolChangeClassArgsTupleScheme extends org.apache.b.c.d {

	@Override
	public void b(org.apache.b.b.g prot,
			org.apache.b.c_2 struct) throws org.apache.b.f {
		write(prot, (GetSchoolChangeClassArgs) struct);
	}

	@Override
	public void a(org.apache.b.b.g prot,
			org.apache.b.c_2 struct) throws org.apache.b.f {
		read(prot, (GetSchoolChangeClassArgs) struct);
	}

	public void write(org.apache.b.b.g prot,
			GetSchoolChangeClassArgs struct)
			throws org.apache.b.f {
		// prot must be an org.apache.b.b.l, or this cast throws ClassCastException.
		org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetStudentId()) {
			optionals.set(0);
		}
		if (struct.isSetDbinfoId()) {
			optionals.set(1);
		}
		// Example: with both fields set, the mask is {0, 1}, followed by studentId and then
		// dbinfoId.
		oprot.a(optionals, 2);
		if (struct.isSetStudentId()) {
			oprot.a(struct.studentId);
		}
		if (struct.isSetDbinfoId()) {
			oprot.a(struct.dbinfoId);
		}
	}

	public void read(org.apache.b.b.g prot,
			GetSchoolChangeClassArgs struct)
			throws org.apache.b.f {
		org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
		BitSet incoming = iprot.a(2);
		if (incoming.get(0)) {
			struct.studentId = iprot.w();
			struct.setStudentIdIsSet(true);
		}
		if (incoming.get(1)) {
			struct.dbinfoId = iprot.w();
			struct.setDbinfoIdIsSet(true);
		}
	}
}
