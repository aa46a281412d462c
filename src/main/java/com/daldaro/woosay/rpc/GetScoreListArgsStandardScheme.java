/*
 * Encodes and decodes GetScoreListArgs as a tagged sequence of fields, each carrying its ID and
 * type, closed by a STOP marker. On the wire, fields follow ID order, and null fields are simply
 * not sent.
 */
package com.daldaro.woosay.rpc;

class GetScoreListArgsStandardScheme
		extends org.apache.thrift.scheme.StandardScheme<GetScoreListArgs> {

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot,
			GetScoreListArgs struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TField schemeField;
		iprot.readStructBegin();
		// Reads field headers until STOP, and each header's ID picks the target field. A known ID
		// whose type is not STRING is skipped rather than failing, and so is an unknown ID, so
		// extra fields are consumed and dropped.
		while (true) {
			schemeField = iprot.readFieldBegin();
			if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
				break;
			}
			switch (schemeField.id) {
			case 1: // STUDENTID
				if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
					// The non-null assignment is what marks the field present; the
					// setStudentIdIsSet(true) call that follows changes nothing.
					struct.studentId = iprot.readString();
					struct.setStudentIdIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 2: // DBINFOID
				if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
					struct.dbinfoId = iprot.readString();
					struct.setDbinfoIdIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 3: // START_COUNT
				if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
					struct.startCount = iprot.readString();
					struct.setStartCountIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 4: // END_COUNT
				if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
					struct.endCount = iprot.readString();
					struct.setEndCountIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 5: // PAGE_TIME
				if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
					struct.pageTime = iprot.readString();
					struct.setPageTimeIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 6: // STYLE
				if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
					struct.style = iprot.readString();
					struct.setStyleIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
			}
			// Runs after every field, skipped ones included, to keep the protocol's field framing
			// in step.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		// Since validate checks nothing, a message with no fields leaves all six fields as they
		// were before the read.
		struct.validate();
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot,
			GetScoreListArgs struct) throws org.apache.thrift.TException {
		struct.validate();

		oprot.writeStructBegin(GetScoreListArgs.STRUCT_DESC);
		if (struct.studentId != null) {
			oprot.writeFieldBegin(GetScoreListArgs.STUDENTID_FIELD_DESC);
			oprot.writeString(struct.studentId);
			oprot.writeFieldEnd();
		}
		if (struct.dbinfoId != null) {
			oprot.writeFieldBegin(GetScoreListArgs.DBINFOID_FIELD_DESC);
			oprot.writeString(struct.dbinfoId);
			oprot.writeFieldEnd();
		}
		if (struct.startCount != null) {
			oprot.writeFieldBegin(GetScoreListArgs.START_COUNT_FIELD_DESC);
			oprot.writeString(struct.startCount);
			oprot.writeFieldEnd();
		}
		if (struct.endCount != null) {
			oprot.writeFieldBegin(GetScoreListArgs.END_COUNT_FIELD_DESC);
			oprot.writeString(struct.endCount);
			oprot.writeFieldEnd();
		}
		if (struct.pageTime != null) {
			oprot.writeFieldBegin(GetScoreListArgs.PAGE_TIME_FIELD_DESC);
			oprot.writeString(struct.pageTime);
			oprot.writeFieldEnd();
		}
		if (struct.style != null) {
			oprot.writeFieldBegin(GetScoreListArgs.STYLE_FIELD_DESC);
			oprot.writeString(struct.style);
			oprot.writeFieldEnd();
		}
		// The STOP marker ends the reader's loop; without it, the reader would take the following
		// bytes as another field header.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

}
