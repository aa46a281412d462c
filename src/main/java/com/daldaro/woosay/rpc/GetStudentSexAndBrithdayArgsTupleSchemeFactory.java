/*
 * Supplies the tuple scheme for GetStudentSexAndBrithdayArgs, returning a new instance on each
 * getScheme call.
 */
package com.daldaro.woosay.rpc;

class GetStudentSexAndBrithdayArgsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public GetStudentSexAndBrithdayArgsTupleScheme createScheme() {
    return new GetStudentSexAndBrithdayArgsTupleScheme();
  }

@Override
public org.apache.thrift.scheme.IScheme getScheme() {
	return createScheme();
}
}
