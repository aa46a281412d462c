package com.daldaro.woosay.rpc;

/**
 * Every b() call builds a new standard scheme, so no instance is shared between callers.
 */
class GetSchoolShareForNewVersionArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
    public GetSchoolShareForNewVersionArgsStandardScheme newScheme() {
        return new GetSchoolShareForNewVersionArgsStandardScheme();
    }

    @Override  // org.apache.b.c.b_2
    public org.apache.b.c.a_2 b() {
        return newScheme();
    }
}
