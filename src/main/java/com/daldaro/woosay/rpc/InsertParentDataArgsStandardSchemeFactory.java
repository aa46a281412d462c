package com.daldaro.woosay.rpc;

/**
 * Returns a new standard scheme on every call to getScheme().
 */
class InsertParentDataArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public InsertParentDataArgsStandardScheme getStandardScheme() {
    return new InsertParentDataArgsStandardScheme();
  }

  @Override
  public org.apache.thrift.scheme.IScheme getScheme() {
    return getStandardScheme();
  }
}
