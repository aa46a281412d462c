/*
 * Hands out a new ChildInfoArgsTupleScheme on every getScheme call, serving as the TupleScheme
 * entry in a struct's scheme table.
 */
package com.daldaro.woosay.rpc;

class ChildInfoArgsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public ChildInfoArgsTupleScheme createScheme() {
      return new ChildInfoArgsTupleScheme();
    }

    @Override
    public org.apache.thrift.scheme.IScheme getScheme() {
      return createScheme();
    }
  }
