package com.daldaro.woosay.rpc;

class UploadSchoolShareResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	// Each call builds a new scheme; nothing is shared.
	@Override
	public UploadSchoolShareResultStandardScheme getScheme() {
		return new UploadSchoolShareResultStandardScheme();
	}
}
