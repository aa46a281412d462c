/*
 * Gives a new GetHomeworkListNewResultTupleScheme on each getScheme call by way of createScheme.
 */
package com.daldaro.woosay.rpc;

class GetHomeworkListNewResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public GetHomeworkListNewResultTupleScheme createScheme() {
    return new GetHomeworkListNewResultTupleScheme();
  }

  @Override
  public org.apache.thrift.scheme.IScheme getScheme() {
    return createScheme();
  }
}
