/*
 * Hands out a new ChildInfoArgsStandardScheme on every getScheme call, for use as the
 * StandardScheme entry in a struct's scheme table.
 */
package com.daldaro.woosay.rpc;

class ChildInfoArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public ChildInfoArgsStandardScheme createScheme() {
      return new ChildInfoArgsStandardScheme();
    }

    @Override
    public org.apache.thrift.scheme.IScheme getScheme() {
      return createScheme();
    }
  }
