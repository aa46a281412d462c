/*
 * Reads and writes GetHomeworkListNewArgs as tagged fields ended by a stop marker. readStruct
 * loops over incoming fields, stores ids 1 to 7 when they arrive as strings and skips every other
 * id or type, so fields may come in any order and unknown ones are tolerated. writeStruct emits
 * the set fields in id order and then the stop marker. read and write are the IScheme entry points
 * and only cast before delegating.
 */
package com.daldaro.woosay.rpc;

class GetHomeworkListNewArgsStandardScheme extends
		org.apache.thrift.scheme.StandardScheme {
	public void readStruct(org.apache.thrift.protocol.TProtocol protocol,
			GetHomeworkListNewArgs struct) throws org.apache.thrift.TException {
		protocol.readStructBegin();
		while (true) {
			org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
			// A zero in field.type ends the loop; fields read before it stay on the struct.
			if (field.type == 0)
				break;
			// Dispatches on field id; the default case skips ids outside 1 to 7 by their declared
			// type, so extra fields from a sender do not break reading.
			switch (field.id) {
			default:
				org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
				break;
			case 1:
				// Type 11 is Thrift's string code; a field with the right id but another type is
				// skipped, and the struct field keeps its prior value. A repeated id overwrites
				// the earlier value.
				if (field.type == 11) {
					struct.orgid = protocol.readString();
					struct.setOrgidIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 2:
				if (field.type == 11) {
					struct.classid = protocol.readString();
					struct.setClassidIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 3:
				if (field.type == 11) {
					struct.dbinfoid = protocol.readString();
					struct.setDbinfoidIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 4:
				if (field.type == 11) {
					struct.startCount = protocol.readString();
					struct.setStartCountIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 5:
				if (field.type == 11) {
					struct.endCount = protocol.readString();
					struct.setEndCountIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 6:
				if (field.type == 11) {
					struct.pageTime = protocol.readString();
					struct.setPageTimeIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 7:
				if (field.type == 11) {
					struct.style = protocol.readString();
					struct.setStyleIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
				}
				break;
			}
			// Closes each field, read or skipped, before the next readFieldBegin.
			protocol.readFieldEnd();
		}
		protocol.readStructEnd();
		// Runs after all fields are stored; with validate empty, any missing field is accepted and
		// left null.
		struct.validate();
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		readStruct(protocol, (GetHomeworkListNewArgs) struct);
	}

	public void writeStruct(org.apache.thrift.protocol.TProtocol protocol,
			GetHomeworkListNewArgs struct) throws org.apache.thrift.TException {
		struct.validate();
		protocol.writeStructBegin(GetHomeworkListNewArgs.STRUCT_DESC);
		// Null fields are left out entirely, so the reader sees them as unset; an empty string is
		// still written.
		if (struct.orgid != null) {
			protocol.writeFieldBegin(GetHomeworkListNewArgs.ORGID_FIELD_DESC);
			protocol.writeString(struct.orgid);
			protocol.writeFieldEnd();
		}
		if (struct.classid != null) {
			protocol.writeFieldBegin(GetHomeworkListNewArgs.CLASSID_FIELD_DESC);
			protocol.writeString(struct.classid);
			protocol.writeFieldEnd();
		}
		if (struct.dbinfoid != null) {
			protocol.writeFieldBegin(GetHomeworkListNewArgs.DBINFOID_FIELD_DESC);
			protocol.writeString(struct.dbinfoid);
			protocol.writeFieldEnd();
		}
		if (struct.startCount != null) {
			protocol.writeFieldBegin(GetHomeworkListNewArgs.START_COUNT_FIELD_DESC);
			protocol.writeString(struct.startCount);
			protocol.writeFieldEnd();
		}
		if (struct.endCount != null) {
			protocol.writeFieldBegin(GetHomeworkListNewArgs.END_COUNT_FIELD_DESC);
			protocol.writeString(struct.endCount);
			protocol.writeFieldEnd();
		}
		if (struct.pageTime != null) {
			protocol.writeFieldBegin(GetHomeworkListNewArgs.PAGE_TIME_FIELD_DESC);
			protocol.writeString(struct.pageTime);
			protocol.writeFieldEnd();
		}
		if (struct.style != null) {
			protocol.writeFieldBegin(GetHomeworkListNewArgs.STYLE_FIELD_DESC);
			protocol.writeString(struct.style);
			protocol.writeFieldEnd();
		}
		// Written unconditionally, so an all-null args struct still encodes as an empty,
		// terminated struct.
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		writeStruct(protocol, (GetHomeworkListNewArgs) struct);
	}
}
