/*
 * Gives a new GetKindredArgsTupleScheme on each getScheme call by way of createScheme.
 */
package com.daldaro.woosay.rpc;

class GetKindredArgsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public GetKindredArgsTupleScheme createScheme() {
    return new GetKindredArgsTupleScheme();
  }

  @Override
  public org.apache.thrift.scheme.IScheme getScheme() {
    return createScheme();
  }
}
