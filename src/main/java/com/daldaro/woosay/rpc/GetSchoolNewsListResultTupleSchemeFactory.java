package com.daldaro.woosay.rpc;

/**
 * Every getScheme() call builds a new GetSchoolNewsListResultTupleScheme, so no instance is shared between callers.
 */
class GetSchoolNewsListResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public GetSchoolNewsListResultTupleScheme newScheme() {
        return new GetSchoolNewsListResultTupleScheme();
    }

    @Override  // org.apache.thrift.scheme.SchemeFactory
    public org.apache.thrift.scheme.IScheme getScheme() {
        return newScheme();
    }
}
