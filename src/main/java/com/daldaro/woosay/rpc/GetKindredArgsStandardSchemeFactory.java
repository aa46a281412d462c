/*
 * Gives a new GetKindredArgsStandardScheme on each getScheme call by way of createScheme.
 */
package com.daldaro.woosay.rpc;

class GetKindredArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public GetKindredArgsStandardScheme createScheme() {
    return new GetKindredArgsStandardScheme();
  }

  @Override
  public org.apache.thrift.scheme.IScheme getScheme() {
    return createScheme();
  }
}
