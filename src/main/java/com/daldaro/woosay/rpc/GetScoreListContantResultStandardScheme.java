/*
 * Reads and writes GetScoreListContantResult as tagged fields ended by STOP. With a null success,
 * the written struct holds nothing but the STOP marker.
 */
package com.daldaro.woosay.rpc;

class GetScoreListContantResultStandardScheme
		extends org.apache.thrift.scheme.StandardScheme<GetScoreListContantResult> {

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot,
			GetScoreListContantResult struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TField schemeField;
		iprot.readStructBegin();
		// Any field other than a STRING with ID 0 is skipped, so unexpected fields are consumed
		// without error. If the input lacks success, the field keeps its previous value.
		while (true) {
			schemeField = iprot.readFieldBegin();
			if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
				break;
			}
			switch (schemeField.id) {
			case 0: // SUCCESS
				if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
					struct.success = iprot.readString();
					struct.setSuccessIsSet(true);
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
	public void write(org.apache.thrift.protocol.TProtocol oprot,
			GetScoreListContantResult struct) throws org.apache.thrift.TException {
		struct.validate();

		oprot.writeStructBegin(GetScoreListContantResult.STRUCT_DESC);
		if (struct.success != null) {
			oprot.writeFieldBegin(GetScoreListContantResult.SUCCESS_FIELD_DESC);
			oprot.writeString(struct.success);
			oprot.writeFieldEnd();
		}
		// Closes the field list so the reader's loop ends.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

}
