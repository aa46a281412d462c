package com.daldaro.woosay.rpc;

class GetHomeworkListNewResultTupleSchemeFactory implements org.apache.b.c.b_2 {
  /**
   * Each call builds a new scheme; nothing is cached or shared.
   */
  public GetHomeworkListNewResultTupleScheme createScheme() {
    return new GetHomeworkListNewResultTupleScheme();
  }

  @Override
  public org.apache.b.c.a_2 b() {
    return createScheme();
  }
}
