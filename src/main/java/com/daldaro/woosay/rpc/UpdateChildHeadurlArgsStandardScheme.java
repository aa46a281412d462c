/*
 * Converts UpdateChildHeadurlArgs to and from Thrift's field-tagged encoding, where every value
 * carries its id and type. The generic read and write entry points cast the struct and delegate to
 * readFields and writeFields, and validate runs after each read and before each write.
 */
package com.daldaro.woosay.rpc;

class UpdateChildHeadurlArgsStandardScheme
		extends
			org.apache.thrift.scheme.StandardScheme {

	public void readFields(org.apache.thrift.protocol.TProtocol iprot,
			UpdateChildHeadurlArgs struct)
			throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TField schemeField;
		iprot.readStructBegin(); // struct begin
		// Reads tagged fields until the stop marker, so fields may arrive in any order and a
		// repeated id overwrites the earlier value.
		while (true) {
			schemeField = iprot.readFieldBegin();
			// Type 0 is Thrift's stop marker, ending the struct.
			if (schemeField.type == 0) { 
				break;
			}
			switch (schemeField.id) {
				case 1 : // DBINFOID
					// Each id accepts only a string (type 11); a value of another type is skipped
					// and the field keeps its prior value.
					if (schemeField.type == 11) {
						struct.dbinfoid = iprot.readString();
						struct.setDbinfoidIsSet(true);
					} else { 
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 2 : // SUFFIX
					if (schemeField.type == 11) {
						struct.suffix = iprot.readString();
						struct.setSuffixIsSet(true);
					} else { 
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 3 : // PICTUREDATA
					if (schemeField.type == 11) {
						struct.picturedata = iprot.readString();
						struct.setPicturedataIsSet(true);
					} else { 
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 4 : // STUDENTID
					if (schemeField.type == 11) {
						struct.studentid = iprot.readString();
						struct.setStudentidIsSet(true);
					} else { 
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				// Ids other than 1 to 4 are skipped, so a peer that sends extra fields still
				// decodes.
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
		readFields(iprot, (UpdateChildHeadurlArgs) struct);
	}

	public void writeFields(org.apache.thrift.protocol.TProtocol oprot,
			UpdateChildHeadurlArgs struct)
			throws org.apache.thrift.TException {
		struct.validate();

		// Null fields are left off the wire, so the reader sees them as unset; fields go out in id
		// order 1 to 4.
		oprot.writeStructBegin(UpdateChildHeadurlArgs.STRUCT_DESC);
		if (struct.dbinfoid != null) {
			oprot.writeFieldBegin(UpdateChildHeadurlArgs.DBINFOID_FIELD_DESC);
			oprot.writeString(struct.dbinfoid);
			oprot.writeFieldEnd(); // field end
		}
		if (struct.suffix != null) {
			oprot.writeFieldBegin(UpdateChildHeadurlArgs.SUFFIX_FIELD_DESC);
			oprot.writeString(struct.suffix);
			oprot.writeFieldEnd();
		}
		if (struct.picturedata != null) {
			oprot.writeFieldBegin(UpdateChildHeadurlArgs.PICTUREDATA_FIELD_DESC);
			oprot.writeString(struct.picturedata);
			oprot.writeFieldEnd();
		}
		if (struct.studentid != null) {
			oprot.writeFieldBegin(UpdateChildHeadurlArgs.STUDENTID_FIELD_DESC);
			oprot.writeString(struct.studentid);
			oprot.writeFieldEnd();
		}
		// The stop field ends the reader's loop in readFields.
		oprot.writeFieldStop(); // field stop
		oprot.writeStructEnd(); // struct end
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot,
			org.apache.thrift.TBase struct)
			throws org.apache.thrift.TException {
		writeFields(oprot, (UpdateChildHeadurlArgs) struct);
	}

}
