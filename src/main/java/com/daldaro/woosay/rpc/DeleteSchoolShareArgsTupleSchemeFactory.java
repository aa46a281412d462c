/*
 * Returns a new DeleteSchoolShareArgsTupleScheme on each getScheme call; DeleteSchoolShareArgs
 * registers it under TupleScheme.
 */
package com.daldaro.woosay.rpc;

class DeleteSchoolShareArgsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  @Override
  public DeleteSchoolShareArgsTupleScheme getScheme() {
    return new DeleteSchoolShareArgsTupleScheme();
  }
}
