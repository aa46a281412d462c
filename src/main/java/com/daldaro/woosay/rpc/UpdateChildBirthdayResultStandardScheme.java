/*
 * Converts UpdateChildBirthdayResult to and from Thrift's field-tagged encoding. read and write
 * cast the generic struct and delegate to readFields and writeFields, which call validate after
 * reading and before writing.
 */
package com.daldaro.woosay.rpc;

class UpdateChildBirthdayResultStandardScheme
		extends
			org.apache.thrift.scheme.StandardScheme {

	public void readFields(org.apache.thrift.protocol.TProtocol iprot,
			UpdateChildBirthdayResult struct)
			throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TField schemeField;
		iprot.readStructBegin(); // struct begin
		// Loops until the stop marker (type 0); a repeated id overwrites the earlier value.
		while (true) {
			schemeField = iprot.readFieldBegin();
			if (schemeField.type == 0) { 
				break;
			}
			switch (schemeField.id) {
				// Only a string at id 0 fills success; a wrong type is skipped, leaving success
				// unchanged.
				case 0 : // SUCCESS
					if (schemeField.type == 11) {
						struct.success = iprot.readString();
						struct.setSuccessIsSet(true);
					} else { 
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				// Unknown ids are skipped, so extra fields from a peer do not break decoding.
				default :
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
							schemeField.type);
			}
			iprot.readFieldEnd(); // field end
		}
		iprot.readStructEnd(); // struct end
		struct.validate();
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot,
			org.apache.thrift.TBase struct)
			throws org.apache.thrift.TException {
		readFields(iprot, (UpdateChildBirthdayResult) struct);
	}

	public void writeFields(org.apache.thrift.protocol.TProtocol oprot,
			UpdateChildBirthdayResult struct)
			throws org.apache.thrift.TException {
		struct.validate();

		oprot.writeStructBegin(UpdateChildBirthdayResult.STRUCT_DESC);
		// A null success is omitted, so the reader leaves it unset.
		if (struct.success != null) {
			oprot.writeFieldBegin(UpdateChildBirthdayResult.SUCCESS_FIELD_DESC);
			oprot.writeString(struct.success);
			oprot.writeFieldEnd(); // field end
		}
		oprot.writeFieldStop(); // field stop
		oprot.writeStructEnd(); // struct end
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot,
			org.apache.thrift.TBase struct)
			throws org.apache.thrift.TException {
		writeFields(oprot, (UpdateChildBirthdayResult) struct);
	}

}
