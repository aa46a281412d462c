package com.daldaro.woosay.rpc;

class GetKindredArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
  /**
   * Each call builds a new scheme; nothing is cached or shared.
   */
  public GetKindredArgsTupleScheme createScheme() {
    return new GetKindredArgsTupleScheme();
  }

  @Override
  public org.apache.b.c.a_2 b() {
    return createScheme();
  }
}
