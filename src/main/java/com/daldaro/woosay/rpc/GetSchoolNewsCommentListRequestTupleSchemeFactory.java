package com.daldaro.woosay.rpc;

class GetSchoolNewsCommentListRequestTupleSchemeFactory implements org.apache.b.c.b_2 {
/**
 * Returns a fresh scheme on every call. Callers never share an instance.
 */
public GetSchoolNewsCommentListRequestTupleScheme getScheme() {
    return new GetSchoolNewsCommentListRequestTupleScheme();
  }

  @Override
public org.apache.b.c.a_2 b() {
    // Each lookup through b builds a new scheme.
    return getScheme();
  }
}
