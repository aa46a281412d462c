package com.daldaro.woosay.rpc;

class UploadSchoolNewsResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	// Each call builds a new scheme; nothing is shared.
	@Override
	public UploadSchoolNewsResultStandardScheme getScheme() {
		return new UploadSchoolNewsResultStandardScheme();
	}
}
