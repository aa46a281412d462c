package com.daldaro.woosay.rpc;

class GetOtherStudentDataResultStandardSchemeFactory implements
		org.apache.b.c.b_2 {
	/**
	 * Returns a new scheme on every call, so no instance is shared.
	 */
	public GetOtherStudentDataResultStandardScheme getScheme() {
		return new GetOtherStudentDataResultStandardScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return getScheme();
	}
}
