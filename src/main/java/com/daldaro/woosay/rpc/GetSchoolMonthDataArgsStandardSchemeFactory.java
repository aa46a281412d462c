package com.daldaro.woosay.rpc;

class GetSchoolMonthDataArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	/**
	 * Returns a new GetSchoolMonthDataArgsStandardScheme on every call to getScheme().
	 */
	public GetSchoolMonthDataArgsStandardScheme createScheme() {
		return new GetSchoolMonthDataArgsStandardScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}
}
