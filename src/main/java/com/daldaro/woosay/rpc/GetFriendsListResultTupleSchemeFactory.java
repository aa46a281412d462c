/*
 * Supplies a fresh GetFriendsListResultTupleScheme on each getScheme call; GetFriendsListResult
 * registers it under TupleScheme.
 */
package com.daldaro.woosay.rpc;

class GetFriendsListResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	public GetFriendsListResultTupleScheme createScheme() {
		return new GetFriendsListResultTupleScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}

}
