package com.daldaro.woosay.rpc;

class AdataListResultStandardScheme extends org.apache.b.c.c_2 {

		public void read(org.apache.b.b.g iprot, AdataListResult struct) throws org.apache.b.f {
			org.apache.b.b.c_2 schemeField;
			iprot.g();
			while (true) {
				schemeField = iprot.i();
				// Type 0 marks the end of the struct and stops the loop.
				if (schemeField.b == 0) {
					break;
				}
				switch (schemeField.c) {
					// success is field 0, matching SUCCESS_FIELD_DESC. A non-string value under
					// that id is not assigned.
					case 0:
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
		public void a(org.apache.b.b.g iprot, org.apache.b.c_2 struct) throws org.apache.b.f {
			read(iprot, (AdataListResult) struct);
		}

		public void write(org.apache.b.b.g oprot, AdataListResult struct) throws org.apache.b.f {
			struct.validate();

			oprot.a(AdataListResult.STRUCT_DESC);
			// A null success is not written, and the reader leaves it null.
			if (struct.success != null) {
				oprot.a(AdataListResult.SUCCESS_FIELD_DESC);
				oprot.a(struct.success);
				oprot.c();
			}
			oprot.d();
			oprot.b();
		}

		@Override
		public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
			write(oprot, (AdataListResult) struct);
		}

	}
