package com.daldaro.woosay.rpc;

/**
 * Builds a new scheme on every call; the scheme keeps no fields.
 */
class DeleteSchoolShareArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
  @Override
  public DeleteSchoolShareArgsTupleScheme b() {
    return new DeleteSchoolShareArgsTupleScheme();
  }
}
