/*
 * Produces a new ShareParamsTupleScheme on each getScheme call, returned as the library's IScheme.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class ShareParamsTupleSchemeFactory
    implements SchemeFactory
{
    public ShareParamsTupleScheme getTupleScheme()
    {
        return new ShareParamsTupleScheme();
    }

    @Override
    public IScheme getScheme()
    {
        return getTupleScheme();
    }
}
