package com.daldaro.woosay.rpc;

class GetSysNotesArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	// Each call builds a new scheme; nothing is shared.
	@Override
	public GetSysNotesArgsStandardScheme getScheme() {
		return new GetSysNotesArgsStandardScheme();
	}
}
