/*
 * Creates tuple-encoding serializers for the argument struct. The args class registers this
 * factory under TupleScheme.class, and each getScheme call builds a new instance.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class MonthReportForParentsArgsTupleSchemeFactory
    implements SchemeFactory
{

    public MonthReportForParentsArgsTupleScheme newScheme()
    {
        return new MonthReportForParentsArgsTupleScheme();
    }

    @Override
    public IScheme getScheme()
    {
        return newScheme();
    }

    MonthReportForParentsArgsTupleSchemeFactory()
    {
    }
}
