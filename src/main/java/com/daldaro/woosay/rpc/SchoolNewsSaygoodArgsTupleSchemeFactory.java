/*
 * Hands out a new tuple scheme for the argument struct on each getScheme call. The struct
 * registers one factory instance under TupleScheme.class.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class SchoolNewsSaygoodArgsTupleSchemeFactory implements SchemeFactory
{

    @Override
    public IScheme getScheme()
    {
        return SchoolNewsSaygoodArgsTupleSchemeFactory.this.createScheme();
    }

	public SchoolNewsSaygoodArgsTupleScheme createScheme() {
		return new SchoolNewsSaygoodArgsTupleScheme();
	}

}
