/*
 * Supplies the standard scheme for the result struct; each getScheme call builds a fresh scheme
 * instance.
 */
package com.daldaro.woosay.rpc;

class MonthReportForParentsResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {

	public MonthReportForParentsResultStandardScheme createScheme() {
		return new MonthReportForParentsResultStandardScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return this.createScheme();
	}
}
