package com.daldaro.woosay.rpc;

class GetcodeRequestStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	// Each call builds a new scheme; nothing is shared.
	@Override
	public GetcodeRequestStandardScheme getScheme() {
		return new GetcodeRequestStandardScheme();
	}
}
