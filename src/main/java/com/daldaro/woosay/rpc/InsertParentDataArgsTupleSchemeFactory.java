package com.daldaro.woosay.rpc;

/**
 * Returns a new tuple scheme on every call to b().
 */
class InsertParentDataArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
  public InsertParentDataArgsTupleScheme getTupleScheme() {
    return new InsertParentDataArgsTupleScheme();
  }

  @Override
  public org.apache.b.c.a_2 b() {
    return getTupleScheme();
  }
}
