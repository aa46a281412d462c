package com.daldaro.woosay.rpc;

/**
 * Every b() call builds a new ResultTupleScheme2, so no instance is shared between callers.
 */
class ResultTupleSchemeFactory2 implements org.apache.b.c.b_2 {
    public ResultTupleScheme2 newScheme() {
        return new ResultTupleScheme2();
    }

    @Override  // org.apache.b.c.b_2
    public org.apache.b.c.a_2 b() {
        return newScheme();
    }
}
