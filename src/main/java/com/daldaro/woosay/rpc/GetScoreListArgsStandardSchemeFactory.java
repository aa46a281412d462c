/*
 * Supplies a fresh standard scheme for GetScoreListArgs on every lookup.
 */
package com.daldaro.woosay.rpc;

class GetScoreListArgsStandardSchemeFactory
		implements org.apache.thrift.scheme.SchemeFactory {
	public GetScoreListArgsStandardScheme getScheme() {
		return new GetScoreListArgsStandardScheme();
	}
}
