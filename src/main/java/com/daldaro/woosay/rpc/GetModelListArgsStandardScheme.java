/*
 * Moves GetModelListArgs to and from id-tagged fields: read walks field headers until type 0 and
 * stores a string found under id 1, while write emits dbinfoid only when non-null and closes with
 * the stop marker.
 */
package com.daldaro.woosay.rpc;

/**
 * Field-tagged form of GetModelListArgs: fields may come in any order; unknown ids are skipped.
 */
class GetModelListArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme<GetModelListArgs> {

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot, GetModelListArgs struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TField schemeField;
		iprot.readStructBegin();
		while (true) {
			schemeField = iprot.readFieldBegin();
			if (schemeField.type == 0) { // STOP
				break;
			}
			switch (schemeField.id) {
			case 1: // DBINFOID
				// A non-string id 1 is skipped, so dbinfoid keeps any value it had before read.
				if (schemeField.type == 11) { // STRING
					struct.dbinfoid = iprot.readString();
					struct.setDbinfoidIsSet(true);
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
	public void write(org.apache.thrift.protocol.TProtocol oprot, GetModelListArgs struct) throws org.apache.thrift.TException {
		struct.validate();
		oprot.writeStructBegin(GetModelListArgs.STRUCT_DESC);
		if (struct.dbinfoid != null) {
			oprot.writeFieldBegin(GetModelListArgs.DBINFOID_FIELD_DESC);
			oprot.writeString(struct.dbinfoid);
			oprot.writeFieldEnd();
		}
		// Written even with no field set, so the reader's loop meets type 0.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}
