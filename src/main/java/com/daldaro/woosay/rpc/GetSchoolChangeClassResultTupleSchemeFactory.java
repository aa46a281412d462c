package com.daldaro.woosay.rpc;

class GetSchoolChangeClassResultTupleSchemeFactory implements org.apache.b.c.b_2 {
	/**
	 * Returns a new GetSchoolChangeClassResultTupleScheme on every call to b().
	 */
	public GetSchoolChangeClassResultTupleScheme getScheme() {
		return new GetSchoolChangeClassResultTupleScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return getScheme();
	}
}
