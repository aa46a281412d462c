package com.daldaro.woosay.rpc;

/**
 * Builds a new scheme object on every call; nothing is cached.
 */
class GetTdataListResultTupleSchemeFactory implements org.apache.b.c.b_2 {
    GetTdataListResultTupleSchemeFactory() {
    }

    public GetTdataListResultTupleScheme getScheme() {
        return new GetTdataListResultTupleScheme();
    }

    @Override
    public org.apache.b.c.a_2 b() {
        return getScheme();
    }
}
