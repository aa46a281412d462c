package com.daldaro.woosay.rpc;

class UploadSchoolNewsArgsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	// Each call builds a new scheme; nothing is shared.
	@Override
	public UploadSchoolNewsArgsTupleScheme getScheme() {
		return new UploadSchoolNewsArgsTupleScheme();
	}
}
