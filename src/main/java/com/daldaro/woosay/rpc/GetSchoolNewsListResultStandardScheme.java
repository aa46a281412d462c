package com.daldaro.woosay.rpc;

/**
 * Standard reader and writer for GetSchoolNewsListResult.
 */
class GetSchoolNewsListResultStandardScheme extends
org.apache.b.c.c_2 {

	public void read(org.apache.b.b.g iprot,
			GetSchoolNewsListResult struct)
			throws org.apache.b.f {
		org.apache.b.b.c_2 schemeField;
		iprot.g();
		while (true) {
			schemeField = iprot.i();
			// field type 0 marks the end of the struct
			if (schemeField.b == 0) {
				break;
			}
			switch (schemeField.c) {
			case 0: // SUCCESS
				// field type 11 is a string
				if (schemeField.b == 11) {
					struct.success = iprot.w();
					struct.setSuccessIsSet(true);
				} else {
					org.apache.b.b.i.a(iprot, schemeField.b);
				}
				break;
			// Any id other than 0, or id 0 with a type other than 11, is passed to
			// org.apache.b.b.i.a, and success is not assigned.
			default:
				org.apache.b.b.i.a(iprot, schemeField.b);
			}
			iprot.j();
		}
		iprot.h();
		struct.validate();
	}

	@Override
	public void a(org.apache.b.b.g iprot, org.apache.b.c_2 struct)
			throws org.apache.b.f {
		read(iprot, (GetSchoolNewsListResult) struct);
	}

	public void write(org.apache.b.b.g oprot,
			GetSchoolNewsListResult struct)
			throws org.apache.b.f {
		struct.validate();

		oprot.a(GetSchoolNewsListResult.STRUCT_DESC);
		// A null success writes no field and reads back as unset.
		if (struct.success != null) {
			oprot.a(GetSchoolNewsListResult.SUCCESS_FIELD_DESC);
			oprot.a(struct.success);
			oprot.c();
		}
		oprot.d();
		oprot.b();
	}

	@Override
	public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct)
			throws org.apache.b.f {
		write(oprot, (GetSchoolNewsListResult) struct);
	}

}
