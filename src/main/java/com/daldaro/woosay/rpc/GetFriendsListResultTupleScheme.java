package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetFriendsListResultTupleScheme extends org.apache.b.c.d {
	@Override
	public void b(org.apache.b.b.g protocol, org.apache.b.c_2 struct) throws org.apache.b.f {
		writeStruct(protocol, (GetFriendsListResult) struct);
	}

	public void writeStruct(org.apache.b.b.g protocol, GetFriendsListResult struct) throws org.apache.b.f {
		// Works only with protocols of type l; any other protocol fails this cast.
		org.apache.b.b.l tupleProtocol = (org.apache.b.b.l) protocol;
		// 位图标记哪些字段已设置
		BitSet bitSet = new BitSet();
		if (struct.isSetSuccess())
			bitSet.set(0);
		// Width 1 and bit 0 must match the reader, which reads one bit and tests bit 0.
		tupleProtocol.a(bitSet, 1);
		if (struct.isSetSuccess())
			tupleProtocol.a(struct.success);
	}

	@Override
	public void a(org.apache.b.b.g protocol, org.apache.b.c_2 struct)
			throws org.apache.b.f {
		readStruct(protocol, (GetFriendsListResult) struct);
	}

	public void readStruct(org.apache.b.b.g protocol, GetFriendsListResult struct) throws org.apache.b.f {
		org.apache.b.b.l tupleProtocol = (org.apache.b.b.l) protocol;
		BitSet bitSet = tupleProtocol.a(1);
		// When the bit is clear, success keeps whatever value the struct already held.
		if (bitSet.get(0)) {
			struct.success = tupleProtocol.w();
			struct.setSuccessIsSet(true);
		}
	}
}
