package com.daldaro.woosay.rpc;

class GetSchoolMonthDataResultTupleSchemeFactory implements org.apache.b.c.b_2 {
/**
 * Returns a fresh scheme on every call. Callers never share an instance.
 */
public GetSchoolMonthDataResultTupleScheme getScheme() {
    return new GetSchoolMonthDataResultTupleScheme();
  }

  @Override
public org.apache.b.c.a_2 b() {
    return getScheme();
  }
}
