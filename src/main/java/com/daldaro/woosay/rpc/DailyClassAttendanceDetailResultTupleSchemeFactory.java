/*
 * Each getScheme call returns a new DailyClassAttendanceDetailResultTupleScheme, so callers never
 * share an instance.
 */
package com.daldaro.woosay.rpc;

class DailyClassAttendanceDetailResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {

	public DailyClassAttendanceDetailResultTupleScheme createScheme() {
		return new DailyClassAttendanceDetailResultTupleScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return this.createScheme();
	}
}
