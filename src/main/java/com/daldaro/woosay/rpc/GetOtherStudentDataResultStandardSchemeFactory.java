package com.daldaro.woosay.rpc;

/**
 * Gives GetOtherStudentDataResult its standard scheme, building a new
 * GetOtherStudentDataResultStandardScheme on every getScheme call.
 */
class GetOtherStudentDataResultStandardSchemeFactory implements
		org.apache.thrift.scheme.SchemeFactory {
	public GetOtherStudentDataResultStandardScheme createScheme() {
		return new GetOtherStudentDataResultStandardScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}
}
