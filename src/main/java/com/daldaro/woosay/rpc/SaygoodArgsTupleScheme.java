package com.daldaro.woosay.rpc;

import java.util.BitSet;

class SaygoodArgsTupleScheme extends org.apache.b.c.d {

	/**
	 * Bit i stands for the field with id i + 1. The count 4 and the value order must match read;
	 * with shareid and username set, bits 0 and 2 go out, then shareid, then username.
	 */
	public void write(org.apache.b.b.g prot, SaygoodArgs struct) throws org.apache.b.f {
		// Throws ClassCastException if the protocol is not of this tuple type.
		org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
		// the bit set tells the reader which optional fields follow
		BitSet optionals = new BitSet();
		if ( struct.isSetShareid() ) {
			optionals.set(0);
		}

		if ( struct.isSetUserid() ) {
			optionals.set(1);
		}

		if ( struct.isSetUsername() ) {
			optionals.set(2);
		}

		if ( struct.isSetDbinfoid() ) {
			optionals.set(3);
		}

		oprot.a(optionals, 4);
		if ( struct.isSetShareid() ) {
			oprot.a(struct.shareid);
		}

		if ( struct.isSetUserid() ) {
			oprot.a(struct.userid);
		}

		if ( struct.isSetUsername() ) {
			oprot.a(struct.username);
		}

		if ( struct.isSetDbinfoid() ) {
			oprot.a(struct.dbinfoid);
		}

	}

	@Override
	public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
		this.read(prot, (SaygoodArgs) struct);
	}

	/**
	 * Values are read in bit order. A clear bit leaves that field as it was.
	 */
	public void read(org.apache.b.b.g prot, SaygoodArgs struct) throws org.apache.b.f {
		org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
		BitSet incoming = iprot.a(4);
		if ( incoming.get(0) ) {
			struct.shareid = iprot.w();
			struct.setShareidIsSet(true);
		}

		if ( incoming.get(1) ) {
			struct.userid = iprot.w();
			struct.setUseridIsSet(true);
		}

		if ( incoming.get(2) ) {
			struct.username = iprot.w();
			struct.setUsernameIsSet(true);
		}

		if ( incoming.get(3) ) {
			struct.dbinfoid = iprot.w();
			struct.setDbinfoidIsSet(true);
		}

	}

	@Override
	public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
		this.write(prot, (SaygoodArgs) struct);
	}
}
