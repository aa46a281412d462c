/*
 * Returns a new tuple scheme on each getScheme call; the args struct registers this factory under
 * TupleScheme.class.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class GetScoreListContantArgsTupleSchemeFactory
    implements SchemeFactory
{
    public GetScoreListContantArgsTupleScheme getTupleScheme()
    {
        return new GetScoreListContantArgsTupleScheme();
    }

    @Override
    public IScheme getScheme()
    {
        return getTupleScheme();
    }
}
