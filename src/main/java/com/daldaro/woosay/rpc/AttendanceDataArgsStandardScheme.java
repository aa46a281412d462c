package com.daldaro.woosay.rpc;

/**
 * Field-tagged encoding for AttendanceDataArgs. Ids travel with values, so wire order is free, and
 * unknown ids fall to the default branch.
 */
class AttendanceDataArgsStandardScheme extends org.apache.b.c.c_2 {

		public void read(org.apache.b.b.g iprot, AttendanceDataArgs struct) throws org.apache.b.f {
			org.apache.b.b.c_2 schemeField;

			iprot.g();
			while (true) {
				schemeField = iprot.i();

				// Type 0 ends the struct.
				if (schemeField.b == 0) {
					break;
				}

				// These cases must track the descriptors: dbinfoid 1, time 2, classid 3, studentid
				// 4.
				switch (schemeField.c) {
					case 1:
						// Only type 11, the type the descriptors declare, is stored; otherwise the
						// field stays unset.
						if (schemeField.b == 11) {
							struct.dbinfoid = iprot.w();
							struct.setDbinfoidIsSet(true);
						} else {
							org.apache.b.b.i.a(iprot, schemeField.b);
						}
						break;
					case 2:
						if (schemeField.b == 11) {
							struct.time = iprot.w();
							struct.setTimeIsSet(true);
						} else {
							org.apache.b.b.i.a(iprot, schemeField.b);
						}
						break;
					case 3:
						if (schemeField.b == 11) {
							struct.classid = iprot.w();
							struct.setClassidIsSet(true);
						} else {
							org.apache.b.b.i.a(iprot, schemeField.b);
						}
						break;
					case 4:
						if (schemeField.b == 11) {
							struct.studentid = iprot.w();
							struct.setStudentidIsSet(true);
						} else {
							org.apache.b.b.i.a(iprot, schemeField.b);
						}
						break;
					default:
						org.apache.b.b.i.a(iprot, schemeField.b);
				}
				iprot.j();
			}

			iprot.h();

			struct.validate();
		}

		@Override
		public void a(org.apache.b.b.g iprot, org.apache.b.c_2 struct) throws org.apache.b.f {
			read(iprot, (AttendanceDataArgs) struct);
		}

		public void write(org.apache.b.b.g oprot, AttendanceDataArgs struct) throws org.apache.b.f {
			struct.validate();

			oprot.a(AttendanceDataArgs.STRUCT_DESC);
			// Null fields are not written, and the reader leaves them null.
			if (struct.dbinfoid != null) {
				oprot.a(AttendanceDataArgs.DBINFOID_FIELD_DESC);
				oprot.a(struct.dbinfoid);
				oprot.c();
			}
			if (struct.time != null) {
				oprot.a(AttendanceDataArgs.TIME_FIELD_DESC);
				oprot.a(struct.time);
				oprot.c();
			}
			if (struct.classid != null) {
				oprot.a(AttendanceDataArgs.CLASSID_FIELD_DESC);
				oprot.a(struct.classid);
				oprot.c();
			}
			if (struct.studentid != null) {
				oprot.a(AttendanceDataArgs.STUDENTID_FIELD_DESC);
				oprot.a(struct.studentid);
				oprot.c();
			}
			oprot.d();
			oprot.b();
		}

		@Override
		public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
			write(oprot, (AttendanceDataArgs) struct);
		}

	}
