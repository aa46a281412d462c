package com.daldaro.woosay.rpc;

/**
 * Each call to b returns a new GetSchoolNewsListArgsStandardScheme; nothing is cached.
 */
class GetSchoolNewsListArgsStandardSchemeFactory implements
	org.apache.b.c.b_2 {
	public GetSchoolNewsListArgsStandardScheme getScheme() {
		return new GetSchoolNewsListArgsStandardScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return getScheme();
	}
}
