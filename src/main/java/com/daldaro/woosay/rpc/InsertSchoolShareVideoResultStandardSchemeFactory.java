package com.daldaro.woosay.rpc;

/**
 * Creates a new standard scheme for InsertSchoolShareVideoResult on each call. That scheme holds
 * no state.
 */
class InsertSchoolShareVideoResultStandardSchemeFactory implements org.apache.b.c.b_2 {
  public InsertSchoolShareVideoResultStandardScheme newScheme() {
    return new InsertSchoolShareVideoResultStandardScheme();
  }

@Override
public org.apache.b.c.a_2 b() {
	return newScheme();
}
}
