/*
 * Encodes and decodes a result in Thrift's standard tagged-field form. readStruct reads fields
 * until the stop marker, stores a string found under id 0, skips everything else and then calls
 * validate. writeStruct writes the struct header, then the success field only when it is non-null,
 * then a stop marker. The TBase overloads cast and forward to these typed methods.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class GetSchoolShareForNewVersionResultStandardScheme extends StandardScheme {
	public void readStruct(TProtocol protocol, GetSchoolShareForNewVersionResult schoolshareforuserresult) throws TException {
		protocol.readStructBegin();
		while (true) {
			TField field = protocol.readFieldBegin();
			// Type 0 is the stop marker that ends the field list.
			if (field.type == 0) {
				break;
			}
			switch (field.id) {
			case 0: // '\0'
				if (field.type == 11) {
					schoolshareforuserresult.success = protocol.readString();
					schoolshareforuserresult.setSuccessIsSet(true);
				} else {
					// A wrong type under id 0 is skipped, leaving success as it was.
					TProtocolUtil.skip(protocol, field.type);
				}
				break;

			default:
				// Fields with other ids are skipped, so input carrying extra fields still decodes.
				TProtocolUtil.skip(protocol, field.type);
				break;
			}
			protocol.readFieldEnd();
		}
		protocol.readStructEnd();
		schoolshareforuserresult.validate();
	}// end read方法

	@Override
	public void read(TProtocol protocol, TBase struct) throws TException {
		readStruct(protocol, (GetSchoolShareForNewVersionResult) struct);
	}

	public void writeStruct(TProtocol protocol, GetSchoolShareForNewVersionResult schoolshareforuserresult) throws TException {
		schoolshareforuserresult.validate();
		protocol.writeStructBegin(GetSchoolShareForNewVersionResult.STRUCT_DESC);
		// A null success is left out, so a reader starting empty sees only the stop marker and
		// keeps it null.
		if (schoolshareforuserresult.success != null) {
			protocol.writeFieldBegin(GetSchoolShareForNewVersionResult.SUCCESS_FIELD_DESC);
			protocol.writeString(schoolshareforuserresult.success);
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}// end 写

	@Override
	public void write(TProtocol protocol, TBase struct) throws TException {
		writeStruct(protocol, (GetSchoolShareForNewVersionResult) struct);
	}
}// end GetSchoolShareForNewVersionResultStandardScheme
