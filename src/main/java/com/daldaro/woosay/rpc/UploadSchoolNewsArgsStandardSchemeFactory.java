package com.daldaro.woosay.rpc;

class UploadSchoolNewsArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	// Each call builds a new scheme; nothing is shared.
	@Override
	public UploadStringTripleStandardScheme getScheme() {
		return new UploadStringTripleStandardScheme();
	}
}
