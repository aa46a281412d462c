/*
 * Supplies the standard scheme for the arguments; each getScheme call builds a new scheme
 * instance, which holds no fields.
 */
package com.daldaro.woosay.rpc;

class ShareAddLookCountArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public com.daldaro.woosay.rpc.ShareAddLookCountArgsStandardScheme newScheme() {
        return new com.daldaro.woosay.rpc.ShareAddLookCountArgsStandardScheme();
    }

    @Override
    public org.apache.thrift.scheme.IScheme getScheme() {
        return newScheme();
    }
}
