package com.daldaro.woosay.rpc;

/**
 * Produces the tuple scheme for InsertSchoolShareVideoResult. That class registers this factory
 * under its tuple key.
 */
class SingleFieldTupleSchemeFactory2 implements org.apache.b.c.b_2 {
  public InsertSchoolShareVideoResultTupleScheme newScheme() {
    return new InsertSchoolShareVideoResultTupleScheme();
  }

@Override
public org.apache.b.c.a_2 b() {
	return newScheme();
}
}
