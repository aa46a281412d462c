/*
 * Supplies the standard scheme for GetStudentSexAndBrithdayArgs, creating a new instance on every
 * getScheme call.
 */
package com.daldaro.woosay.rpc;

class GetStudentSexAndBrithdayArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public GetStudentSexAndBrithdayArgsStandardScheme createScheme() {
    return new GetStudentSexAndBrithdayArgsStandardScheme();
  }

@Override
public org.apache.thrift.scheme.IScheme getScheme() {
	return createScheme();
}
}
