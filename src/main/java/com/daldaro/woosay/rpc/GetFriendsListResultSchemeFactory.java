package com.daldaro.woosay.rpc;

/**
 * Returns a fresh standard scheme on every call; registered in GetFriendsListResult's scheme map.
 */
class GetFriendsListResultSchemeFactory implements org.apache.b.c.b_2 {
	public GetFriendsListResultStandardScheme getScheme() {
		return new GetFriendsListResultStandardScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return getScheme();
	}
}
