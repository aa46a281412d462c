/*
 * Hands out a new InsertParentDataResultTupleScheme on each getScheme call; InsertParentDataResult
 * registers it for the tuple scheme.
 */
package com.daldaro.woosay.rpc;

class InsertParentDataResultTupleSchemeFactory
    implements org.apache.thrift.scheme.SchemeFactory
{

    public InsertParentDataResultTupleScheme newScheme()
    {
        return new InsertParentDataResultTupleScheme();
    }

    @Override
    public org.apache.thrift.scheme.IScheme getScheme()
    {
        return newScheme();
    }

}
