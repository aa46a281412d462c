/*
 * Hands out a new GetSchoolNewsListResultStandardScheme on each getScheme call;
 * GetSchoolNewsListResult registers it under StandardScheme.
 */
package com.daldaro.woosay.rpc;

class GetSchoolNewsListResultStandardSchemeFactory implements
	org.apache.thrift.scheme.SchemeFactory {
	public GetSchoolNewsListResultStandardScheme createScheme() {
		return new GetSchoolNewsListResultStandardScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}
}
