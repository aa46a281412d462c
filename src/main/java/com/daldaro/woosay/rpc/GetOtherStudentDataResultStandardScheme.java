/*
 * Reads and writes GetOtherStudentDataResult in Thrift's field-tagged form. read loops over fields
 * until the stop marker, stores a string under id 0 into success, and skips any other id. write
 * emits success only when it is non-null, then the stop marker.
 */
package com.daldaro.woosay.rpc;

class GetOtherStudentDataResultStandardScheme extends
		org.apache.thrift.scheme.StandardScheme {

	public void read(org.apache.thrift.protocol.TProtocol iprot,
			GetOtherStudentDataResult struct)
			throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TField schemeField;
		iprot.readStructBegin();
		while (true) {
			schemeField = iprot.readFieldBegin();
			// field type 0 ends the struct
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 0: // SUCCESS
				// An id-0 field with a type other than string is skipped, which leaves success as
				// it was.
				if (schemeField.type == 11) {
					struct.success = iprot.readString();
					struct.setSuccessIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				// Unknown ids are consumed by skip so the reader stays aligned on the next field.
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		// validate does nothing, so a message with no success field is accepted and success stays
		// null.
		struct.validate();
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot,
			org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		read(iprot, (GetOtherStudentDataResult) struct);
	}

	public void write(org.apache.thrift.protocol.TProtocol oprot,
			GetOtherStudentDataResult struct)
			throws org.apache.thrift.TException {
		struct.validate();
		oprot.writeStructBegin(GetOtherStudentDataResult.STRUCT_DESC);
		if (struct.success != null) {
			oprot.writeFieldBegin(GetOtherStudentDataResult.SUCCESS_FIELD_DESC);
			oprot.writeString(struct.success);
			oprot.writeFieldEnd();
		}
		// This marker ends the reader's field loop, so it must follow the last field.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot,
			org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		write(oprot, (GetOtherStudentDataResult) struct);
	}
}
