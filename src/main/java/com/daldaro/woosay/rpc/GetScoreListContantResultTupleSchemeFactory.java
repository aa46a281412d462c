/*
 * Creates a new tuple scheme for the result struct on each call.
 */
package com.daldaro.woosay.rpc;

class GetScoreListContantResultTupleSchemeFactory
		implements org.apache.thrift.scheme.SchemeFactory {
	public GetScoreListContantResultTupleScheme getScheme() {
		return new GetScoreListContantResultTupleScheme();
	}
}
