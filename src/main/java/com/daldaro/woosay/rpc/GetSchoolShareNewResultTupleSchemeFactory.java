/*
 * Supplies a fresh tuple scheme on each getScheme call; the result struct registers this factory
 * under TupleScheme.class.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class GetSchoolShareNewResultTupleSchemeFactory
    implements SchemeFactory
{
    public GetSchoolShareNewResultTupleScheme getTupleScheme()
    {
        return new GetSchoolShareNewResultTupleScheme();
    }

    @Override
    public IScheme getScheme()
    {
        return getTupleScheme();
    }
}
