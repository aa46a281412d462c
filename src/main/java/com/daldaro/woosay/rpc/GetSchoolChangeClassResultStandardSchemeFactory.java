package com.daldaro.woosay.rpc;

class GetSchoolChangeClassResultStandardSchemeFactory implements org.apache.b.c.b_2 {
	/**
	 * Returns a new scheme instance on every call; none is shared.
	 */
	public ThreeFieldArgsStandardScheme getScheme() {
		return new ThreeFieldArgsStandardScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return getScheme();
	}
}
