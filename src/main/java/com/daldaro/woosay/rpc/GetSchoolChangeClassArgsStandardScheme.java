/*
 * Reads and writes GetSchoolChangeClassArgs in Thrift's field-tagged form, where each value
 * carries its id and type code. read loops field by field until the stop marker and fills the
 * struct's public fields. write emits each non-null field with its descriptor, studentId first,
 * then a stop marker.
 */
package com.daldaro.woosay.rpc;

/**
 * Id 1 is studentId and id 2 is dbinfoId. Null fields are not written; unknown ids and unexpected
 * type codes go to org.apache.thrift.protocol.TProtocolUtil.skip instead of being stored.
 */
class GetSchoolChangeClassArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme {

	public void read(org.apache.thrift.protocol.TProtocol iprot,
			GetSchoolChangeClassArgs struct)
			throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TField schemeField;
		iprot.readStructBegin();
		// Fields may arrive in any order, and a repeated id overwrites the value read earlier.
		while (true) {
			schemeField = iprot.readFieldBegin();
			// field type 0 ends the struct
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 1: //STUDENTID
				if (schemeField.type == 11) {
					struct.studentId = iprot.readString();
					// Passing true changes nothing, since the non-null value already marks
					// studentId set.
					struct.setStudentIdIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 2: //DBINFOID
				if (schemeField.type == 11) {
					struct.dbinfoId = iprot.readString();
					struct.setDbinfoIdIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
			}
			// readFieldEnd must follow each field, whether it was stored or skipped, to keep the
			// protocol's field framing balanced.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		// validate does nothing, so read accepts a message with either field missing; that field
		// keeps its prior value.
		struct.validate();
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot,
			org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		// Bridge for the generic TBase signature. A struct of another class throws
		// ClassCastException.
		read(iprot, (GetSchoolChangeClassArgs) struct);
	}

	public void write(org.apache.thrift.protocol.TProtocol oprot,
			GetSchoolChangeClassArgs struct)
			throws org.apache.thrift.TException {
		struct.validate();
		oprot.writeStructBegin(GetSchoolChangeClassArgs.STRUCT_DESC);
		if (struct.studentId != null) {
			oprot.writeFieldBegin(GetSchoolChangeClassArgs.STUDENTID_FIELD_DESC);
			oprot.writeString(struct.studentId);
			oprot.writeFieldEnd();
		}
		if (struct.dbinfoId != null) {
			oprot.writeFieldBegin(GetSchoolChangeClassArgs.DBINFOID_FIELD_DESC);
			oprot.writeString(struct.dbinfoId);
			oprot.writeFieldEnd();
		}
		// The stop marker ends the reader's loop, and without it the reader would take the
		// following bytes as more fields.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot,
			org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		write(oprot, (GetSchoolChangeClassArgs) struct);
	}

}
