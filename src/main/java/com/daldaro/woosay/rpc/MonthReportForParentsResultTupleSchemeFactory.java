/*
 * Supplies the tuple scheme for the result struct, building a new instance on every getScheme
 * call.
 */
package com.daldaro.woosay.rpc;

class MonthReportForParentsResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {

	public MonthReportForParentsResultTupleScheme createScheme() {
		return new MonthReportForParentsResultTupleScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return this.createScheme();
	}
}
