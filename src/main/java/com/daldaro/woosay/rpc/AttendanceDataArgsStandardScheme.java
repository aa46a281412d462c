/*
 * Reads and writes AttendanceDataArgs in Thrift's field-tagged standard encoding, using the
 * descriptors defined on that class. Reading loops over tagged fields until the stop marker,
 * sending ids 1 to 4 to dbinfoid, time, classid and studentid. Writing emits each non-null field
 * in the same id order, followed by the stop marker. validate runs after a read and before a
 * write.
 */
package com.daldaro.woosay.rpc;

class AttendanceDataArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme {

		public void read(org.apache.thrift.protocol.TProtocol iprot, AttendanceDataArgs struct) throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField schemeField;

			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();

				// Type 0 is the stop marker; any field missing from the stream keeps its prior
				// value on struct.
				if (schemeField.type == 0) {
					break;
				}

				switch (schemeField.id) {
					case 1:
						// A known id whose type is not string (11) is skipped rather than read, so
						// that field stays untouched.
						if (schemeField.type == 11) {
							struct.dbinfoid = iprot.readString();
							struct.setDbinfoidIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 2:
						if (schemeField.type == 11) {
							struct.time = iprot.readString();
							struct.setTimeIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 3:
						if (schemeField.type == 11) {
							struct.classid = iprot.readString();
							struct.setClassidIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 4:
						if (schemeField.type == 11) {
							struct.studentid = iprot.readString();
							struct.setStudentidIsSet(true);
						} else {
							org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					// Unknown ids are skipped whole, so a stream with extra fields still reads
					// cleanly up to the stop.
					default:
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}

			iprot.readStructEnd();

			// Runs once all fields are in; validate in AttendanceDataArgs has no checks.
			struct.validate();
		}

		@Override
		public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
			read(iprot, (AttendanceDataArgs) struct);
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot, AttendanceDataArgs struct) throws org.apache.thrift.TException {
			struct.validate();

			oprot.writeStructBegin(AttendanceDataArgs.STRUCT_DESC);
			// Null fields are left out; e.g. with only dbinfoid and time set, ids 1 and 2 go out,
			// then the stop.
			if (struct.dbinfoid != null) {
				oprot.writeFieldBegin(AttendanceDataArgs.DBINFOID_FIELD_DESC);
				oprot.writeString(struct.dbinfoid);
				oprot.writeFieldEnd();
			}
			if (struct.time != null) {
				oprot.writeFieldBegin(AttendanceDataArgs.TIME_FIELD_DESC);
				oprot.writeString(struct.time);
				oprot.writeFieldEnd();
			}
			if (struct.classid != null) {
				oprot.writeFieldBegin(AttendanceDataArgs.CLASSID_FIELD_DESC);
				oprot.writeString(struct.classid);
				oprot.writeFieldEnd();
			}
			if (struct.studentid != null) {
				oprot.writeFieldBegin(AttendanceDataArgs.STUDENTID_FIELD_DESC);
				oprot.writeString(struct.studentid);
				oprot.writeFieldEnd();
			}
			// This stop marker ends the read loop on the receiving side.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

		@Override
		public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
			write(oprot, (AttendanceDataArgs) struct);
		}

	}
