/*
 * Supplies the standard scheme for GetStudentSexAndBrithdayResult, creating a new instance on
 * every getScheme call.
 */
package com.daldaro.woosay.rpc;

class GetStudentSexAndBrithdayResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public GetStudentSexAndBrithdayResultStandardScheme createScheme() {
    return new GetStudentSexAndBrithdayResultStandardScheme();
  }

@Override
public org.apache.thrift.scheme.IScheme getScheme() {
	return createScheme();
}
}
