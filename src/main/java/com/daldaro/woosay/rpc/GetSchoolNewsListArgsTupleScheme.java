package com.daldaro.woosay.rpc;

/**
 * Compact form for GetSchoolNewsListArgs: a presence bitset, then the set values only, with no ids
 * or types.
 */
class GetSchoolNewsListArgsTupleScheme extends
org.apache.b.c.d {

	public void write(org.apache.b.b.g prot,
			GetSchoolNewsListArgs struct)
			throws org.apache.b.f {
		org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
		// Bit i stands for field id i+1. Example: with only time and style set, bits 1 and 4 are
		// written, followed by those two strings in that order.
		java.util.BitSet optionals = new java.util.BitSet();
		if (struct.isSetDbinfoid()) {
			optionals.set(0);
		}
		if (struct.isSetTime()) {
			optionals.set(1);
		}
		if (struct.isSetOrgid()) {
			optionals.set(2);
		}
		if (struct.isSetCount()) {
			optionals.set(3);
		}
		if (struct.isSetStyle()) {
			optionals.set(4);
		}
		// The width 5 must equal iprot.a(5) in read, and the values must follow in the order read
		// consumes them. Otherwise values land in the wrong fields.
		oprot.a(optionals, 5);
		if (struct.isSetDbinfoid()) {
			oprot.a(struct.dbinfoid);
		}
		if (struct.isSetTime()) {
			oprot.a(struct.time);
		}
		if (struct.isSetOrgid()) {
			oprot.a(struct.orgid);
		}
		if (struct.isSetCount()) {
			oprot.a(struct.count);
		}
		if (struct.isSetStyle()) {
			oprot.a(struct.style);
		}
	}

	@Override
	public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct)
			throws org.apache.b.f {
		read(prot, (GetSchoolNewsListArgs) struct);
	}

	public void read(org.apache.b.b.g prot,
			GetSchoolNewsListArgs struct)
			throws org.apache.b.f {
		org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
		// A cleared bit leaves the matching field untouched.
		java.util.BitSet incoming = iprot.a(5);
		if (incoming.get(0)) {
			struct.dbinfoid = iprot.w();
			struct.setDbinfoidIsSet(true);
		}
		if (incoming.get(1)) {
			struct.time = iprot.w();
			struct.setTimeIsSet(true);
		}
		if (incoming.get(2)) {
			struct.orgid = iprot.w();
			struct.setOrgidIsSet(true);
		}
		if (incoming.get(3)) {
			struct.count = iprot.w();
			struct.setCountIsSet(true);
		}
		if (incoming.get(4)) {
			struct.style = iprot.w();
			struct.setStyleIsSet(true);
		}
	}

	@Override
	public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct)
			throws org.apache.b.f {
		write(prot, (GetSchoolNewsListArgs) struct);
	}
}
