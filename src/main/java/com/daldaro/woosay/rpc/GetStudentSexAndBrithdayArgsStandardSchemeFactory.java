package com.daldaro.woosay.rpc;

class GetStudentSexAndBrithdayArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
  public GetStudentSexAndBrithdayArgsStandardScheme getScheme() {
    // Each call returns a new scheme, so no instance is shared.
    return new GetStudentSexAndBrithdayArgsStandardScheme();
  }

@Override
public org.apache.b.c.a_2 b() {
	return getScheme();
}
}
