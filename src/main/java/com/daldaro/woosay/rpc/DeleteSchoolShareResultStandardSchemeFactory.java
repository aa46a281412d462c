/*
 * Returns a new DeleteSchoolShareResultStandardScheme on each getScheme call;
 * DeleteSchoolShareResult registers it under StandardScheme.
 */
package com.daldaro.woosay.rpc;

class DeleteSchoolShareResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  @Override
  public DeleteSchoolShareResultStandardScheme getScheme() {
    return new DeleteSchoolShareResultStandardScheme();
  }
}
