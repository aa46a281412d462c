package com.daldaro.woosay.rpc;

class GetScoreListResultTupleSchemeFactory implements org.apache.b.c.b_2 {
  public GetScoreListResultTupleScheme getScheme() {
    return new GetScoreListResultTupleScheme();
  }

@Override
public org.apache.b.c.a_2 b() {
	return getScheme();
}
}
