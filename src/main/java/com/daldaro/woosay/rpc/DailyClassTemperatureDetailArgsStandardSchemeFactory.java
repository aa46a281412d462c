package com.daldaro.woosay.rpc;

class DailyClassTemperatureDetailArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
	// Each call builds a new scheme; nothing is shared.
	@Override
	public DailyClassTemperatureDetailArgsStandardScheme getScheme() {
		return new DailyClassTemperatureDetailArgsStandardScheme();
	}
}
