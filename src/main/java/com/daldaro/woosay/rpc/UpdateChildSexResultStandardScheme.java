/*
 * Reads and writes UpdateChildSexResult in Thrift's standard tagged encoding, where each field
 * carries its own id and type ahead of its value.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class UpdateChildSexResultStandardScheme extends StandardScheme<UpdateChildSexResult> {

	@Override
	public void read(TProtocol iprot,
			UpdateChildSexResult struct) throws TException {
		iprot.readStructBegin();
		while (true) {
			TField schemeField = iprot.readFieldBegin();
			// type 0 marks the field stop
			if (schemeField.type == 0) {
				break;
			}
			// Only id 0 with string type fills success; a mismatched type or any other id is
			// skipped, so the stream stays aligned for the next field header.
			switch (schemeField.id) {
			case 0:
				if (schemeField.type == 11) {
					struct.success = iprot.readString();
					struct.setSuccessIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		struct.validate();
	}

	@Override
	public void write(TProtocol oprot,
			UpdateChildSexResult struct) throws TException {
		struct.validate();

		oprot.writeStructBegin(UpdateChildSexResult.STRUCT_DESC);
		// A null success is left out entirely, so a reader of this output leaves success null.
		if (struct.success != null) {
			oprot.writeFieldBegin(UpdateChildSexResult.SUCCESS_FIELD_DESC);
			oprot.writeString(struct.success);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}
