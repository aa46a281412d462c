/*
 * Hands out a new tuple scheme for SaygoodResult on each getScheme call.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class SingleFieldArgsTupleSchemeFactory implements SchemeFactory
{

    @Override
    public IScheme getScheme()
    {
        return createScheme();
    }

	public SingleFieldArgsTupleScheme createScheme() {
		return new SingleFieldArgsTupleScheme();
	}

}
