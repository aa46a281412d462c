package com.daldaro.woosay.rpc;

/**
 * Every getScheme() call builds a new ResultStandardScheme2, so no instance is shared between callers.
 */
class ResultStandardSchemeFactory2 implements org.apache.thrift.scheme.SchemeFactory {
    public ResultStandardScheme2 newScheme() {
        return new ResultStandardScheme2();
    }

    @Override  // org.apache.thrift.scheme.SchemeFactory
    public org.apache.thrift.scheme.IScheme getScheme() {
        return newScheme();
    }
}
