package com.daldaro.woosay.rpc;

class GetSchoolMonthDataArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
	/**
	 * Returns a new GetSchoolMonthDataArgsTupleScheme on every call to b().
	 */
	public GetSchoolMonthDataArgsTupleScheme getScheme() {
		return new GetSchoolMonthDataArgsTupleScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return getScheme();
	}
}
