package com.daldaro.woosay.rpc;

/**
 * Each call to b returns a new GetSchoolNewsListArgsTupleScheme; nothing is cached.
 */
class GetSchoolNewsListArgsTupleSchemeFactory implements
org.apache.b.c.b_2 {
	public GetSchoolNewsListArgsTupleScheme getScheme() {
		return new GetSchoolNewsListArgsTupleScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return getScheme();
	}
}
