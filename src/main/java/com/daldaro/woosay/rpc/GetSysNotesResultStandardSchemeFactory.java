package com.daldaro.woosay.rpc;

class GetSysNotesResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	// Each call builds a new scheme; nothing is shared.
	@Override
	public GetSysNotesResultStandardScheme getScheme() {
		return new GetSysNotesResultStandardScheme();
	}
}
