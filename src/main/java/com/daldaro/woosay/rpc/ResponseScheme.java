/*
 * Tuple encoding for DailyClassTemperatureDetailArgs: a three-bit presence mask comes first, then
 * the set strings in the fixed order dbinfoid, classid, searchdate. read and write must agree on
 * that bit order and field order, because the tuple protocol carries no field ids.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class ResponseScheme extends TupleScheme {

	public void read(TProtocol prot, DailyClassTemperatureDetailArgs struct)
			throws TException {
		TTupleProtocol iprot = (TTupleProtocol) prot;
		// Bit 0 is dbinfoid, bit 1 classid, bit 2 searchdate; fields whose bit is clear keep
		// whatever the struct already holds.
		BitSet incoming = iprot.readBitSet(3);
		if (incoming.get(0)) {
			struct.dbinfoid = iprot.readString();
			struct.setDbinfoidIsSet(true);
		}
		if (incoming.get(1)) {
			struct.classid = iprot.readString();
			struct.setClassidIsSet(true);
		}
		if (incoming.get(2)) {
			struct.searchdate = iprot.readString();
			struct.setSearchdateIsSet(true);
		}
	}

	public void write(TProtocol prot, DailyClassTemperatureDetailArgs struct)
			throws TException {
		TTupleProtocol oprot = (TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetDbinfoid()) {
			optionals.set(0);
		}
		if (struct.isSetClassid()) {
			optionals.set(1);
		}
		if (struct.isSetSearchdate()) {
			optionals.set(2);
		}
		// With only classid set, only bit 1 is written and a single string follows.
		oprot.writeBitSet(optionals, 3);
		if (struct.isSetDbinfoid()) {
			oprot.writeString(struct.dbinfoid);
		}
		if (struct.isSetClassid()) {
			oprot.writeString(struct.classid);
		}
		if (struct.isSetSearchdate()) {
			oprot.writeString(struct.searchdate);
		}
	}

	@Override
	public void read(TProtocol prot, TBase struct) throws TException {
		// The generic TBase overloads cast and delegate, so passing any other struct type throws
		// ClassCastException.
		read(prot, (DailyClassTemperatureDetailArgs) struct);
	}

	@Override
	public void write(TProtocol prot, TBase struct) throws TException {
		write(prot, (DailyClassTemperatureDetailArgs) struct);
	}
 
}
