package com.daldaro.woosay.rpc;

class GetFriendsListResultStandardScheme extends org.apache.b.c.c_2 {
	public void readStruct(org.apache.b.b.g protocol, GetFriendsListResult struct) throws org.apache.b.f {
		protocol.g();
		while (true) {
			org.apache.b.b.c_2 field = protocol.i();
			// A zero in field.b ends the struct.
			if (field.b == 0)
				break;
			switch (field.c) {
			// Unknown field ids take the same path as a mismatched type code below.
			default:
				org.apache.b.b.i.a(protocol, field.b);
				break;
			case 0:
				// The type code must equal the one in SUCCESS_FIELD_DESC, or the value is not
				// stored.
				if (field.b == 11) {
					struct.success = protocol.w();
					struct.setSuccessIsSet(true);
				} else {
					org.apache.b.b.i.a(protocol, field.b);
				}
				break;
			}
			protocol.j();
		}
		protocol.h();
		struct.validate();
	}

	@Override
	public void a(org.apache.b.b.g protocol, org.apache.b.c_2 struct) throws org.apache.b.f {
		readStruct(protocol, (GetFriendsListResult) struct);
	}

	public void writeStruct(org.apache.b.b.g protocol, GetFriendsListResult struct) throws org.apache.b.f {
		struct.validate();
		protocol.a(GetFriendsListResult.STRUCT_DESC);
		// A null success is left out entirely and reads back as unset.
		if (struct.success != null) {
			protocol.a(GetFriendsListResult.SUCCESS_FIELD_DESC);
			protocol.a(struct.success);
			protocol.c();
		}
		protocol.d();
		protocol.b();
	}

	@Override
	public void b(org.apache.b.b.g protocol, org.apache.b.c_2 struct) throws org.apache.b.f {
		writeStruct(protocol, (GetFriendsListResult) struct);
	}
}
