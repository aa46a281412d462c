package com.daldaro.woosay.rpc;

/**
 * Each call to b returns a new SingleFieldStandardScheme; nothing is cached.
 */
class SingleFieldStandardSchemeFactory implements org.apache.b.c.b_2 {
  public SingleFieldStandardScheme newScheme() {
    return new SingleFieldStandardScheme();
  }

  @Override
  public
 org.apache.b.c.a_2 b() {
    return newScheme();
  }
}
