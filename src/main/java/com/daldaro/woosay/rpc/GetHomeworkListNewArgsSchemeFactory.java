/*
 * Hands out a new GetHomeworkListNewArgsStandardScheme on each getScheme call;
 * GetHomeworkListNewArgs maps StandardScheme protocols to this factory.
 */
package com.daldaro.woosay.rpc;

/**
 * 返回GetHomeworkListNewArgsStandardScheme
 * 
 */
class GetHomeworkListNewArgsSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	public GetHomeworkListNewArgsStandardScheme createScheme() {
		return new GetHomeworkListNewArgsStandardScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}
}
