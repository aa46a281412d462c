package com.daldaro.woosay.rpc;

/**
 * Every getScheme() call builds a new tuple scheme, so no instance is shared between callers.
 */
class GetSchoolShareForNewVersionArgsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public GetSchoolShareForNewVersionArgsTupleScheme newScheme() {
        return new GetSchoolShareForNewVersionArgsTupleScheme();
    }

    @Override  // org.apache.thrift.scheme.SchemeFactory
    public org.apache.thrift.scheme.IScheme getScheme() {
        return newScheme();
    }
}
