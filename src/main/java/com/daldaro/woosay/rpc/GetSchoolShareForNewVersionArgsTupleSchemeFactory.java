package com.daldaro.woosay.rpc;

/**
 * Every b() call builds a new tuple scheme, so no instance is shared between callers.
 */
class GetSchoolShareForNewVersionArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
    public GetSchoolShareForNewVersionArgsTupleScheme newScheme() {
        return new GetSchoolShareForNewVersionArgsTupleScheme();
    }

    @Override  // org.apache.b.c.b_2
    public org.apache.b.c.a_2 b() {
        return newScheme();
    }
}
