package com.daldaro.woosay.rpc;

class GetOtherStudentDataResultTupleSchemeFactory implements
		org.apache.b.c.b_2 {
	/**
	 * Returns a new scheme on every call; no state carries over.
	 */
	public GetOtherStudentDataResultTupleScheme getScheme() {
		return new GetOtherStudentDataResultTupleScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return getScheme();
	}
}
