/*
 * Hands out a new standard scheme for the result struct on every lookup.
 */
package com.daldaro.woosay.rpc;

class GetScoreListContantResultStandardSchemeFactory
		implements org.apache.thrift.scheme.SchemeFactory {
	public GetScoreListContantResultStandardScheme getScheme() {
		return new GetScoreListContantResultStandardScheme();
	}
}
