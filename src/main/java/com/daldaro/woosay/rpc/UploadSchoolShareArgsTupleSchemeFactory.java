package com.daldaro.woosay.rpc;

class UploadSchoolShareArgsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	// Each call builds a new scheme; nothing is shared.
	@Override
	public UploadSchoolShareArgsTupleScheme getScheme() {
		return new UploadSchoolShareArgsTupleScheme();
	}
}
