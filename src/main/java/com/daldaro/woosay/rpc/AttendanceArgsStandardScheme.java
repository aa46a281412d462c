/*
 * Reads and writes GetAdataListArgs in Thrift's field-tagged standard encoding, using the
 * descriptors defined there. Reading loops over tagged fields until the stop marker, sending ids 1
 * to 4 to studentid, nowdate, dbinfoid and classid. Writing emits each non-null field in that id
 * order and then the stop marker. validate runs after a read and before a write.
 */
package com.daldaro.woosay.rpc;

class AttendanceArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme {

		public void read(org.apache.thrift.protocol.TProtocol iprot, GetAdataListArgs struct) throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				// Type 0 is the stop marker; fields absent from the stream keep their prior values
				// on struct.
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 1:
						// A known id whose type is not string (11) is skipped rather than read,
						// leaving that field untouched.
						if (schemeField.type == 11) {
							struct.studentid = iprot.readString();
							struct.setStudentidIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 2:
						if (schemeField.type == 11) {
							struct.nowdate = iprot.readString();
							struct.setNowdateIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 3:
						if (schemeField.type == 11) {
							struct.dbinfoid = iprot.readString();
							struct.setDbinfoidIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 4:
						if (schemeField.type == 11) {
							struct.classid = iprot.readString();
							struct.setClassidIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					// Unknown ids are skipped whole, so a stream carrying extra fields can still
					// be read.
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
			read(iprot, (GetAdataListArgs) struct);
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot, GetAdataListArgs struct) throws org.apache.thrift.TException {
			struct.validate();
			oprot.writeStructBegin(GetAdataListArgs.STRUCT_DESC);
			// Null fields are omitted; e.g. with only studentid and classid set, ids 1 and 4 go
			// out, then the stop.
			if (struct.studentid != null) {
				oprot.writeFieldBegin(GetAdataListArgs.STUDENTID_FIELD_DESC);
				oprot.writeString(struct.studentid);
				oprot.writeFieldEnd();
			}
			if (struct.nowdate != null) {
				oprot.writeFieldBegin(GetAdataListArgs.NOWDATE_FIELD_DESC);
				oprot.writeString(struct.nowdate);
				oprot.writeFieldEnd();
			}
			if (struct.dbinfoid != null) {
				oprot.writeFieldBegin(GetAdataListArgs.DBINFOID_FIELD_DESC);
				oprot.writeString(struct.dbinfoid);
				oprot.writeFieldEnd();
			}
			if (struct.classid != null) {
				oprot.writeFieldBegin(GetAdataListArgs.CLASSID_FIELD_DESC);
				oprot.writeString(struct.classid);
				oprot.writeFieldEnd();
			}
			// This stop marker is what ends the read loop on the receiving side.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

		@Override
		public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
			write(oprot, (GetAdataListArgs) struct);
		}

	}
