package com.daldaro.woosay.rpc;

/**
 * Returns a fresh tuple scheme on every call; registered in GetFriendsListResult's scheme map.
 */
class GetFriendsListResultTupleSchemeFactory implements org.apache.b.c.b_2 {
	public GetFriendsListResultTupleScheme getScheme() {
		return new GetFriendsListResultTupleScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return getScheme();
	}

}
