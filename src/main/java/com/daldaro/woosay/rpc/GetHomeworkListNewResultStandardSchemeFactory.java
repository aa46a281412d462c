package com.daldaro.woosay.rpc;

class GetHomeworkListNewResultStandardSchemeFactory implements org.apache.b.c.b_2 {
  /**
   * Each call builds a new scheme; nothing is cached or shared.
   */
  public GetHomeworkListNewResultStandardScheme createScheme() {
    return new GetHomeworkListNewResultStandardScheme();
  }

  @Override
  public org.apache.b.c.a_2 b() {
    return createScheme();
  }
}
