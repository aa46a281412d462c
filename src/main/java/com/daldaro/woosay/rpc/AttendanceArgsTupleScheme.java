/*
 * Reads and writes GetAdataListArgs in Thrift's tuple form: a four-bit presence mask, then the
 * string of each set field in the fixed order studentid, nowdate, dbinfoid, classid. No ids or
 * types are sent, so reader and writer rely on the same bit order and field order.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class AttendanceArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme {

		public void write(org.apache.thrift.protocol.TProtocol prot, GetAdataListArgs struct) throws org.apache.thrift.TException {
			// Throws ClassCastException unless prot is an org.apache.thrift.protocol.TTupleProtocol.
			org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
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
			// Width 4 must equal readBitSet(4) in read; e.g. studentid and classid set gives bits
			// 0 and 3, followed by exactly those two strings.
			oprot.writeBitSet(optionals, 4);
			// Strings go out in bit order; swapping two of these blocks without swapping the
			// matching reads would put values into the wrong fields.
			if (struct.isSetStudentid()) {
				oprot.writeString(struct.studentid);
			}
			if (struct.isSetNowdate()) {
				oprot.writeString(struct.nowdate);
			}
			if (struct.isSetDbinfoid()) {
				oprot.writeString(struct.dbinfoid);
			}
			if (struct.isSetClassid()) {
				oprot.writeString(struct.classid);
			}
		}

		// The scheme's entry points: a reads, b writes.
		@Override
		public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
			read(prot, (GetAdataListArgs) struct);
		}

		public void read(org.apache.thrift.protocol.TProtocol prot, GetAdataListArgs struct) throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
			// A clear bit leaves the struct's field as it was rather than nulling it.
			BitSet incoming = iprot.readBitSet(4);
			if (incoming.get(0)) {
				struct.studentid = iprot.readString();
				struct.setStudentidIsSet(true);
			}
			if (incoming.get(1)) {
				struct.nowdate = iprot.readString();
				struct.setNowdateIsSet(true);
			}
			if (incoming.get(2)) {
				struct.dbinfoid = iprot.readString();
				struct.setDbinfoidIsSet(true);
			}
			if (incoming.get(3)) {
				struct.classid = iprot.readString();
				struct.setClassidIsSet(true);
			}
		}

		@Override
		public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
			write(prot, (GetAdataListArgs) struct);
		}

	}
