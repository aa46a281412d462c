package com.daldaro.woosay.rpc;

class GetOtherStudentDataArgsStandardSchemeFactory implements
		org.apache.b.c.b_2 {
	/**
	 * Returns a new scheme on every call, so no instance is shared between reads or writes.
	 */
	public GetOtherStudentDataArgsStandardScheme getScheme() {
		return new GetOtherStudentDataArgsStandardScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return getScheme();
	}
}
