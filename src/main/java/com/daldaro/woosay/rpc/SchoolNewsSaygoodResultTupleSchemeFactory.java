/*
 * Hands out a new tuple scheme for the result struct on each getScheme call. The struct registers
 * one factory instance under TupleScheme.class.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class SchoolNewsSaygoodResultTupleSchemeFactory implements SchemeFactory
{

    @Override
    public IScheme getScheme()
    {
        return SchoolNewsSaygoodResultTupleSchemeFactory.this
                .createScheme();
    }

	public SchoolNewsSaygoodResultTupleScheme createScheme() {
		return new SchoolNewsSaygoodResultTupleScheme();
	}

}
