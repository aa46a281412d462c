package com.daldaro.woosay.rpc;

/**
 * Every b() call builds a new ResultStandardScheme2, so no instance is shared between callers.
 */
class ResultStandardSchemeFactory2 implements org.apache.b.c.b_2 {
    public ResultStandardScheme2 newScheme() {
        return new ResultStandardScheme2();
    }

    @Override  // org.apache.b.c.b_2
    public org.apache.b.c.a_2 b() {
        return newScheme();
    }
}
