package com.daldaro.woosay.rpc;

class GetHomeworkListNewArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
  /**
   * Each call builds a new scheme; nothing is cached or shared.
   */
  public GetHomeworkListNewArgsTupleScheme createScheme() {
    return new GetHomeworkListNewArgsTupleScheme();
  }

  @Override
  public org.apache.b.c.a_2 b() {
    return createScheme();
  }
}
