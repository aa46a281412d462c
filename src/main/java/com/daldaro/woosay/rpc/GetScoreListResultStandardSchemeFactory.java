/*
 * Supplies GetScoreListResult's standard scheme, creating a new instance on every getScheme call.
 */
package com.daldaro.woosay.rpc;

class GetScoreListResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public GetScoreListResultStandardScheme createScheme() {
    return new GetScoreListResultStandardScheme();
  }

@Override
public org.apache.thrift.scheme.IScheme getScheme() {
	return createScheme();
}
}
