package com.daldaro.woosay.rpc;

class GetOtherStudentDataArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
	/**
	 * Returns a new scheme on every call, the same as the standard factory.
	 */
	public GetOtherStudentDataArgsTupleScheme getScheme() {
		return new GetOtherStudentDataArgsTupleScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return getScheme();
	}
}
