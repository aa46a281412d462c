package com.daldaro.woosay.rpc;

class SaygoodArgsStandardSchemeFactory implements org.apache.b.c.b_2 {

	/**
	 * Each call returns a new scheme; nothing is cached.
	 */
	public SaygoodArgsStandardScheme getScheme() {
		return new SaygoodArgsStandardScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return this.getScheme();
	}
}
