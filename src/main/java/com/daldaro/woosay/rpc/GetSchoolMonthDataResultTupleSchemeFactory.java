/*
 * Creates a fresh tuple scheme for the month-data result on each getScheme call. createScheme
 * returns the concrete type, and getScheme exposes it as IScheme.
 */
package com.daldaro.woosay.rpc;

class GetSchoolMonthDataResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
public GetSchoolMonthDataResultTupleScheme createScheme() {
    return new GetSchoolMonthDataResultTupleScheme();
  }

  @Override
public org.apache.thrift.scheme.IScheme getScheme() {
    return createScheme();
  }
}
