package com.daldaro.woosay.rpc;

class GetSchoolChangeClassResultStandardSchemeFactory implements org.apache.b.c.b_2 {
	/**
	 * Returns a new GetSchoolChangeClassResultStandardScheme on every call to b().
	 */
	public GetSchoolChangeClassResultStandardScheme getScheme() {
		return new GetSchoolChangeClassResultStandardScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return getScheme();
	}
}
