/*
 * Moves GetSysNotesArgs to and from id-tagged fields on a TProtocol. read loops over field headers
 * until the type-0 stop marker, routing ids 1 to 5 to time, dbinfoid, startCount, endCount and
 * style when the type is string. write emits each non-null field in id order and then the stop
 * marker, so a reader using this class always finds the loop's end.
 */
package com.daldaro.woosay.rpc;

/**
 * Field-tagged form of GetSysNotesArgs: fields may come in any order; unknown ids are skipped.
 */
class GetSysNotesArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme<GetSysNotesArgs> {

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot, GetSysNotesArgs struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TField schemeField;
		iprot.readStructBegin();
		while (true) {
			schemeField = iprot.readFieldBegin();
			if (schemeField.type == 0) { // STOP
				break;
			}
			// Each case checks the type as well as the id: a non-string field under a known id is
			// skipped and the field keeps its earlier value.
			switch (schemeField.id) {
			case 1: // TIME
				if (schemeField.type == 11) { // STRING
					struct.time = iprot.readString();
					struct.setTimeIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			// A repeated id overwrites, so with dbinfoid sent twice the later string is kept.
			case 2: // DBINFOID
				if (schemeField.type == 11) { // STRING
					struct.dbinfoid = iprot.readString();
					struct.setDbinfoidIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 3: // START_COUNT
				if (schemeField.type == 11) { // STRING
					struct.startCount = iprot.readString();
					struct.setStartCountIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 4: // END_COUNT
				if (schemeField.type == 11) { // STRING
					struct.endCount = iprot.readString();
					struct.setEndCountIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 5: // STYLE
				if (schemeField.type == 11) { // STRING
					struct.style = iprot.readString();
					struct.setStyleIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			// Skipping by type consumes the whole value, nested ones included, so the next
			// readFieldBegin starts on a header.
			default:
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		struct.validate();
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot, GetSysNotesArgs struct) throws org.apache.thrift.TException {
		struct.validate();
		oprot.writeStructBegin(GetSysNotesArgs.STRUCT_DESC);
		// Null fields are left out; with only time and style set, the output holds headers 1 and 5
		// and then the stop marker.
		if (struct.time != null) {
			oprot.writeFieldBegin(GetSysNotesArgs.TIME_FIELD_DESC);
			oprot.writeString(struct.time);
			oprot.writeFieldEnd();
		}
		if (struct.dbinfoid != null) {
			oprot.writeFieldBegin(GetSysNotesArgs.DBINFOID_FIELD_DESC);
			oprot.writeString(struct.dbinfoid);
			oprot.writeFieldEnd();
		}
		if (struct.startCount != null) {
			oprot.writeFieldBegin(GetSysNotesArgs.START_COUNT_FIELD_DESC);
			oprot.writeString(struct.startCount);
			oprot.writeFieldEnd();
		}
		if (struct.endCount != null) {
			oprot.writeFieldBegin(GetSysNotesArgs.END_COUNT_FIELD_DESC);
			oprot.writeString(struct.endCount);
			oprot.writeFieldEnd();
		}
		if (struct.style != null) {
			oprot.writeFieldBegin(GetSysNotesArgs.STYLE_FIELD_DESC);
			oprot.writeString(struct.style);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}
