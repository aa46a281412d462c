package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * No field ids: a 4-bit mask, then the present strings in bit order. Write and read must agree on
 * both.
 */
class AttendanceDataArgsTupleScheme extends org.apache.b.c.d {

		public void write(org.apache.b.b.g prot, AttendanceDataArgs struct) throws org.apache.b.f {
			org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
			BitSet optionals = new BitSet();
			if (struct.isSetDbinfoid()) {
				optionals.set(0);
			}
			if (struct.isSetTime()) {
				optionals.set(1);
			}
			if (struct.isSetClassid()) {
				optionals.set(2);
			}
			if (struct.isSetStudentid()) {
				optionals.set(3);
			}
			// Example: if dbinfoid and studentid are set, the mask holds bits 0 and 3, followed by
			// dbinfoid then studentid.
			oprot.a(optionals, 4);
			if (struct.isSetDbinfoid()) {
				oprot.a(struct.dbinfoid);
			}
			if (struct.isSetTime()) {
				oprot.a(struct.time);
			}
			if (struct.isSetClassid()) {
				oprot.a(struct.classid);
			}
			if (struct.isSetStudentid()) {
				oprot.a(struct.studentid);
			}
		}

		// The scheme's entry points: a reads, b writes.
		@Override
		public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
			read(prot, (AttendanceDataArgs) struct);
		}

		public void read(org.apache.b.b.g prot, AttendanceDataArgs struct) throws org.apache.b.f {
			// prot must be an org.apache.b.b.l; otherwise this cast throws ClassCastException.
			org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
			BitSet incoming = iprot.a(4);
			if (incoming.get(0)) {
				struct.dbinfoid = iprot.w();
				struct.setDbinfoidIsSet(true);
			}
			if (incoming.get(1)) {
				struct.time = iprot.w();
				struct.setTimeIsSet(true);
			}
			if (incoming.get(2)) {
				struct.classid = iprot.w();
				struct.setClassidIsSet(true);
			}
			if (incoming.get(3)) {
				struct.studentid = iprot.w();
				struct.setStudentidIsSet(true);
			}
		}

		@Override
		public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
			write(prot, (AttendanceDataArgs) struct);
		}

	}
