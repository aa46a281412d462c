package com.daldaro.woosay.rpc;

class SysNoteQueryTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	// Each call builds a new scheme; nothing is shared.
	@Override
	public GetStudentSexAndBrithdayResultTupleScheme getScheme() {
		return new GetStudentSexAndBrithdayResultTupleScheme();
	}
}
