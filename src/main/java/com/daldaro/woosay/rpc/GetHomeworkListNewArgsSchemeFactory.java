package com.daldaro.woosay.rpc;

/**
 * 返回GetHomeworkListNewArgsStandardScheme
 * 
 */
class GetHomeworkListNewArgsSchemeFactory implements org.apache.b.c.b_2 {
	/**
	 * Each call returns a new standard scheme; GetHomeworkListNewArgs registers this factory in
	 * its scheme map.
	 */
	public GetHomeworkListNewArgsStandardScheme getScheme() {
		return new GetHomeworkListNewArgsStandardScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return getScheme();
	}
}
