package com.daldaro.woosay.rpc;

class GetSchoolChangeClassResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	/**
	 * Returns a new GetSchoolChangeClassResultTupleScheme on every call to getScheme().
	 */
	public GetSchoolChangeClassResultTupleScheme createScheme() {
		return new GetSchoolChangeClassResultTupleScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}
}
