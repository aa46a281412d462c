/*
 * Hands out a new standard scheme on each getScheme call; the result struct registers this factory
 * under StandardScheme.class.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class GetSchoolShareNewResultStandardSchemeFactory
    implements SchemeFactory
{
    public GetSchoolShareNewResultStandardScheme getStandardScheme()
    {
        return new GetSchoolShareNewResultStandardScheme();
    }

    @Override
    public IScheme getScheme()
    {
        return getStandardScheme();
    }
}
