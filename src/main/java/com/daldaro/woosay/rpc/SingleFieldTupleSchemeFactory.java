/*
 * Hands out a new SingleFieldTupleScheme on each getScheme call, through newScheme.
 */
package com.daldaro.woosay.rpc;

class SingleFieldTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public SingleFieldTupleScheme newScheme() {
    return new SingleFieldTupleScheme();
  }

  @Override
  public
 org.apache.thrift.scheme.IScheme getScheme() {
    return newScheme();
  }
}
