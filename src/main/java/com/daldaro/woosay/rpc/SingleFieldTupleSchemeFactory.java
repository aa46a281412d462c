package com.daldaro.woosay.rpc;

/**
 * Each call to b returns a new SingleFieldTupleScheme; nothing is cached.
 */
class SingleFieldTupleSchemeFactory implements org.apache.b.c.b_2 {
  public SingleFieldTupleScheme newScheme() {
    return new SingleFieldTupleScheme();
  }

  @Override
  public
 org.apache.b.c.a_2 b() {
    return newScheme();
  }
}
