/*
 * Reads and writes GetSchoolNewsListArgs in Thrift's field-tagged form, where each value carries
 * its id and type. read consumes fields in any order until the stop marker and keeps only string
 * values with ids 1 to 5. write emits each non-null field and then the stop marker that read waits
 * for. validate runs after the last field is read and before anything is written.
 */
package com.daldaro.woosay.rpc;

class GetSchoolNewsListArgsStandardScheme extends
		org.apache.thrift.scheme.StandardScheme {

	public void read(org.apache.thrift.protocol.TProtocol iprot,
			GetSchoolNewsListArgs struct)
			throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TField schemeField;
		// Fields are not cleared first, so a field absent from the input keeps whatever value the
		// struct held before; a repeated id overwrites the earlier value.
		iprot.readStructBegin();
		while (true) {
			schemeField = iprot.readFieldBegin();
			// field type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}
			// field type 11 is a string
			switch (schemeField.id) {
			case 1: // DBINFOID
				// The right id with another type is skipped, not rejected, and dbinfoid keeps its
				// prior value; the other cases follow the same rule.
				if (schemeField.type == 11) {
					struct.dbinfoid = iprot.readString();
					struct.setDbinfoidIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 2: // TIME
				if (schemeField.type == 11) {
					struct.time = iprot.readString();
					struct.setTimeIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 3: // ORGID
				if (schemeField.type == 11) {
					struct.orgid = iprot.readString();
					struct.setOrgidIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 4: // COUNT
				if (schemeField.type == 11) {
					struct.count = iprot.readString();
					struct.setCountIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 5: // STYLE
				if (schemeField.type == 11) {
					struct.style = iprot.readString();
					struct.setStyleIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			// An unknown id goes to org.apache.thrift.protocol.TProtocolUtil.skip, stores nothing and does not end the loop.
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
		// Bridges the generic TBase entry point; a struct of any other class throws
		// ClassCastException.
		read(iprot, (GetSchoolNewsListArgs) struct);
	}

	public void write(org.apache.thrift.protocol.TProtocol oprot,
			GetSchoolNewsListArgs struct)
			throws org.apache.thrift.TException {
		struct.validate();

		oprot.writeStructBegin(GetSchoolNewsListArgs.STRUCT_DESC);
		// Null fields are left out entirely, so a reader sees them as absent and leaves them
		// unset.
		if (struct.dbinfoid != null) {
			oprot.writeFieldBegin(GetSchoolNewsListArgs.DBINFOID_FIELD_DESC);
			oprot.writeString(struct.dbinfoid);
			oprot.writeFieldEnd();
		}
		if (struct.time != null) {
			oprot.writeFieldBegin(GetSchoolNewsListArgs.TIME_FIELD_DESC);
			oprot.writeString(struct.time);
			oprot.writeFieldEnd();
		}
		if (struct.orgid != null) {
			oprot.writeFieldBegin(GetSchoolNewsListArgs.ORGID_FIELD_DESC);
			oprot.writeString(struct.orgid);
			oprot.writeFieldEnd();
		}
		if (struct.count != null) {
			oprot.writeFieldBegin(GetSchoolNewsListArgs.COUNT_FIELD_DESC);
			oprot.writeString(struct.count);
			oprot.writeFieldEnd();
		}
		if (struct.style != null) {
			oprot.writeFieldBegin(GetSchoolNewsListArgs.STYLE_FIELD_DESC);
			oprot.writeString(struct.style);
			oprot.writeFieldEnd();
		}
		// The stop field is what ends the reader's loop; without it read would go on consuming
		// whatever follows.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct)
			throws org.apache.thrift.TException {
		write(oprot, (GetSchoolNewsListArgs) struct);
	}

}
