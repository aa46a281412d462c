/*
 * Decodes and encodes GetcodeRequest as tagged fields. read consumes fields until STOP: a string
 * at id 1 goes to userid, a string at id 2 goes to phone, and everything else is skipped. write
 * puts out userid and then phone, leaves out any null field, and ends with STOP.
 */
package com.daldaro.woosay.rpc;

/**
 * Field-tagged form of GetcodeRequest: fields may come in any order; unknown ids are skipped.
 */
class GetcodeRequestStandardScheme extends org.apache.thrift.scheme.StandardScheme<GetcodeRequest> {

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot, GetcodeRequest struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TField schemeField;
		iprot.readStructBegin();
		while (true) {
			schemeField = iprot.readFieldBegin();
			if (schemeField.type == 0) { // STOP
				break;
			}
			// The id picks the target, not the arrival order, so phone may come before userid; a
			// repeated id keeps the last value read.
			switch (schemeField.id) {
			case 1: // USERID
				if (schemeField.type == 11) { // STRING
					struct.userid = iprot.readString();
					struct.setUseridIsSet(true);
				} else {
					// A known id with the wrong type is skipped, so that field keeps the value it
					// had before read.
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 2: // PHONE
				if (schemeField.type == 11) { // STRING
					struct.phone = iprot.readString();
					struct.setPhoneIsSet(true);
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
		struct.validate();
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot, GetcodeRequest struct) throws org.apache.thrift.TException {
		struct.validate();
		oprot.writeStructBegin(GetcodeRequest.STRUCT_DESC);
		if (struct.userid != null) {
			oprot.writeFieldBegin(GetcodeRequest.USERID_FIELD_DESC);
			oprot.writeString(struct.userid);
			oprot.writeFieldEnd();
		}
		// With both fields null only the STOP marker is written, and reading that back leaves both
		// null.
		if (struct.phone != null) {
			oprot.writeFieldBegin(GetcodeRequest.PHONE_FIELD_DESC);
			oprot.writeString(struct.phone);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}
