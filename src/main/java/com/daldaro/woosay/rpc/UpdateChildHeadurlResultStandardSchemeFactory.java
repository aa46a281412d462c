/*
 * Hands out a new UpdateChildHeadurlResultStandardScheme on every getScheme call for the
 * standard-protocol path of UpdateChildHeadurlResult.
 */
package com.daldaro.woosay.rpc;

class UpdateChildHeadurlResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    
    public UpdateChildHeadurlResultStandardScheme createScheme() {
        return new UpdateChildHeadurlResultStandardScheme();
    }

    @Override
    public org.apache.thrift.scheme.IScheme getScheme() {
        return createScheme();
    }
}
