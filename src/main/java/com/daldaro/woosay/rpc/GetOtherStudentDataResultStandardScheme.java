package com.daldaro.woosay.rpc;

/**
 * Writes success only when it is non-null. On read, ids other than 0, and id 0 with another type
 * code, are not stored.
 */
class GetOtherStudentDataResultStandardScheme extends
		org.apache.b.c.c_2 {

	public void read(org.apache.b.b.g iprot,
			GetOtherStudentDataResult struct)
			throws org.apache.b.f {
		org.apache.b.b.c_2 schemeField;
		// If success is absent from the input, a reused struct keeps its earlier value.
		iprot.g();
		while (true) {
			schemeField = iprot.i();
			// field type 0 ends the struct
			if (schemeField.b == 0) {
				break;
			}
			switch (schemeField.c) {
			case 0: // SUCCESS
				if (schemeField.b == 11) {
					struct.success = iprot.w();
					struct.setSuccessIsSet(true);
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
		read(iprot, (GetOtherStudentDataResult) struct);
	}

	public void write(org.apache.b.b.g oprot,
			GetOtherStudentDataResult struct)
			throws org.apache.b.f {
		struct.validate();
		oprot.a(GetOtherStudentDataResult.STRUCT_DESC);
		if (struct.success != null) {
			oprot.a(GetOtherStudentDataResult.SUCCESS_FIELD_DESC);
			oprot.a(struct.success);
			oprot.c();
		}
		oprot.d();
		oprot.b();
	}

	@Override
	public void b(org.apache.b.b.g oprot,
			org.apache.b.c_2 struct) throws org.apache.b.f {
		write(oprot, (GetOtherStudentDataResult) struct);
	}
}
