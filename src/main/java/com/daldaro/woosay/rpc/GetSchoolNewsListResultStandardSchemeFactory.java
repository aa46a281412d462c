package com.daldaro.woosay.rpc;

/**
 * Each call to b returns a new GetSchoolNewsListResultStandardScheme; nothing is cached.
 */
class GetSchoolNewsListResultStandardSchemeFactory implements
	org.apache.b.c.b_2 {
	public GetSchoolNewsListResultStandardScheme getScheme() {
		return new GetSchoolNewsListResultStandardScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return getScheme();
	}
}
