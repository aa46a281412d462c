/*
 * Supplies the tuple scheme for the result, returning a new scheme instance from every getScheme
 * call; the scheme has no fields.
 */
package com.daldaro.woosay.rpc;

class ShareAddLookCountResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public com.daldaro.woosay.rpc.ShareAddLookCountResultTupleScheme newScheme() {
        return new com.daldaro.woosay.rpc.ShareAddLookCountResultTupleScheme();
    }

    @Override
    public org.apache.thrift.scheme.IScheme getScheme() {
        return newScheme();
    }
}
