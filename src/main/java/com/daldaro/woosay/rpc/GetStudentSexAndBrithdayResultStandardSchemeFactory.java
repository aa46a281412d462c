package com.daldaro.woosay.rpc;

class GetStudentSexAndBrithdayResultStandardSchemeFactory implements org.apache.b.c.b_2 {
  public GetStudentSexAndBrithdayResultStandardScheme getScheme() {
    // Each call returns a new scheme, so no instance is shared.
    return new GetStudentSexAndBrithdayResultStandardScheme();
  }

@Override
public org.apache.b.c.a_2 b() {
	return getScheme();
}
}
