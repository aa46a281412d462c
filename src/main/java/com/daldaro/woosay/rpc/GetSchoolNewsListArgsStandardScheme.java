package com.daldaro.woosay.rpc;

/**
 * Field-by-field reader and writer for GetSchoolNewsListArgs, using ids 1 to 5.
 */
class GetSchoolNewsListArgsStandardScheme extends
		org.apache.b.c.c_2 {

	public void read(org.apache.b.b.g iprot,
			GetSchoolNewsListArgs struct)
			throws org.apache.b.f {
		org.apache.b.b.c_2 schemeField;
		iprot.g();
		while (true) {
			schemeField = iprot.i();
			// field type 0 marks the end of the struct
			if (schemeField.b == 0) {
				break;
			}
			// field type 11 is a string
			switch (schemeField.c) {
			// A known id with a type other than 11 is not stored. If an id is repeated, the later
			// value overwrites the earlier one.
			case 1: // DBINFOID
				if (schemeField.b == 11) {
					struct.dbinfoid = iprot.w();
					struct.setDbinfoidIsSet(true);
				} else {
					org.apache.b.b.i.a(iprot, schemeField.b);
				}
				break;
			case 2: // TIME
				if (schemeField.b == 11) {
					struct.time = iprot.w();
					struct.setTimeIsSet(true);
				} else {
					org.apache.b.b.i.a(iprot, schemeField.b);
				}
				break;
			case 3: // ORGID
				if (schemeField.b == 11) {
					struct.orgid = iprot.w();
					struct.setOrgidIsSet(true);
				} else {
					org.apache.b.b.i.a(iprot, schemeField.b);
				}
				break;
			case 4: // COUNT
				if (schemeField.b == 11) {
					struct.count = iprot.w();
					struct.setCountIsSet(true);
				} else {
					org.apache.b.b.i.a(iprot, schemeField.b);
				}
				break;
			case 5: // STYLE
				if (schemeField.b == 11) {
					struct.style = iprot.w();
					struct.setStyleIsSet(true);
				} else {
					org.apache.b.b.i.a(iprot, schemeField.b);
				}
				break;
			// An unknown id goes to org.apache.b.b.i.a, stores nothing and does not end the loop.
			default:
				org.apache.b.b.i.a(iprot, schemeField.b);
			}
			iprot.j();
		}
		iprot.h();
		// Runs only after the end marker, once all fields have been read.
		struct.validate();
	}

	@Override
	public void a(org.apache.b.b.g iprot, org.apache.b.c_2 struct)
			throws org.apache.b.f {
		read(iprot, (GetSchoolNewsListArgs) struct);
	}

	public void write(org.apache.b.b.g oprot,
			GetSchoolNewsListArgs struct)
			throws org.apache.b.f {
		// Runs before anything is written.
		struct.validate();

		oprot.a(GetSchoolNewsListArgs.STRUCT_DESC);
		// Null fields are omitted, so they read back as unset.
		if (struct.dbinfoid != null) {
			oprot.a(GetSchoolNewsListArgs.DBINFOID_FIELD_DESC);
			oprot.a(struct.dbinfoid);
			oprot.c();
		}
		if (struct.time != null) {
			oprot.a(GetSchoolNewsListArgs.TIME_FIELD_DESC);
			oprot.a(struct.time);
			oprot.c();
		}
		if (struct.orgid != null) {
			oprot.a(GetSchoolNewsListArgs.ORGID_FIELD_DESC);
			oprot.a(struct.orgid);
			oprot.c();
		}
		if (struct.count != null) {
			oprot.a(GetSchoolNewsListArgs.COUNT_FIELD_DESC);
			oprot.a(struct.count);
			oprot.c();
		}
		if (struct.style != null) {
			oprot.a(GetSchoolNewsListArgs.STYLE_FIELD_DESC);
			oprot.a(struct.style);
			oprot.c();
		}
		oprot.d();
		oprot.b();
	}

	@Override
	public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct)
			throws org.apache.b.f {
		write(oprot, (GetSchoolNewsListArgs) struct);
	}

}
