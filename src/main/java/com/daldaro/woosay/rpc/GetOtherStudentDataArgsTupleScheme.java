package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Writes a 2-bit presence mask, then only the set values in field order. Writer and reader must
 * agree on bit positions and order.
 */
class GetOtherStudentDataArgsTupleScheme extends org.apache.b.c.d {

	@Override
	public void b(org.apache.b.b.g prot,
			org.apache.b.c_2 struct) throws org.apache.b.f {
		write(prot, (GetOtherStudentDataArgs) struct);
	}

	@Override
	public void a(org.apache.b.b.g prot,
			org.apache.b.c_2 struct) throws org.apache.b.f {
		read(prot, (GetOtherStudentDataArgs) struct);
	}

	public void write(org.apache.b.b.g prot,
			GetOtherStudentDataArgs struct)
			throws org.apache.b.f {
		// prot must be an org.apache.b.b.l, or this cast throws ClassCastException.
		org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetDbinfoId()) {
			optionals.set(0);
		}
		if (struct.isSetUserId()) {
			optionals.set(1);
		}
		// Example: with only userId set, the mask is {1} and userId alone follows it.
		oprot.a(optionals, 2);
		if (struct.isSetDbinfoId()) {
			oprot.a(struct.dbinfoId);
		}
		if (struct.isSetUserId()) {
			oprot.a(struct.userId);
		}
	}

	public void read(org.apache.b.b.g prot,
			GetOtherStudentDataArgs struct)
			throws org.apache.b.f {
		org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
		BitSet incoming = iprot.a(2);
		if (incoming.get(0)) {
			struct.dbinfoId = iprot.w();
			struct.setDbinfoIdIsSet(true);
		}
		if (incoming.get(1)) {
			struct.userId = iprot.w();
			struct.setUserIdIsSet(true);
		}
	}
}
