/*
 * Supplies a new tuple scheme for GetScoreListArgs on each lookup.
 */
package com.daldaro.woosay.rpc;

class GetScoreListArgsTupleSchemeFactory
		implements org.apache.thrift.scheme.SchemeFactory {
	public GetScoreListArgsTupleScheme getScheme() {
		return new GetScoreListArgsTupleScheme();
	}
}
