/*
 * Hands out a new GetHomeworkListNewArgsTupleScheme on each getScheme call by way of createScheme.
 */
package com.daldaro.woosay.rpc;

class GetHomeworkListNewArgsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public GetHomeworkListNewArgsTupleScheme createScheme() {
    return new GetHomeworkListNewArgsTupleScheme();
  }

  @Override
  public org.apache.thrift.scheme.IScheme getScheme() {
    return createScheme();
  }
}
