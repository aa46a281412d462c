package com.daldaro.woosay.rpc;

/**
 * Factory whose getScheme() hands the library a new scheme on every call.
 */
class StudentQueryStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	public GetSchoolChangeClassArgsTupleScheme createScheme() {
		return new GetSchoolChangeClassArgsTupleScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}
}
