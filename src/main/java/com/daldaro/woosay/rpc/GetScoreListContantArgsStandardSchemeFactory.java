/*
 * Creates a new standard scheme on each getScheme call; the args struct registers this factory
 * under StandardScheme.class.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class GetScoreListContantArgsStandardSchemeFactory
    implements SchemeFactory
{
    public GetScoreListContantArgsStandardScheme getStandardScheme()
    {
        return new GetScoreListContantArgsStandardScheme();
    }

    @Override
    public IScheme getScheme()
    {
        return getStandardScheme();
    }
}
