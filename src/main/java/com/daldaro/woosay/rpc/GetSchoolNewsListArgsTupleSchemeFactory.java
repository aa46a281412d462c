/*
 * Hands out a new GetSchoolNewsListArgsTupleScheme on each getScheme call; GetSchoolNewsListArgs
 * registers it under TupleScheme.
 */
package com.daldaro.woosay.rpc;

class GetSchoolNewsListArgsTupleSchemeFactory implements
org.apache.thrift.scheme.SchemeFactory {
	public GetSchoolNewsListArgsTupleScheme createScheme() {
		return new GetSchoolNewsListArgsTupleScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}
}
