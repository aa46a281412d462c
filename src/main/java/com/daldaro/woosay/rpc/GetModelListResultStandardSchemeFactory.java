package com.daldaro.woosay.rpc;

class GetModelListResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	// Each call builds a new scheme; nothing is shared.
	@Override
	public GetModelListResultStandardScheme getScheme() {
		return new GetModelListResultStandardScheme();
	}
}
