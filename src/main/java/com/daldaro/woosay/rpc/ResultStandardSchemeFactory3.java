package com.daldaro.woosay.rpc;

class ResultStandardSchemeFactory3 implements org.apache.b.c.b_2 {

	/**
	 * Each call returns a new instance; nothing is cached.
	 */
	public SingleFieldTupleScheme2 getScheme() {
		return new SingleFieldTupleScheme2();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return this.getScheme();
	}
}
