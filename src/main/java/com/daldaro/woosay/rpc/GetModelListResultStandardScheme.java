/*
 * Turns GetModelListResult into id-tagged fields and back: read stops at the type-0 marker and
 * keeps only a string under id 0, write emits success when non-null and then the marker.
 */
package com.daldaro.woosay.rpc;

/**
 * Field-tagged form of GetModelListResult: fields may come in any order; unknown ids are skipped.
 */
class GetModelListResultStandardScheme extends org.apache.thrift.scheme.StandardScheme<GetModelListResult> {

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot, GetModelListResult struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TField schemeField;
		iprot.readStructBegin();
		while (true) {
			schemeField = iprot.readFieldBegin();
			if (schemeField.type == 0) { // STOP
				break;
			}
			switch (schemeField.id) {
			case 0: // SUCCESS
				if (schemeField.type == 11) { // STRING
					struct.success = iprot.readString();
					struct.setSuccessIsSet(true);
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				// Skipping by type consumes the whole value, nested ones included, so the next
				// readFieldBegin starts on a header.
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}
		// Fields absent from the input keep their old values, because read never clears success.
		iprot.readStructEnd();
		struct.validate();
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot, GetModelListResult struct) throws org.apache.thrift.TException {
		struct.validate();
		oprot.writeStructBegin(GetModelListResult.STRUCT_DESC);
		if (struct.success != null) {
			oprot.writeFieldBegin(GetModelListResult.SUCCESS_FIELD_DESC);
			oprot.writeString(struct.success);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}
