/*
 * Creates standard-encoding serializers for the reply struct. The result class registers this
 * factory under StandardScheme.class, and each getScheme call builds a new instance.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class IsExitSchoolNewsSayGoodResultStandardSchemeFactory
    implements SchemeFactory
{

    public IsExitSchoolNewsSayGoodResultStandardScheme newScheme()
    {
        return new IsExitSchoolNewsSayGoodResultStandardScheme();
    }

    @Override
    public IScheme getScheme()
    {
        return newScheme();
    }

    IsExitSchoolNewsSayGoodResultStandardSchemeFactory()
    {
    }
}
