/*
 * Creates a new standard scheme for IsExitSchoolNewsSayGoodArgs on every call; getScheme delegates
 * to newScheme.
 */
package com.daldaro.woosay.rpc;

class IsExitSchoolNewsSayGoodArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public IsExitSchoolNewsSayGoodArgsStandardScheme newScheme() {
    return new IsExitSchoolNewsSayGoodArgsStandardScheme();
  }

@Override
public org.apache.thrift.scheme.IScheme getScheme() {
	return newScheme();
}
}
