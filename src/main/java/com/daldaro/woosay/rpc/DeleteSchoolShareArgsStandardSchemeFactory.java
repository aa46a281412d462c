/*
 * Returns a new DeleteSchoolShareArgsStandardScheme on each getScheme call; DeleteSchoolShareArgs
 * registers it under StandardScheme.
 */
package com.daldaro.woosay.rpc;

class DeleteSchoolShareArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  @Override
  public DeleteSchoolShareArgsStandardScheme getScheme() {
    return new DeleteSchoolShareArgsStandardScheme();
  }
}
