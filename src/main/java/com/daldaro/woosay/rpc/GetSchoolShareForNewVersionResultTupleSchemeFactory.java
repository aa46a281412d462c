/*
 * Supplies the tuple scheme for results, building a new
 * GetSchoolShareForNewVersionResultTupleScheme on each getScheme call.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class GetSchoolShareForNewVersionResultTupleSchemeFactory implements SchemeFactory {
	public GetSchoolShareForNewVersionResultTupleScheme newScheme() {
		return new GetSchoolShareForNewVersionResultTupleScheme();
	}

	@Override
	public IScheme getScheme() {
		return newScheme();
	}
}// end 工厂类
