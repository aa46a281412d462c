package com.daldaro.woosay.rpc;

/**
 * Creates a new scheme on each call to b; nothing is cached.
 */
class AdataListResultStandardSchemeFactory implements org.apache.b.c.b_2 {

		public AdataListResultStandardScheme newScheme() {
			return new AdataListResultStandardScheme();
		}

		@Override
		public org.apache.b.c.a_2 b() {
			return newScheme();
		}

	}
