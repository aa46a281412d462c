/*
 * Creates tuple-encoding serializers for the three-field struct; each getScheme call returns a new
 * ThreeFieldTupleScheme.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class ThreeFieldTupleSchemeFactory
    implements SchemeFactory
{

    public ThreeFieldTupleScheme newScheme()
    {
        return new ThreeFieldTupleScheme();
    }

    @Override
    public IScheme getScheme()
    {
        return newScheme();
    }

    ThreeFieldTupleSchemeFactory()
    {
    }
}
