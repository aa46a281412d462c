/*
 * Hands out a new standard scheme for InsertSchoolShareVideoResult on each call; getScheme simply
 * delegates to newScheme.
 */
package com.daldaro.woosay.rpc;

class InsertSchoolShareVideoResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public InsertSchoolShareVideoResultStandardScheme newScheme() {
    return new InsertSchoolShareVideoResultStandardScheme();
  }

@Override
public org.apache.thrift.scheme.IScheme getScheme() {
	return newScheme();
}
}
