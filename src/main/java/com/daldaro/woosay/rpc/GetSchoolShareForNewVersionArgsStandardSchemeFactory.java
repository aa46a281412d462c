package com.daldaro.woosay.rpc;

/**
 * Every getScheme() call builds a new standard scheme, so no instance is shared between callers.
 */
class GetSchoolShareForNewVersionArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public GetSchoolShareForNewVersionArgsStandardScheme newScheme() {
        return new GetSchoolShareForNewVersionArgsStandardScheme();
    }

    @Override  // org.apache.thrift.scheme.SchemeFactory
    public org.apache.thrift.scheme.IScheme getScheme() {
        return newScheme();
    }
}
