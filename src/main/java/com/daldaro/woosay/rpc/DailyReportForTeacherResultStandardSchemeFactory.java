package com.daldaro.woosay.rpc;

class DailyReportForTeacherResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	// Each call builds a new scheme; nothing is shared.
	@Override
	public DailyReportForTeacherResultStandardScheme getScheme() {
		return new DailyReportForTeacherResultStandardScheme();
	}
}
