package com.daldaro.woosay.rpc;

class MonthReportForParentsResultStandardScheme extends org.apache.b.c.c_2 {

	/**
	 * Reads fields until the end marker. A field with any other id, or id 0 with a type other than
	 * 11, goes to the same call used for unknown fields and leaves success unchanged.
	 */
	public void read(org.apache.b.b.g iprot, MonthReportForParentsResult struct) throws org.apache.b.f {
		iprot.g();

		while ( true ) {
			org.apache.b.b.c_2 schemeField = iprot.i();
			// a field of type 0 marks the end of the struct
			if ( schemeField.b == 0 ) {
				iprot.h();
				struct.validate();
				return;
			}

			switch (schemeField.c) {
				case 0:
					if ( schemeField.b == 11 ) {
						struct.success = iprot.w();
						struct.setSuccessIsSet(true);
					}
					else {
						org.apache.b.b.i.a(iprot, schemeField.b);
					}
					break;
				default:
					org.apache.b.b.i.a(iprot, schemeField.b);
			}

			iprot.j();
		}
	}

	@Override
	public void a(org.apache.b.b.g iprot, org.apache.b.c_2 struct) throws org.apache.b.f {
		this.read(iprot, (MonthReportForParentsResult) struct);
	}

	/**
	 * success is written only when non-null, so a reader finds no field and leaves it null.
	 */
	public void write(org.apache.b.b.g oprot, MonthReportForParentsResult struct) throws org.apache.b.f {
		struct.validate();
		oprot.a(MonthReportForParentsResult.STRUCT_DESC);
		if ( struct.success != null ) {
			oprot.a(MonthReportForParentsResult.SUCCESS_FIELD_DESC);
			oprot.a(struct.success);
			oprot.c();
		}

		oprot.d();
		oprot.b();
	}

	@Override
	public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
		this.write(oprot, (MonthReportForParentsResult) struct);
	}
}
