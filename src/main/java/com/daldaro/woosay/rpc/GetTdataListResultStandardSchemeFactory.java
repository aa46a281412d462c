package com.daldaro.woosay.rpc;

/**
 * Builds a new scheme object on every call; nothing is cached.
 */
class GetTdataListResultStandardSchemeFactory implements org.apache.b.c.b_2 {
    GetTdataListResultStandardSchemeFactory() {
    }

    public GetTdataListResultStandardScheme getScheme() {
        return new GetTdataListResultStandardScheme();
    }

    @Override
    public org.apache.b.c.a_2 b() {
        return getScheme();
    }
}
