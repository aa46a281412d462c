/*
 * Hands out a new SingleFieldStandardScheme on each getScheme call, through newScheme.
 */
package com.daldaro.woosay.rpc;

class SingleFieldStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public SingleFieldStandardScheme newScheme() {
    return new SingleFieldStandardScheme();
  }

  @Override
  public
 org.apache.thrift.scheme.IScheme getScheme() {
    return newScheme();
  }
}
