/*
 * Creates tuple-encoding serializers for the reply struct. The result class registers this factory
 * under TupleScheme.class, and each getScheme call builds a new instance.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class IsExitSchoolNewsSayGoodResultTupleSchemeFactory
    implements SchemeFactory
{

    public IsExitSchoolNewsSayGoodResultTupleScheme newScheme()
    {
        return new IsExitSchoolNewsSayGoodResultTupleScheme();
    }

    @Override
    public IScheme getScheme()
    {
        return newScheme();
    }

    IsExitSchoolNewsSayGoodResultTupleSchemeFactory()
    {
    }
}
