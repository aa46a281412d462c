/*
 * Supplies GetScoreListResult's tuple scheme, building a fresh instance on each getScheme call.
 */
package com.daldaro.woosay.rpc;

class GetScoreListResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public GetScoreListResultTupleScheme createScheme() {
    return new GetScoreListResultTupleScheme();
  }

@Override
public org.apache.thrift.scheme.IScheme getScheme() {
	return createScheme();
}
}
