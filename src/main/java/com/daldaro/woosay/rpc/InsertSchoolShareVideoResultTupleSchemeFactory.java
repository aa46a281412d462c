/*
 * getScheme hands each caller a new InsertSchoolShareVideoResultTupleScheme through newScheme, so
 * no scheme instance is shared.
 */
package com.daldaro.woosay.rpc;

class InsertSchoolShareVideoResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public InsertSchoolShareVideoResultTupleScheme newScheme() {
    return new InsertSchoolShareVideoResultTupleScheme();
  }

@Override
public org.apache.thrift.scheme.IScheme getScheme() {
	return newScheme();
}
}
