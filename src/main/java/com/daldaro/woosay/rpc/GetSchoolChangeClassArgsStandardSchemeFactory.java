package com.daldaro.woosay.rpc;

/**
 * Gives GetSchoolChangeClassArgs its standard scheme, building a new
 * GetSchoolChangeClassArgsStandardScheme on every getScheme call.
 */
class GetSchoolChangeClassArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	public GetSchoolChangeClassArgsStandardScheme createScheme() {
		return new GetSchoolChangeClassArgsStandardScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}

}
