/*
 * Reads and writes GetSchoolNewsListResult in Thrift's field-tagged form. read loops over fields
 * until the stop marker and keeps only a string with id 0, storing it in success. write emits
 * success only when it is non-null, then the stop marker. validate runs after reading and before
 * writing.
 */
package com.daldaro.woosay.rpc;

class GetSchoolNewsListResultStandardScheme extends
org.apache.thrift.scheme.StandardScheme {

	public void read(org.apache.thrift.protocol.TProtocol iprot,
			GetSchoolNewsListResult struct)
			throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TField schemeField;
		// success is not cleared first, so input without field 0 leaves the earlier value in
		// place; a repeated field 0 overwrites it.
		iprot.readStructBegin();
		while (true) {
			schemeField = iprot.readFieldBegin();
			// field type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 0: // SUCCESS
				// field type 11 is a string
				if (schemeField.type == 11) {
					struct.success = iprot.readString();
					struct.setSuccessIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			// Any id other than 0, or id 0 with a type other than 11, is passed to
			// org.apache.thrift.protocol.TProtocolUtil.skip, and success is not assigned.
			default:
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		struct.validate();
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct)
			throws org.apache.thrift.TException {
		// A struct of any other class throws ClassCastException here.
		read(iprot, (GetSchoolNewsListResult) struct);
	}

	public void write(org.apache.thrift.protocol.TProtocol oprot,
			GetSchoolNewsListResult struct)
			throws org.apache.thrift.TException {
		struct.validate();

		oprot.writeStructBegin(GetSchoolNewsListResult.STRUCT_DESC);
		if (struct.success != null) {
			oprot.writeFieldBegin(GetSchoolNewsListResult.SUCCESS_FIELD_DESC);
			oprot.writeString(struct.success);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct)
			throws org.apache.thrift.TException {
		write(oprot, (GetSchoolNewsListResult) struct);
	}

}
