/*
 * Gives a new GetHomeworkListNewResultStandardScheme on each getScheme call by way of
 * createScheme.
 */
package com.daldaro.woosay.rpc;

class GetHomeworkListNewResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public GetHomeworkListNewResultStandardScheme createScheme() {
    return new GetHomeworkListNewResultStandardScheme();
  }

  @Override
  public org.apache.thrift.scheme.IScheme getScheme() {
    return createScheme();
  }
}
