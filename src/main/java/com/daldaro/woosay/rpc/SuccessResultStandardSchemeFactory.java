/*
 * getScheme returns a new SuccessResultStandardScheme from newScheme on every call, so callers
 * never share one instance.
 */
package com.daldaro.woosay.rpc;

class SuccessResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory
{

    public SuccessResultStandardScheme newScheme()
    {
        return new SuccessResultStandardScheme();
    }

    @Override
    public org.apache.thrift.scheme.IScheme getScheme()
    {
        return newScheme();
    }

}
