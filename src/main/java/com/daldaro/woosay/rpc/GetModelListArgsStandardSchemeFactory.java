package com.daldaro.woosay.rpc;

class GetModelListArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	// Each call builds a new scheme; nothing is shared.
	@Override
	public GetModelListArgsStandardScheme getScheme() {
		return new GetModelListArgsStandardScheme();
	}
}
