package com.daldaro.woosay.rpc;

/**
 * Id 1 is studentId and id 2 is dbinfoId. Null fields are not written; unknown ids and unexpected
 * type codes go to org.apache.b.b.i.a instead of being stored.
 */
class GetSchoolChangeClassArgsStandardScheme extends org.apache.b.c.c_2 {

	public void read(org.apache.b.b.g iprot,
			GetSchoolChangeClassArgs struct)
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
			case 1: //STUDENTID
				if (schemeField.b == 11) {
					struct.studentId = iprot.w();
					struct.setStudentIdIsSet(true);
				} else {
					org.apache.b.b.i.a(iprot, schemeField.b);
				}
				break;
			case 2: //DBINFOID
				if (schemeField.b == 11) {
					struct.dbinfoId = iprot.w();
					struct.setDbinfoIdIsSet(true);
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
		read(iprot, (GetSchoolChangeClassArgs) struct);
	}

	public void write(org.apache.b.b.g oprot,
			GetSchoolChangeClassArgs struct)
			throws org.apache.b.f {
		struct.validate();
		oprot.a(GetSchoolChangeClassArgs.STRUCT_DESC);
		// Fields are written in id order, studentId first; a null field writes nothing.
		if (struct.studentId != null) {
			oprot.a(GetSchoolChangeClassArgs.STUDENTID_FIELD_DESC);
			oprot.a(struct.studentId);
			oprot.c();
		}
		if (struct.dbinfoId != null) {
			oprot.a(GetSchoolChangeClassArgs.DBINFOID_FIELD_DESC);
			oprot.a(struct.dbinfoId);
			oprot.c();
		}
		oprot.d();
		oprot.b();
	}

	@Override
	public void b(org.apache.b.b.g oprot,
			org.apache.b.c_2 struct) throws org.apache.b.f {
		write(oprot, (GetSchoolChangeClassArgs) struct);
	}

}
