/*
 * Gives GetOtherStudentDataArgs its standard scheme, building a new
 * GetOtherStudentDataArgsStandardScheme on every getScheme call.
 */
package com.daldaro.woosay.rpc;

class GetOtherStudentDataArgsStandardSchemeFactory implements
		org.apache.thrift.scheme.SchemeFactory {
	public GetOtherStudentDataArgsStandardScheme createScheme() {
		return new GetOtherStudentDataArgsStandardScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}
}
