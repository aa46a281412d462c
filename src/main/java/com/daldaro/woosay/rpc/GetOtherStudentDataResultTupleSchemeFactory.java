package com.daldaro.woosay.rpc;

/**
 * Gives GetOtherStudentDataResult its tuple scheme, building a new
 * GetOtherStudentDataResultTupleScheme on every getScheme call.
 */
class GetOtherStudentDataResultTupleSchemeFactory implements
		org.apache.thrift.scheme.SchemeFactory {
	public GetOtherStudentDataResultTupleScheme createScheme() {
		return new GetOtherStudentDataResultTupleScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}
}
