/*
 * Reads and writes AttendanceDataArgs in Thrift's tuple form: a four-bit presence mask, then the
 * string of each set field in the fixed order dbinfoid, time, classid, studentid. No ids or types
 * are sent, so reader and writer depend on the same bit order and field order.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class AttendanceDataArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme {

		public void write(org.apache.thrift.protocol.TProtocol prot, AttendanceDataArgs struct) throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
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
			// Width 4 must equal readBitSet(4) in read; e.g. dbinfoid and studentid set gives bits
			// 0 and 3, followed by exactly those two strings.
			oprot.writeBitSet(optionals, 4);
			// Strings go out in bit order; reordering these blocks without reordering the matching
			// reads would put values into the wrong fields.
			if (struct.isSetDbinfoid()) {
				oprot.writeString(struct.dbinfoid);
			}
			if (struct.isSetTime()) {
				oprot.writeString(struct.time);
			}
			if (struct.isSetClassid()) {
				oprot.writeString(struct.classid);
			}
			if (struct.isSetStudentid()) {
				oprot.writeString(struct.studentid);
			}
		}

		// The scheme's entry points: a reads, b writes.
		@Override
		public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
			read(prot, (AttendanceDataArgs) struct);
		}

		public void read(org.apache.thrift.protocol.TProtocol prot, AttendanceDataArgs struct) throws org.apache.thrift.TException {
			// prot must be an org.apache.thrift.protocol.TTupleProtocol; otherwise this cast throws ClassCastException.
			org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
			// A clear bit leaves the struct's field as it already was rather than nulling it.
			BitSet incoming = iprot.readBitSet(4);
			if (incoming.get(0)) {
				struct.dbinfoid = iprot.readString();
				struct.setDbinfoidIsSet(true);
			}
			if (incoming.get(1)) {
				struct.time = iprot.readString();
				struct.setTimeIsSet(true);
			}
			if (incoming.get(2)) {
				struct.classid = iprot.readString();
				struct.setClassidIsSet(true);
			}
			if (incoming.get(3)) {
				struct.studentid = iprot.readString();
				struct.setStudentidIsSet(true);
			}
		}

		@Override
		public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
			write(prot, (AttendanceDataArgs) struct);
		}

	}
