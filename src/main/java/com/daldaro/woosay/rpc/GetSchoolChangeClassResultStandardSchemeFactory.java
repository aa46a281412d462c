/*
 * Supplies a new GetSchoolChangeClassResultStandardScheme on every getScheme call, for whichever
 * struct registers this factory.
 */
package com.daldaro.woosay.rpc;

class GetSchoolChangeClassResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	public GetSchoolChangeClassResultStandardScheme createScheme() {
		return new GetSchoolChangeClassResultStandardScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}
}
