/*
 * Reads and writes GetFriendsListResult as a sequence of tagged fields followed by a stop marker.
 * readStruct walks the fields, keeps field 0 when it arrives as a string and skips anything else,
 * while writeStruct emits success only when it is non-null. Both call validate on the struct.
 */
package com.daldaro.woosay.rpc;

class GetFriendsListResultStandardScheme extends org.apache.thrift.scheme.StandardScheme {
	public void readStruct(org.apache.thrift.protocol.TProtocol protocol, GetFriendsListResult struct) throws org.apache.thrift.TException {
		protocol.readStructBegin();
		while (true) {
			org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
			// A zero in field.type ends the struct.
			if (field.type == 0)
				break;
			switch (field.id) {
			default:
				org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
				break;
			case 0:
				// 11 is Thrift's string type code; field 0 with any other type is skipped rather
				// than read, leaving success as it was.
				if (field.type == 11) {
					struct.success = protocol.readString();
					struct.setSuccessIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
				}
				break;
			}
			protocol.readFieldEnd();
		}
		protocol.readStructEnd();
		struct.validate();
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		readStruct(protocol, (GetFriendsListResult) struct);
	}

	public void writeStruct(org.apache.thrift.protocol.TProtocol protocol, GetFriendsListResult struct) throws org.apache.thrift.TException {
		struct.validate();
		protocol.writeStructBegin(GetFriendsListResult.STRUCT_DESC);
		if (struct.success != null) {
			protocol.writeFieldBegin(GetFriendsListResult.SUCCESS_FIELD_DESC);
			protocol.writeString(struct.success);
			protocol.writeFieldEnd();
		}
		// Written even when success is null, so an unset result encodes as an empty struct: begin,
		// stop, end.
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		writeStruct(protocol, (GetFriendsListResult) struct);
	}
}
