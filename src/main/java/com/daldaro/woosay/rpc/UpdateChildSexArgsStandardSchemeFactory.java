/*
 * Hands out a new UpdateChildSexArgsStandardScheme on every getScheme call for the
 * standard-protocol path of UpdateChildSexArgs.
 */
package com.daldaro.woosay.rpc;

class UpdateChildSexArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    
    public UpdateChildSexArgsStandardScheme createScheme() {
        return new UpdateChildSexArgsStandardScheme();
    }

    @Override
    public org.apache.thrift.scheme.IScheme getScheme() {
        return createScheme();
    }
}
