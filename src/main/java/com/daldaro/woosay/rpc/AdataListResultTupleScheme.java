package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * One presence bit, then the string only when that bit is set. No field id is written.
 */
class AdataListResultTupleScheme extends org.apache.b.c.d {

		public void write(org.apache.b.b.g prot, AdataListResult struct) throws org.apache.b.f {
			org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
			BitSet optionals = new BitSet();
			if (struct.isSetSuccess()) {optionals.set(0);}
			oprot.a(optionals, 1);
			if (struct.isSetSuccess()) {oprot.a(struct.success);}
		}

		// The scheme's entry points: a reads, b writes.
		@Override
		public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
			read(prot, (AdataListResult) struct);
		}

		public void read(org.apache.b.b.g prot, AdataListResult struct) throws org.apache.b.f {
			org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
			// The width must match the single bit that write sends.
			BitSet incoming = iprot.a(1);
			if (incoming.get(0)) {
				struct.success = iprot.w();
				struct.setSuccessIsSet(true);
			}
		}

		@Override
		public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
			write(prot, (AdataListResult) struct);
		}

	}
