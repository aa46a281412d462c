package com.daldaro.woosay.rpc;

/**
 * Every getScheme() call builds a new ResultTupleScheme2, so no instance is shared between callers.
 */
class ResultTupleSchemeFactory2 implements org.apache.thrift.scheme.SchemeFactory {
    public ResultTupleScheme2 newScheme() {
        return new ResultTupleScheme2();
    }

    @Override  // org.apache.thrift.scheme.SchemeFactory
    public org.apache.thrift.scheme.IScheme getScheme() {
        return newScheme();
    }
}
