/*
 * Supplies a fresh GetFriendsListResultStandardScheme on every getScheme call, for protocols
 * registered under StandardScheme.
 */
package com.daldaro.woosay.rpc;

class GetFriendsListResultSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	public GetFriendsListResultStandardScheme createScheme() {
		return new GetFriendsListResultStandardScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}
}
