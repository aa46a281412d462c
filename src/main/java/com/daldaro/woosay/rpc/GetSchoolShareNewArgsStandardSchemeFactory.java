/*
 * Supplies the standard scheme for GetSchoolShareNewArgs, returning a new
 * GetSchoolShareNewArgsStandardScheme on each getScheme call.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class GetSchoolShareNewArgsStandardSchemeFactory 
	implements SchemeFactory {
	public GetSchoolShareNewArgsStandardScheme newScheme() {
		return new GetSchoolShareNewArgsStandardScheme();
	}

	@Override
	public IScheme getScheme() {
		return newScheme();
	}
}// end GetSchoolShareNewArgsStandardSchemeFactory 类
