/*
 * Supplies a new GetTdataListArgsTupleScheme on every getScheme call; GetTdataListArgs registers
 * it under TupleScheme.
 */
package com.daldaro.woosay.rpc;

class GetTdataListArgsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    GetTdataListArgsTupleSchemeFactory() {
    }

    public GetTdataListArgsTupleScheme createScheme() {
        return new GetTdataListArgsTupleScheme();
    }

    @Override
    public org.apache.thrift.scheme.IScheme getScheme() {
        return createScheme();
    }
}
