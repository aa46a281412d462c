package com.daldaro.woosay.rpc;

class GetKindredResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	// Each call builds a new scheme; nothing is shared.
	@Override
	public GetKindredResultStandardScheme getScheme() {
		return new GetKindredResultStandardScheme();
	}
}
