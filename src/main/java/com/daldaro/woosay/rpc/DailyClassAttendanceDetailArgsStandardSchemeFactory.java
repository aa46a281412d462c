package com.daldaro.woosay.rpc;

class DailyClassAttendanceDetailArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	// Each call builds a new scheme; nothing is shared.
	@Override
	public ThreeFieldArgsStandardScheme getScheme() {
		return new ThreeFieldArgsStandardScheme();
	}
}
