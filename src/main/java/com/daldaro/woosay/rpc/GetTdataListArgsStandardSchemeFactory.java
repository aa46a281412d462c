/*
 * Supplies a new GetTdataListArgsStandardScheme on every getScheme call; GetTdataListArgs
 * registers it under StandardScheme.
 */
package com.daldaro.woosay.rpc;

class GetTdataListArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    GetTdataListArgsStandardSchemeFactory() {
    }

    public GetTdataListArgsStandardScheme createScheme() {
        return new GetTdataListArgsStandardScheme();
    }

    @Override
    public org.apache.thrift.scheme.IScheme getScheme() {
        return createScheme();
    }
}
