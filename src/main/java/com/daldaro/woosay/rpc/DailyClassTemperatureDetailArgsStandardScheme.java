/*
 * Reads and writes DailyClassTemperatureDetailArgs in Thrift's field-tagged layout, where each
 * value is preceded by its type and id and a STOP marker ends the struct. read loops until STOP
 * and fills the three string fields by id. write emits only the non-null fields in id order, then
 * STOP. Both call validate on the struct.
 */
package com.daldaro.woosay.rpc;

/**
 * Field-tagged form of DailyClassTemperatureDetailArgs: fields may come in any order; unknown ids are skipped.
 */
class DailyClassTemperatureDetailArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme<DailyClassTemperatureDetailArgs> {

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot, DailyClassTemperatureDetailArgs struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TField schemeField;
		iprot.readStructBegin();
		while (true) {
			schemeField = iprot.readFieldBegin();
			// Type 0 is Thrift's STOP, and this break is the only way out of the loop.
			if (schemeField.type == 0) { // STOP
				break;
			}
			switch (schemeField.id) {
			case 1: // DBINFOID
				// A known id with an unexpected type is skipped rather than misread, so that field
				// keeps its previous value.
				if (schemeField.type == 11) { // STRING
					struct.dbinfoid = iprot.readString();
					struct.setDbinfoidIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 2: // CLASSID
				if (schemeField.type == 11) { // STRING
					struct.classid = iprot.readString();
					struct.setClassidIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 3: // SEARCHDATE
				if (schemeField.type == 11) { // STRING
					struct.searchdate = iprot.readString();
					struct.setSearchdateIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				// The skip uses the field's type to consume its whole value, so the next
				// readFieldBegin starts at a field header.
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		// Runs only after STOP and readStructEnd, so it sees every field the message carried.
		struct.validate();
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot, DailyClassTemperatureDetailArgs struct) throws org.apache.thrift.TException {
		struct.validate();
		oprot.writeStructBegin(DailyClassTemperatureDetailArgs.STRUCT_DESC);
		// A null field is left out entirely, so the reader sees it as unset rather than as an
		// empty string.
		if (struct.dbinfoid != null) {
			oprot.writeFieldBegin(DailyClassTemperatureDetailArgs.DBINFOID_FIELD_DESC);
			oprot.writeString(struct.dbinfoid);
			oprot.writeFieldEnd();
		}
		if (struct.classid != null) {
			oprot.writeFieldBegin(DailyClassTemperatureDetailArgs.CLASSID_FIELD_DESC);
			oprot.writeString(struct.classid);
			oprot.writeFieldEnd();
		}
		if (struct.searchdate != null) {
			oprot.writeFieldBegin(DailyClassTemperatureDetailArgs.SEARCHDATE_FIELD_DESC);
			oprot.writeString(struct.searchdate);
			oprot.writeFieldEnd();
		}
		// Without STOP the reader would go on treating the following bytes as field headers.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}
