/*
 * Hands out a new GetSchoolNewsListArgsStandardScheme on each getScheme call;
 * GetSchoolNewsListArgs registers it under StandardScheme.
 */
package com.daldaro.woosay.rpc;

class GetSchoolNewsListArgsStandardSchemeFactory implements
	org.apache.thrift.scheme.SchemeFactory {
	public GetSchoolNewsListArgsStandardScheme createScheme() {
		return new GetSchoolNewsListArgsStandardScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}
}
