/*
 * Creates a fresh standard scheme for the month-data result on each getScheme call. createScheme
 * returns the concrete type, and getScheme exposes it as IScheme.
 */
package com.daldaro.woosay.rpc;

class GetSchoolMonthDataResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
public GetSchoolMonthDataResultStandardScheme createScheme() {
    return new GetSchoolMonthDataResultStandardScheme();
  }

  @Override
public org.apache.thrift.scheme.IScheme getScheme() {
    return createScheme();
  }
}
