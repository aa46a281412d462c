package com.daldaro.woosay.rpc;

/**
 * Reads and writes GetHomeworkListNewArgs field by field; ids 1 to 7 here must match the
 * descriptors in GetHomeworkListNewArgs.
 */
class GetHomeworkListNewArgsStandardScheme extends
		org.apache.b.c.c_2 {
	public void readStruct(org.apache.b.b.g protocol,
			GetHomeworkListNewArgs struct) throws org.apache.b.f {
		protocol.g();
		while (true) {
			org.apache.b.b.c_2 field = protocol.i();
			// A zero in field.b ends the loop; fields read before it stay on the struct.
			if (field.b == 0)
				break;
			switch (field.c) {
			// Unknown ids share the handling used for a mismatched type code.
			default:
				org.apache.b.b.i.a(protocol, field.b);
				break;
			case 1:
				// A type code other than the declared one leaves the field untouched; the same
				// holds for every case below.
				if (field.b == 11) {
					struct.orgid = protocol.w();
					struct.setOrgidIsSet(true);
				} else {
					org.apache.b.b.i.a(protocol, field.b);
				}
				break;
			case 2:
				if (field.b == 11) {
					struct.classid = protocol.w();
					struct.setClassidIsSet(true);
				} else {
					org.apache.b.b.i.a(protocol, field.b);
				}
				break;
			case 3:
				if (field.b == 11) {
					struct.dbinfoid = protocol.w();
					struct.setDbinfoidIsSet(true);
				} else {
					org.apache.b.b.i.a(protocol, field.b);
				}
				break;
			case 4:
				if (field.b == 11) {
					struct.startCount = protocol.w();
					struct.setStartCountIsSet(true);
				} else {
					org.apache.b.b.i.a(protocol, field.b);
				}
				break;
			case 5:
				if (field.b == 11) {
					struct.endCount = protocol.w();
					struct.setEndCountIsSet(true);
				} else {
					org.apache.b.b.i.a(protocol, field.b);
				}
				break;
			case 6:
				if (field.b == 11) {
					struct.pageTime = protocol.w();
					struct.setPageTimeIsSet(true);
				} else {
					org.apache.b.b.i.a(protocol, field.b);
				}
				break;
			case 7:
				if (field.b == 11) {
					struct.style = protocol.w();
					struct.setStyleIsSet(true);
				} else {
					org.apache.b.b.i.a(protocol, field.b);
				}
				break;
			}
			// Runs after every field, whether it was stored or not.
			protocol.j();
		}
		protocol.h();
		// validate has no checks, so a struct with every field missing is accepted.
		struct.validate();
	}

	@Override
	public void a(org.apache.b.b.g protocol, org.apache.b.c_2 struct) throws org.apache.b.f {
		readStruct(protocol, (GetHomeworkListNewArgs) struct);
	}

	public void writeStruct(org.apache.b.b.g protocol,
			GetHomeworkListNewArgs struct) throws org.apache.b.f {
		struct.validate();
		protocol.a(GetHomeworkListNewArgs.STRUCT_DESC);
		// Null fields are omitted and read back as null; the rest go out in id order 1 to 7.
		if (struct.orgid != null) {
			protocol.a(GetHomeworkListNewArgs.ORGID_FIELD_DESC);
			protocol.a(struct.orgid);
			protocol.c();
		}
		if (struct.classid != null) {
			protocol.a(GetHomeworkListNewArgs.CLASSID_FIELD_DESC);
			protocol.a(struct.classid);
			protocol.c();
		}
		if (struct.dbinfoid != null) {
			protocol.a(GetHomeworkListNewArgs.DBINFOID_FIELD_DESC);
			protocol.a(struct.dbinfoid);
			protocol.c();
		}
		if (struct.startCount != null) {
			protocol.a(GetHomeworkListNewArgs.START_COUNT_FIELD_DESC);
			protocol.a(struct.startCount);
			protocol.c();
		}
		if (struct.endCount != null) {
			protocol.a(GetHomeworkListNewArgs.END_COUNT_FIELD_DESC);
			protocol.a(struct.endCount);
			protocol.c();
		}
		if (struct.pageTime != null) {
			protocol.a(GetHomeworkListNewArgs.PAGE_TIME_FIELD_DESC);
			protocol.a(struct.pageTime);
			protocol.c();
		}
		if (struct.style != null) {
			protocol.a(GetHomeworkListNewArgs.STYLE_FIELD_DESC);
			protocol.a(struct.style);
			protocol.c();
		}
		protocol.d();
		protocol.b();
	}

	@Override
	public void b(org.apache.b.b.g protocol, org.apache.b.c_2 struct) throws org.apache.b.f {
		writeStruct(protocol, (GetHomeworkListNewArgs) struct);
	}
}
