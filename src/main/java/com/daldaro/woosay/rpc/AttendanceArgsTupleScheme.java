package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Compact encoding with no field ids: a 4-bit presence mask, then only the present strings, in bit
 * order.
 */
class AttendanceArgsTupleScheme extends org.apache.b.c.d {

		public void write(org.apache.b.b.g prot, GetAdataListArgs struct) throws org.apache.b.f {
			// Throws ClassCastException unless prot is an org.apache.b.b.l.
			org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
			BitSet optionals = new BitSet();
			if (struct.isSetStudentid()) {
				optionals.set(0);
			}
			if (struct.isSetNowdate()) {
				optionals.set(1);
			}
			if (struct.isSetDbinfoid()) {
				optionals.set(2);
			}
			if (struct.isSetClassid()) {
				optionals.set(3);
			}
			// Example: if only nowdate and classid are set, the mask holds bits 1 and 3, followed
			// by nowdate then classid. Read must use the same bit order.
			oprot.a(optionals, 4);
			if (struct.isSetStudentid()) {
				oprot.a(struct.studentid);
			}
			if (struct.isSetNowdate()) {
				oprot.a(struct.nowdate);
			}
			if (struct.isSetDbinfoid()) {
				oprot.a(struct.dbinfoid);
			}
			if (struct.isSetClassid()) {
				oprot.a(struct.classid);
			}
		}

		// The scheme's entry points: a reads, b writes.
		@Override
		public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
			read(prot, (GetAdataListArgs) struct);
		}

		public void read(org.apache.b.b.g prot, GetAdataListArgs struct) throws org.apache.b.f {
			org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
			BitSet incoming = iprot.a(4);
			if (incoming.get(0)) {
				struct.studentid = iprot.w();
				struct.setStudentidIsSet(true);
			}
			if (incoming.get(1)) {
				struct.nowdate = iprot.w();
				struct.setNowdateIsSet(true);
			}
			if (incoming.get(2)) {
				struct.dbinfoid = iprot.w();
				struct.setDbinfoidIsSet(true);
			}
			if (incoming.get(3)) {
				struct.classid = iprot.w();
				struct.setClassidIsSet(true);
			}
		}

		@Override
		public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
			write(prot, (GetAdataListArgs) struct);
		}

	}
