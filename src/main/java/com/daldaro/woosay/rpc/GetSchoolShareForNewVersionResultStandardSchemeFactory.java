/*
 * Supplies the standard scheme for results; getScheme builds a new, fieldless
 * GetSchoolShareForNewVersionResultStandardScheme on every call.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class GetSchoolShareForNewVersionResultStandardSchemeFactory implements SchemeFactory {
	public GetSchoolShareForNewVersionResultStandardScheme newScheme() {
		return new GetSchoolShareForNewVersionResultStandardScheme();
	}

	@Override
	public IScheme getScheme() {
		return newScheme();
	}
}// end GetSchoolShareForNewVersionResultStandardSchemeFactory 类
