/*
 * Reads and writes the monthly report result as a tagged Thrift struct: each value is preceded by
 * a field header giving its id and type, and a stop marker ends the struct.
 */
package com.daldaro.woosay.rpc;

class MonthReportForParentsResultStandardScheme extends org.apache.thrift.scheme.StandardScheme {

	public void read(org.apache.thrift.protocol.TProtocol iprot, MonthReportForParentsResult struct) throws org.apache.thrift.TException {
		iprot.readStructBegin();

		while ( true ) {
			org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
			// a field of type 0 marks the end of the struct
			if ( schemeField.type == 0 ) {
				iprot.readStructEnd();
				// validate runs only after the stop marker, once every field in the stream has
				// been handled.
				struct.validate();
				return;
			}

			// Id 0 with string type fills success; any other id, or id 0 with another type, is
			// skipped so unexpected fields are consumed without failing the read.
			switch (schemeField.id) {
				case 0:
					if ( schemeField.type == 11 ) {
						struct.success = iprot.readString();
						struct.setSuccessIsSet(true);
					}
					else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
			}

			iprot.readFieldEnd();
		}
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		this.read(iprot, (MonthReportForParentsResult) struct);
	}

	public void write(org.apache.thrift.protocol.TProtocol oprot, MonthReportForParentsResult struct) throws org.apache.thrift.TException {
		struct.validate();
		oprot.writeStructBegin(MonthReportForParentsResult.STRUCT_DESC);
		// A null success is left out entirely, which the reader then sees as unset.
		if ( struct.success != null ) {
			oprot.writeFieldBegin(MonthReportForParentsResult.SUCCESS_FIELD_DESC);
			oprot.writeString(struct.success);
			oprot.writeFieldEnd();
		}

		// The stop marker is written even when no field was, giving an empty struct.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		this.write(oprot, (MonthReportForParentsResult) struct);
	}
}
