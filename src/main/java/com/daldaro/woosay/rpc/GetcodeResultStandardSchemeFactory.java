package com.daldaro.woosay.rpc;

class GetcodeResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	// Each call builds a new scheme; nothing is shared.
	@Override
	public GetcodeResultStandardScheme getScheme() {
		return new GetcodeResultStandardScheme();
	}
}
