/*
 * Hands out a new InsertParentDataResultStandardScheme on each getScheme call;
 * InsertParentDataResult registers it for the standard scheme.
 */
package com.daldaro.woosay.rpc;

class InsertParentDataResultStandardSchemeFactory
    implements org.apache.thrift.scheme.SchemeFactory
{

    public InsertParentDataResultStandardScheme newScheme()
    {
        return new InsertParentDataResultStandardScheme();
    }

    @Override
    public org.apache.thrift.scheme.IScheme getScheme()
    {
        return newScheme();
    }

}
