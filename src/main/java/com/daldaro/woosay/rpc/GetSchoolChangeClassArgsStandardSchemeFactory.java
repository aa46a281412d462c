package com.daldaro.woosay.rpc;

class GetSchoolChangeClassArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
	/**
	 * Returns a new scheme on every call, so no instance is shared.
	 */
	public GetSchoolChangeClassArgsStandardScheme getScheme() {
		return new GetSchoolChangeClassArgsStandardScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return getScheme();
	}

}
