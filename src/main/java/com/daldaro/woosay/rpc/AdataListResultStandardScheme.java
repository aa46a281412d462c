/*
 * Reads and writes AdataListResult in Thrift's field-tagged standard encoding. Each field carries
 * its id and type, so unknown or mistyped fields can be skipped without losing place in the
 * stream.
 */
package com.daldaro.woosay.rpc;

class AdataListResultStandardScheme extends org.apache.thrift.scheme.StandardScheme {

		public void read(org.apache.thrift.protocol.TProtocol iprot, AdataListResult struct) throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				// Type 0 is Thrift's stop marker ending the struct; a field not seen before it
				// keeps whatever value the struct already had.
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 0:
						// Only a string (type 11) under id 0 is taken; anything else is skipped so
						// the stream stays aligned.
						if (schemeField.type == 11) {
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
		public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
			read(iprot, (AdataListResult) struct);
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot, AdataListResult struct) throws org.apache.thrift.TException {
			struct.validate();

			oprot.writeStructBegin(AdataListResult.STRUCT_DESC);
			// A null success is left off the wire, so the reader sees it as unset.
			if (struct.success != null) {
				oprot.writeFieldBegin(AdataListResult.SUCCESS_FIELD_DESC);
				oprot.writeString(struct.success);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

		@Override
		public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
			write(oprot, (AdataListResult) struct);
		}

	}
