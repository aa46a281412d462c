/*
 * Creates standard-encoding serializers for the argument struct. The args class registers this
 * factory under StandardScheme.class, and each getScheme call builds a new instance.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class MonthReportForParentsArgsStandardSchemeFactory
    implements SchemeFactory
{

    public MonthReportForParentsArgsStandardScheme newScheme()
    {
        return new MonthReportForParentsArgsStandardScheme();
    }

    @Override
    public IScheme getScheme()
    {
        return newScheme();
    }

    MonthReportForParentsArgsStandardSchemeFactory()
    {
    }
}
