package com.daldaro.woosay.rpc;

/**
 * Returns a fresh scheme on each call to b; none is shared.
 */
class AdataListResultTupleSchemeFactory implements org.apache.b.c.b_2 {

		public AdataListResultTupleScheme newScheme() {
			return new AdataListResultTupleScheme();
		}

		@Override
		public org.apache.b.c.a_2 b() {
			return newScheme();
		}

	}
