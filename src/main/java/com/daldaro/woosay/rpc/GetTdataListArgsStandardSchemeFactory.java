package com.daldaro.woosay.rpc;

/**
 * Builds a new scheme object on every call; nothing is cached.
 */
class GetTdataListArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
    GetTdataListArgsStandardSchemeFactory() {
    }

    public GetTdataListArgsStandardScheme getScheme() {
        return new GetTdataListArgsStandardScheme();
    }

    @Override
    public org.apache.b.c.a_2 b() {
        return getScheme();
    }
}
