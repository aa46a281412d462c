/*
 * Returns a new DeleteSchoolShareResultTupleScheme on each getScheme call; DeleteSchoolShareResult
 * registers it under TupleScheme.
 */
package com.daldaro.woosay.rpc;

class DeleteSchoolShareResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  @Override
  public DeleteSchoolShareResultTupleScheme getScheme() {
    return new DeleteSchoolShareResultTupleScheme();
  }
}
