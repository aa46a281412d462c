package com.daldaro.woosay.rpc;

class MonthReportForParentsResultTupleSchemeFactory implements org.apache.b.c.b_2 {

	/**
	 * Each call returns a new scheme; nothing is cached.
	 */
	public MonthReportForParentsResultTupleScheme getScheme() {
		return new MonthReportForParentsResultTupleScheme();
	}

	@Override
	public org.apache.b.c.a_2 b() {
		return this.getScheme();
	}
}
