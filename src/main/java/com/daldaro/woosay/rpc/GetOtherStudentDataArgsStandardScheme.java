/*
 * Reads and writes GetOtherStudentDataArgs in Thrift's field-tagged form, where each value travels
 * with its id and type code. read loops over incoming fields until the stop marker and stores
 * known ones into the struct. write emits the fields that are set, then a stop marker.
 */
package com.daldaro.woosay.rpc;

/**
 * Null fields are left out on write. On read, any id other than 1 or 2 is passed to
 * org.apache.thrift.protocol.TProtocolUtil.skip instead of being stored.
 */
class GetOtherStudentDataArgsStandardScheme extends
		org.apache.thrift.scheme.StandardScheme {

	public void read(org.apache.thrift.protocol.TProtocol iprot,
			GetOtherStudentDataArgs struct)
			throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TField schemeField;
		iprot.readStructBegin();
		while (true) {
			schemeField = iprot.readFieldBegin();
			// field type 0 ends the struct
			if (schemeField.type == 0) {
				break;
			}
			// Fields may arrive in any order, and a repeated id overwrites the earlier value. A
			// known id with a type other than 11, the string code, is skipped too, which leaves
			// that field as it was.
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 11) {
					struct.dbinfoId = iprot.readString();
					// Passing true changes nothing here, since the non-null value already marks
					// the field set.
					struct.setDbinfoIdIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 11) {
					struct.userId = iprot.readString();
					struct.setUserIdIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		// validate does nothing, so read accepts a message with either field or both missing; they
		// stay null.
		struct.validate();
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot,
			org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		// Bridge for the generic TBase signature. A struct of another class throws
		// ClassCastException.
		read(iprot, (GetOtherStudentDataArgs) struct);
	}

	public void write(org.apache.thrift.protocol.TProtocol oprot,
			GetOtherStudentDataArgs struct)
			throws org.apache.thrift.TException {
		struct.validate();
		oprot.writeStructBegin(GetOtherStudentDataArgs.STRUCT_DESC);
		if (struct.dbinfoId != null) {
			oprot.writeFieldBegin(GetOtherStudentDataArgs.DBINFOID_FIELD_DESC);
			oprot.writeString(struct.dbinfoId);
			oprot.writeFieldEnd();
		}
		if (struct.userId != null) {
			oprot.writeFieldBegin(GetOtherStudentDataArgs.USERID_FIELD_DESC);
			oprot.writeString(struct.userId);
			oprot.writeFieldEnd();
		}
		// The stop marker is what ends the reader's loop, and the reader has no other way to find
		// the end of the struct.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot,
			org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		write(oprot, (GetOtherStudentDataArgs) struct);
	}
}
