package com.daldaro.woosay.rpc;

class GetSchoolMonthDataArgsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	/**
	 * Returns a new GetSchoolMonthDataArgsTupleScheme on every call to getScheme().
	 */
	public GetSchoolMonthDataArgsTupleScheme createScheme() {
		return new GetSchoolMonthDataArgsTupleScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}
}
