package com.daldaro.woosay.rpc;

class GetKindredArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
  /**
   * Each call builds a new scheme; nothing is cached or shared.
   */
  public GetKindredArgsStandardScheme createScheme() {
    return new GetKindredArgsStandardScheme();
  }

  @Override
  public org.apache.b.c.a_2 b() {
    return createScheme();
  }
}
