/*
 * Encodes DailyReportForTeacherArgs field by field. write emits a header, the string and an end
 * for each non-null argument, in ids 1 to 4, then STOP. read loops over field headers until STOP
 * and stores each recognised string by its id. Fields absent from the message keep whatever value
 * the struct already held.
 */
package com.daldaro.woosay.rpc;

/**
 * Field-tagged form of DailyReportForTeacherArgs: fields may come in any order; unknown ids are skipped.
 */
class DailyReportForTeacherArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme<DailyReportForTeacherArgs> {

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot, DailyReportForTeacherArgs struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TField schemeField;
		iprot.readStructBegin();
		while (true) {
			schemeField = iprot.readFieldBegin();
			// Type 0 marks STOP, the only exit from the loop.
			if (schemeField.type == 0) { // STOP
				break;
			}
			switch (schemeField.id) {
			case 1: // DBINFOID
				// Type 11 is string; a matching id with another type is skipped so the stream
				// stays aligned.
				if (schemeField.type == 11) { // STRING
					struct.dbinfoid = iprot.readString();
					struct.setDbinfoidIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 2: // USERID
				if (schemeField.type == 11) { // STRING
					struct.userid = iprot.readString();
					struct.setUseridIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 3: // ORGID
				if (schemeField.type == 11) { // STRING
					struct.orgid = iprot.readString();
					struct.setOrgidIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 4: // SEARCHDATE
				if (schemeField.type == 11) { // STRING
					struct.searchdate = iprot.readString();
					struct.setSearchdateIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				// Any id outside 1 to 4 is consumed and dropped.
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		// Called after the whole struct is consumed, so the stream is already past this struct
		// when it runs.
		struct.validate();
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot, DailyReportForTeacherArgs struct) throws org.apache.thrift.TException {
		// validate is empty for this struct, so this step passes for any field values.
		struct.validate();
		oprot.writeStructBegin(DailyReportForTeacherArgs.STRUCT_DESC);
		// A null field is omitted, so the reader leaves it unset.
		if (struct.dbinfoid != null) {
			oprot.writeFieldBegin(DailyReportForTeacherArgs.DBINFOID_FIELD_DESC);
			oprot.writeString(struct.dbinfoid);
			oprot.writeFieldEnd();
		}
		if (struct.userid != null) {
			oprot.writeFieldBegin(DailyReportForTeacherArgs.USERID_FIELD_DESC);
			oprot.writeString(struct.userid);
			oprot.writeFieldEnd();
		}
		if (struct.orgid != null) {
			oprot.writeFieldBegin(DailyReportForTeacherArgs.ORGID_FIELD_DESC);
			oprot.writeString(struct.orgid);
			oprot.writeFieldEnd();
		}
		if (struct.searchdate != null) {
			oprot.writeFieldBegin(DailyReportForTeacherArgs.SEARCHDATE_FIELD_DESC);
			oprot.writeString(struct.searchdate);
			oprot.writeFieldEnd();
		}
		// STOP ends the struct; the reader's loop exits only on it.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}
