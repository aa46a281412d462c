/*
 * Hands out a new UpdateChildHeadurlArgsTupleScheme on every getScheme call, so no scheme instance
 * is shared between reads or writes.
 */
package com.daldaro.woosay.rpc;

class UpdateChildHeadurlArgsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    
    public UpdateChildHeadurlArgsTupleScheme createScheme() {
        return new UpdateChildHeadurlArgsTupleScheme();
    }

    @Override
    public org.apache.thrift.scheme.IScheme getScheme() {
        return createScheme();
    }
}
