/*
 * Encodes and decodes a result in Thrift's tuple form, which carries no field tags. A one-bit
 * presence set comes first, followed by the success string only when that bit is on. The reader
 * must therefore consume exactly the same sequence in the same order.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class GetSchoolShareForNewVersionResultTupleScheme extends TupleScheme {
	public void writeStruct(TProtocol protocol, GetSchoolShareForNewVersionResult schoolshareforuserresult) throws TException {
		// The cast fails unless the protocol is a TTupleProtocol.
		TTupleProtocol tprot = (TTupleProtocol) protocol;
		// bit 0 marks whether success is present
		BitSet bitset = new BitSet();
		if (schoolshareforuserresult.isSetSuccess()) {
			bitset.set(0);
		}
		tprot.writeBitSet(bitset, 1);
		if (schoolshareforuserresult.isSetSuccess()) {
			tprot.writeString(schoolshareforuserresult.success);
		}
	}// end 写方法

	@Override
	public void read(TProtocol protocol, TBase struct) throws TException {
		readStruct(protocol, (GetSchoolShareForNewVersionResult) struct);
	}

	public void readStruct(TProtocol protocol, GetSchoolShareForNewVersionResult schoolshareforuserresult) throws TException {
		TTupleProtocol tTupleProtocol = (TTupleProtocol) protocol;
		// Width 1 must match the writer; when bit 0 is off, nothing more is read and success keeps
		// its prior value.
		BitSet bitset = tTupleProtocol.readBitSet(1);
		if (bitset.get(0)) {
			schoolshareforuserresult.success = tTupleProtocol.readString();
			schoolshareforuserresult.setSuccessIsSet(true);
		}
	}// end 读方法

	@Override
	public void write(TProtocol protocol, TBase struct) throws TException {
		writeStruct(protocol, (GetSchoolShareForNewVersionResult) struct);
	}
}
