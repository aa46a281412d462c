package com.daldaro.woosay.rpc;

/**
 * Builds a new scheme object on every call; nothing is cached.
 */
class GetTdataListArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
    GetTdataListArgsTupleSchemeFactory() {
    }

    public GetTdataListArgsTupleScheme getScheme() {
        return new GetTdataListArgsTupleScheme();
    }

    @Override
    public org.apache.b.c.a_2 b() {
        return getScheme();
    }
}
