/*
 * Supplies a new GetTdataListResultStandardScheme on every getScheme call; GetTdataListResult
 * registers it under StandardScheme.
 */
package com.daldaro.woosay.rpc;

class GetTdataListResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    GetTdataListResultStandardSchemeFactory() {
    }

    public GetTdataListResultStandardScheme createScheme() {
        return new GetTdataListResultStandardScheme();
    }

    @Override
    public org.apache.thrift.scheme.IScheme getScheme() {
        return createScheme();
    }
}
