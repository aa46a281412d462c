/*
 * Supplies a new GetTdataListResultTupleScheme on every getScheme call; GetTdataListResult
 * registers it under TupleScheme.
 */
package com.daldaro.woosay.rpc;

class GetTdataListResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    GetTdataListResultTupleSchemeFactory() {
    }

    public GetTdataListResultTupleScheme createScheme() {
        return new GetTdataListResultTupleScheme();
    }

    @Override
    public org.apache.thrift.scheme.IScheme getScheme() {
        return createScheme();
    }
}
