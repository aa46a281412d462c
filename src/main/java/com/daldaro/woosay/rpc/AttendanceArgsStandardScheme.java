package com.daldaro.woosay.rpc;

/**
 * Field-tagged encoding for GetAdataListArgs. Each value travels with its id, so fields may arrive
 * in any order, and unknown ids reach the default branch instead of failing the read.
 */
class AttendanceArgsStandardScheme extends org.apache.b.c.c_2 {

		public void read(org.apache.b.b.g iprot, GetAdataListArgs struct) throws org.apache.b.f {
			org.apache.b.b.c_2 schemeField;
			iprot.g();
			while (true) {
				schemeField = iprot.i();
				// A field of type 0 ends the struct, and nothing after it is read here.
				if (schemeField.b == 0) {
					break;
				}
				// These ids must match the descriptors that write uses: studentid 1, nowdate 2,
				// dbinfoid 3, classid 4.
				switch (schemeField.c) {
					case 1:
						// 11 is the type these string fields are written with. Any other type
						// leaves the field unset.
						if (schemeField.b == 11) {
							struct.studentid = iprot.w();
							struct.setStudentidIsSet(true);
						} else {
							org.apache.b.b.i.a(iprot, schemeField.b);
						}
						break;
					case 2:
						if (schemeField.b == 11) {
							struct.nowdate = iprot.w();
							struct.setNowdateIsSet(true);
						} else {
							org.apache.b.b.i.a(iprot, schemeField.b);
						}
						break;
					case 3:
						if (schemeField.b == 11) {
							struct.dbinfoid = iprot.w();
							struct.setDbinfoidIsSet(true);
						} else {
							org.apache.b.b.i.a(iprot, schemeField.b);
						}
						break;
					case 4:
						if (schemeField.b == 11) {
							struct.classid = iprot.w();
							struct.setClassidIsSet(true);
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
			read(iprot, (GetAdataListArgs) struct);
		}

		public void write(org.apache.b.b.g oprot, GetAdataListArgs struct) throws org.apache.b.f {
			struct.validate();
			oprot.a(GetAdataListArgs.STRUCT_DESC);
			// A null field is left out entirely, so the reader leaves it unset.
			if (struct.studentid != null) {
				oprot.a(GetAdataListArgs.STUDENTID_FIELD_DESC);
				oprot.a(struct.studentid);
				oprot.c();
			}
			if (struct.nowdate != null) {
				oprot.a(GetAdataListArgs.NOWDATE_FIELD_DESC);
				oprot.a(struct.nowdate);
				oprot.c();
			}
			if (struct.dbinfoid != null) {
				oprot.a(GetAdataListArgs.DBINFOID_FIELD_DESC);
				oprot.a(struct.dbinfoid);
				oprot.c();
			}
			if (struct.classid != null) {
				oprot.a(GetAdataListArgs.CLASSID_FIELD_DESC);
				oprot.a(struct.classid);
				oprot.c();
			}
			oprot.d();
			oprot.b();
		}

		@Override
		public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
			write(oprot, (GetAdataListArgs) struct);
		}

	}
