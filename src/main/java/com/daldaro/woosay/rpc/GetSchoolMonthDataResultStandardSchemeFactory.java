package com.daldaro.woosay.rpc;

class GetSchoolMonthDataResultStandardSchemeFactory implements org.apache.b.c.b_2 {
/**
 * Returns a new scheme on every call. Callers never share an instance.
 */
public GetSchoolMonthDataResultStandardScheme getScheme() {
    return new GetSchoolMonthDataResultStandardScheme();
  }

  @Override
public org.apache.b.c.a_2 b() {
    return getScheme();
  }
}
