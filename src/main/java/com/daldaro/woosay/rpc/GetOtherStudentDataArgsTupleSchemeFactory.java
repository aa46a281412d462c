package com.daldaro.woosay.rpc;

/**
 * Gives GetOtherStudentDataArgs its tuple scheme, building a new
 * GetOtherStudentDataArgsTupleScheme on every getScheme call.
 */
class GetOtherStudentDataArgsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	public GetOtherStudentDataArgsTupleScheme createScheme() {
		return new GetOtherStudentDataArgsTupleScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}
}
