package com.daldaro.woosay.rpc;

class GetSchoolNewsCommentListRequestStandardSchemeFactory implements org.apache.b.c.b_2 {
public GetSchoolNewsCommentListRequestStandardScheme getScheme() {
    return new GetSchoolNewsCommentListRequestStandardScheme();
  }

  @Override
public org.apache.b.c.a_2 b() {
    return getScheme();
  }
}
