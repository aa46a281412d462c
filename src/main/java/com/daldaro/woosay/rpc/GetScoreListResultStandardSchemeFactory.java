package com.daldaro.woosay.rpc;

class GetScoreListResultStandardSchemeFactory implements org.apache.b.c.b_2 {
  /**
   * Each call returns a new scheme, so no instance is shared.
   */
  public GetScoreListResultStandardScheme getScheme() {
    return new GetScoreListResultStandardScheme();
  }

@Override
public org.apache.b.c.a_2 b() {
	return getScheme();
}
}
