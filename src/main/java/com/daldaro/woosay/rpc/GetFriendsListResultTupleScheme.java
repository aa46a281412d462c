/*
 * Encodes GetFriendsListResult for tuple protocols as a one-bit presence mask, then success only
 * when its bit is set. No field ids or types go on the wire, so both sides must use the same
 * layout.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetFriendsListResultTupleScheme extends org.apache.thrift.scheme.TupleScheme {
	@Override
	public void write(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		writeStruct(protocol, (GetFriendsListResult) struct);
	}

	public void writeStruct(org.apache.thrift.protocol.TProtocol protocol, GetFriendsListResult struct) throws org.apache.thrift.TException {
		// Works only with protocols of type TTupleProtocol; any other protocol fails this cast.
		org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) protocol;
		// 位图标记哪些字段已设置
		BitSet bitSet = new BitSet();
		if (struct.isSetSuccess())
			bitSet.set(0);
		// Width 1 matches readBitSet(1) in readStruct; a success of "" still sets the bit, because
		// presence means non-null.
		tupleProtocol.writeBitSet(bitSet, 1);
		if (struct.isSetSuccess())
			tupleProtocol.writeString(struct.success);
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct)
			throws org.apache.thrift.TException {
		readStruct(protocol, (GetFriendsListResult) struct);
	}

	public void readStruct(org.apache.thrift.protocol.TProtocol protocol, GetFriendsListResult struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) protocol;
		// If bit 0 is clear, success is left as it was, for example null on a fresh struct.
		BitSet bitSet = tupleProtocol.readBitSet(1);
		if (bitSet.get(0)) {
			struct.success = tupleProtocol.readString();
			struct.setSuccessIsSet(true);
		}
	}
}
