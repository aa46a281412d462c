package com.daldaro.woosay.rpc;

/**
 * Null fields are left out on write. On read, any id other than 1 or 2 is passed to
 * org.apache.b.b.i.a instead of being stored.
 */
class GetOtherStudentDataArgsStandardScheme extends
		org.apache.b.c.c_2 {

	public void read(org.apache.b.b.g iprot,
			GetOtherStudentDataArgs struct)
			throws org.apache.b.f {
		org.apache.b.b.c_2 schemeField;
		// Only fields present in the input are assigned, so a reused struct keeps earlier values
		// for absent ones.
		iprot.g();
		while (true) {
			schemeField = iprot.i();
			// field type 0 ends the struct
			if (schemeField.b == 0) {
				break;
			}
			switch (schemeField.c) {
			case 1:
				// An id 1 field with any other type code is not stored; it takes the same path as
				// an unknown id.
				if (schemeField.b == 11) {
					struct.dbinfoId = iprot.w();
					struct.setDbinfoIdIsSet(true);
				} else {
					org.apache.b.b.i.a(iprot, schemeField.b);
				}
				break;
			case 2:
				if (schemeField.b == 11) {
					struct.userId = iprot.w();
					struct.setUserIdIsSet(true);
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
	public void a(org.apache.b.b.g iprot,
			org.apache.b.c_2 struct) throws org.apache.b.f {
		read(iprot, (GetOtherStudentDataArgs) struct);
	}

	public void write(org.apache.b.b.g oprot,
			GetOtherStudentDataArgs struct)
			throws org.apache.b.f {
		struct.validate();
		oprot.a(GetOtherStudentDataArgs.STRUCT_DESC);
		// A null field writes nothing, so the reader leaves it unset.
		if (struct.dbinfoId != null) {
			oprot.a(GetOtherStudentDataArgs.DBINFOID_FIELD_DESC);
			oprot.a(struct.dbinfoId);
			oprot.c();
		}
		if (struct.userId != null) {
			oprot.a(GetOtherStudentDataArgs.USERID_FIELD_DESC);
			oprot.a(struct.userId);
			oprot.c();
		}
		oprot.d();
		oprot.b();
	}

	@Override
	public void b(org.apache.b.b.g oprot,
			org.apache.b.c_2 struct) throws org.apache.b.f {
		write(oprot, (GetOtherStudentDataArgs) struct);
	}
}
