/*
 * Encodes and decodes GetSchoolShareNewArgs in Thrift's standard tagged-field form. readStruct
 * reads fields until the stop marker, stores each string with id 1 to 7 into the matching public
 * field, skips wrong types and unknown ids, and then calls validate. writeStruct calls validate
 * first, then writes the struct header, each non-null field in id order, and a stop marker. The
 * TBase overloads cast and forward to these typed methods.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class GetSchoolShareNewArgsStandardScheme extends StandardScheme {
	public void readStruct(TProtocol protocol, GetSchoolShareNewArgs getschoolsharenewargs) throws TException {
		protocol.readStructBegin();
		while (true) {
			TField field = protocol.readFieldBegin();
			// Type 0 is the stop marker; apart from exceptions thrown by the protocol, the loop
			// has no other exit.
			if (field.type == 0) {
				break;
			}
			// Fields may arrive in any order because dispatch is by id, so a repeated id
			// overwrites the earlier value.
			switch (field.id) {
			case 1: // '\001'
				// Only type 11 (string) is accepted for id 1; any other type is skipped and
				// sharetime keeps its prior value. Ids 2 to 7 follow the same rule.
				if (field.type == 11) {
					getschoolsharenewargs.sharetime = protocol.readString();
					getschoolsharenewargs.setSharetimeIsSet(true);
				} else {
					TProtocolUtil.skip(protocol, field.type);
				}
				break;

			case 2: // '\002'
				if (field.type == 11) {
					getschoolsharenewargs.dbinfoid = protocol.readString();
					getschoolsharenewargs.setDbinfoidIsSet(true);
				} else {
					TProtocolUtil.skip(protocol, field.type);
				}
				break;

			case 3: // '\003'
				if (field.type == 11) {
					getschoolsharenewargs.userid = protocol.readString();
					getschoolsharenewargs.setUseridIsSet(true);
				} else {
					TProtocolUtil.skip(protocol, field.type);
				}
				break;

			case 4: // '\004'
				if (field.type == 11) {
					getschoolsharenewargs.startCount = protocol.readString();
					getschoolsharenewargs.setStartCountIsSet(true);
				} else {
					TProtocolUtil.skip(protocol, field.type);
				}
				break;

			case 5: // '\005'
				if (field.type == 11) {
					getschoolsharenewargs.endCount = protocol.readString();
					getschoolsharenewargs.setEndCountIsSet(true);
				} else {
					TProtocolUtil.skip(protocol, field.type);
				}
				break;

			case 6: // '\006'
				if (field.type == 11) {
					getschoolsharenewargs.style = protocol.readString();
					getschoolsharenewargs.setStyleIsSet(true);
				} else {
					TProtocolUtil.skip(protocol, field.type);
				}
				break;

			case 7: // '\007'
				if (field.type == 11) {
					getschoolsharenewargs.classid = protocol.readString();
					getschoolsharenewargs.setClassidIsSet(true);
				} else {
					TProtocolUtil.skip(protocol, field.type);
				}
				break;

			default:
				// Ids outside 1 to 7 are skipped, so input with extra fields still decodes.
				TProtocolUtil.skip(protocol, field.type);
				break;
			}
			// Must follow every field, whether read or skipped, to keep the protocol's field
			// framing in step.
			protocol.readFieldEnd();
		}
		protocol.readStructEnd();
		// Runs only after the whole struct has been consumed.
		getschoolsharenewargs.validate();
	}// end read方法

	@Override
	public void read(TProtocol protocol, TBase struct) throws TException {
		readStruct(protocol, (GetSchoolShareNewArgs) struct);
	}

	public void writeStruct(TProtocol protocol, GetSchoolShareNewArgs getschoolsharenewargs) throws TException {
		getschoolsharenewargs.validate();
		protocol.writeStructBegin(GetSchoolShareNewArgs.STRUCT_DESC);
		// Null fields are left out entirely, so a reader starting empty sees them as unset; e.g.
		// with only userid set, the output is the header, field 3 and the stop marker.
		if (getschoolsharenewargs.sharetime != null) {
			protocol.writeFieldBegin(GetSchoolShareNewArgs.SHARETIME_FIELD_DESC);
			protocol.writeString(getschoolsharenewargs.sharetime);
			protocol.writeFieldEnd();
		}
		if (getschoolsharenewargs.dbinfoid != null) {
			protocol.writeFieldBegin(GetSchoolShareNewArgs.DBINFOID_FIELD_DESC);
			protocol.writeString(getschoolsharenewargs.dbinfoid);
			protocol.writeFieldEnd();
		}
		if (getschoolsharenewargs.userid != null) {
			protocol.writeFieldBegin(GetSchoolShareNewArgs.USERID_FIELD_DESC);
			protocol.writeString(getschoolsharenewargs.userid);
			protocol.writeFieldEnd();
		}
		if (getschoolsharenewargs.startCount != null) {
			protocol.writeFieldBegin(GetSchoolShareNewArgs.START_COUNT_FIELD_DESC);
			protocol.writeString(getschoolsharenewargs.startCount);
			protocol.writeFieldEnd();
		}
		if (getschoolsharenewargs.endCount != null) {
			protocol.writeFieldBegin(GetSchoolShareNewArgs.END_COUNT_FIELD_DESC);
			protocol.writeString(getschoolsharenewargs.endCount);
			protocol.writeFieldEnd();
		}
		if (getschoolsharenewargs.style != null) {
			protocol.writeFieldBegin(GetSchoolShareNewArgs.STYLE_FIELD_DESC);
			protocol.writeString(getschoolsharenewargs.style);
			protocol.writeFieldEnd();
		}

		if (getschoolsharenewargs.classid != null) {
			protocol.writeFieldBegin(GetSchoolShareNewArgs.CLASSID_FIELD_DESC);
			protocol.writeString(getschoolsharenewargs.classid);
			protocol.writeFieldEnd();
		}
		// The stop marker is what ends the reader's loop; without it, decoding would run past this
		// struct.
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}// end 写

	@Override
	public void write(TProtocol protocol, TBase struct) throws TException {
		writeStruct(protocol, (GetSchoolShareNewArgs) struct);
	}
}// end GetSchoolShareNewArgsStandardScheme
