package com.daldaro.woosay.rpc;

class SaygoodArgsStandardScheme extends org.apache.b.c.c_2 {

	/**
	 * Fields may arrive in any order until the end marker. A value is stored only for id 1 to 4
	 * with type 11; anything else goes to the unknown-field call and leaves the struct unchanged.
	 * A repeated id overwrites the earlier value.
	 */
	public void read(org.apache.b.b.g iprot, SaygoodArgs struct) throws org.apache.b.f {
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
				case 1:
					if ( schemeField.b == 11 ) {
						struct.shareid = iprot.w();
						struct.setShareidIsSet(true);
					}
					else {
						org.apache.b.b.i.a(iprot, schemeField.b);
					}
					break;
				case 2:
					if ( schemeField.b == 11 ) {
						struct.userid = iprot.w();
						struct.setUseridIsSet(true);
					}
					else {
						org.apache.b.b.i.a(iprot, schemeField.b);
					}
					break;
				case 3:
					if ( schemeField.b == 11 ) {
						struct.username = iprot.w();
						struct.setUsernameIsSet(true);
					}
					else {
						org.apache.b.b.i.a(iprot, schemeField.b);
					}
					break;
				case 4:
					if ( schemeField.b == 11 ) {
						struct.dbinfoid = iprot.w();
						struct.setDbinfoidIsSet(true);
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
		this.read(iprot, (SaygoodArgs) struct);
	}

	/**
	 * Null fields are left out, so the reader leaves them null. Present fields go out in id order
	 * 1 to 4.
	 */
	public void write(org.apache.b.b.g oprot, SaygoodArgs struct) throws org.apache.b.f {
		struct.validate();
		oprot.a(SaygoodArgs.ARGS_STRUCT_DESC);
		if ( struct.shareid != null ) {
			oprot.a(SaygoodArgs.SHAREID_FIELD_DESC);
			oprot.a(struct.shareid);
			oprot.c();
		}

		if ( struct.userid != null ) {
			oprot.a(SaygoodArgs.USERID_FIELD_DESC);
			oprot.a(struct.userid);
			oprot.c();
		}

		if ( struct.username != null ) {
			oprot.a(SaygoodArgs.USERNAME_FIELD_DESC);
			oprot.a(struct.username);
			oprot.c();
		}

		if ( struct.dbinfoid != null ) {
			oprot.a(SaygoodArgs.DBINFOID_FIELD_DESC);
			oprot.a(struct.dbinfoid);
			oprot.c();
		}

		oprot.d();
		oprot.b();
	}

	@Override
	public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
		this.write(oprot, (SaygoodArgs) struct);
	}
}
