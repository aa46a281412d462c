package com.daldaro.woosay.rpc;

/**
 * Returns a new scheme on each call. The scheme has no fields, so nothing is shared.
 */
class IsExitSchoolNewsSayGoodArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
  public IsExitSchoolNewsSayGoodArgsStandardScheme newScheme() {
    return new IsExitSchoolNewsSayGoodArgsStandardScheme();
  }

@Override
public org.apache.b.c.a_2 b() {
	return newScheme();
}
}
