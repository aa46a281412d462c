package com.daldaro.woosay.rpc;

class DailyReportForTeacherArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	// Each call builds a new scheme; nothing is shared.
	@Override
	public DailyReportForTeacherArgsStandardScheme getScheme() {
		return new DailyReportForTeacherArgsStandardScheme();
	}
}
