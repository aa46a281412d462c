package com.daldaro.woosay.rpc;

/**
 * Factory whose b() hands the library a new scheme on every call.
 */
class StudentQueryStandardSchemeFactory implements org.apache.b.c.b_2 {
	public GetSchoolChangeClassArgsTupleScheme getScheme() {
		return new GetSchoolChangeClassArgsTupleScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return getScheme();
	}
}
