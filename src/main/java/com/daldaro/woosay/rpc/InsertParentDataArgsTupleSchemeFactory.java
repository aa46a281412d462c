package com.daldaro.woosay.rpc;

/**
 * Returns a new tuple scheme on every call to getScheme().
 */
class InsertParentDataArgsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public InsertParentDataArgsTupleScheme getTupleScheme() {
    return new InsertParentDataArgsTupleScheme();
  }

  @Override
  public org.apache.thrift.scheme.IScheme getScheme() {
    return getTupleScheme();
  }
}
