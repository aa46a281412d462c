package com.daldaro.woosay.rpc;

class GetSchoolMonthDataArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
	/**
	 * Returns a new GetSchoolMonthDataArgsStandardScheme on every call to b().
	 */
	public GetSchoolMonthDataArgsStandardScheme getScheme() {
		return new GetSchoolMonthDataArgsStandardScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return getScheme();
	}
}
