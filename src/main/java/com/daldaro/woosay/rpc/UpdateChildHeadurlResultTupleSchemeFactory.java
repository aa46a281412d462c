/*
 * Hands out a new UpdateChildHeadurlResultTupleScheme on every getScheme call for the
 * tuple-protocol path of UpdateChildHeadurlResult.
 */
package com.daldaro.woosay.rpc;

class UpdateChildHeadurlResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    
    public UpdateChildHeadurlResultTupleScheme createScheme() {
        return new UpdateChildHeadurlResultTupleScheme();
    }

    @Override
    public org.apache.thrift.scheme.IScheme getScheme() {
        return createScheme();
    }
}
