package com.daldaro.woosay.rpc;

/**
 * Returns a new standard scheme on every call to b().
 */
class InsertParentDataArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
  public InsertParentDataArgsStandardScheme getStandardScheme() {
    return new InsertParentDataArgsStandardScheme();
  }

  @Override
  public org.apache.b.c.a_2 b() {
    return getStandardScheme();
  }
}
