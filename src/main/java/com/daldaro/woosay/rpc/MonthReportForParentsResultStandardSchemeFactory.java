package com.daldaro.woosay.rpc;

class MonthReportForParentsResultStandardSchemeFactory implements org.apache.b.c.b_2 {

	/**
	 * Each call returns a new scheme; nothing is cached.
	 */
	public MonthReportForParentsResultStandardScheme getScheme() {
		return new MonthReportForParentsResultStandardScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return this.getScheme();
	}
}
