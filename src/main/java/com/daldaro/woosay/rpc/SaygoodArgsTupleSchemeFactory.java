package com.daldaro.woosay.rpc;

class SaygoodArgsTupleSchemeFactory implements org.apache.b.c.b_2 {

	/**
	 * Each call returns a new scheme; nothing is cached.
	 */
	public SaygoodArgsTupleScheme getScheme() {
		return new SaygoodArgsTupleScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return this.getScheme();
	}
}
