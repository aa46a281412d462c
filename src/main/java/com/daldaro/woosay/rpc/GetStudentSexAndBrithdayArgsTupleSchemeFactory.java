package com.daldaro.woosay.rpc;

class GetStudentSexAndBrithdayArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
  public GetStudentSexAndBrithdayArgsTupleScheme getScheme() {
    // Each call returns a new scheme, so no instance is shared.
    return new GetStudentSexAndBrithdayArgsTupleScheme();
  }

@Override
public org.apache.b.c.a_2 b() {
	return getScheme();
}
}
