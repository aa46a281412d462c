/*
 * Writes GetScoreListArgs in a compact form: a six-bit presence mask, then only the present
 * strings, with no field IDs or types. Reader and writer must therefore agree on the field count
 * and order. The casts require the protocol to actually be a TTupleProtocol.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetScoreListArgsTupleScheme
		extends org.apache.thrift.scheme.TupleScheme<GetScoreListArgs> {

	@Override
	public void write(org.apache.thrift.protocol.TProtocol prot,
			GetScoreListArgs struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// Bit i stands for field ID i+1. With only studentId and style set, bits 0 and 5 are
		// written, followed by exactly two strings in that order.
		BitSet optionals = new BitSet();
		if (struct.isSetStudentId()) {
			optionals.set(0);
		}
		if (struct.isSetDbinfoId()) {
			optionals.set(1);
		}
		if (struct.isSetStartCount()) {
			optionals.set(2);
		}
		if (struct.isSetEndCount()) {
			optionals.set(3);
		}
		if (struct.isSetPageTime()) {
			optionals.set(4);
		}
		if (struct.isSetStyle()) {
			optionals.set(5);
		}
		oprot.writeBitSet(optionals, 6);
		if (struct.isSetStudentId()) {
			oprot.writeString(struct.studentId);
		}
		if (struct.isSetDbinfoId()) {
			oprot.writeString(struct.dbinfoId);
		}
		if (struct.isSetStartCount()) {
			oprot.writeString(struct.startCount);
		}
		if (struct.isSetEndCount()) {
			oprot.writeString(struct.endCount);
		}
		if (struct.isSetPageTime()) {
			oprot.writeString(struct.pageTime);
		}
		if (struct.isSetStyle()) {
			oprot.writeString(struct.style);
		}
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol prot,
			GetScoreListArgs struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// Reads strings in the same bit order they were written. Fields whose bit is clear are
		// left untouched on the struct.
		BitSet incoming = iprot.readBitSet(6);
		if (incoming.get(0)) {
			struct.studentId = iprot.readString();
			struct.setStudentIdIsSet(true);
		}
		if (incoming.get(1)) {
			struct.dbinfoId = iprot.readString();
			struct.setDbinfoIdIsSet(true);
		}
		if (incoming.get(2)) {
			struct.startCount = iprot.readString();
			struct.setStartCountIsSet(true);
		}
		if (incoming.get(3)) {
			struct.endCount = iprot.readString();
			struct.setEndCountIsSet(true);
		}
		if (incoming.get(4)) {
			struct.pageTime = iprot.readString();
			struct.setPageTimeIsSet(true);
		}
		if (incoming.get(5)) {
			struct.style = iprot.readString();
			struct.setStyleIsSet(true);
		}
	}
}
