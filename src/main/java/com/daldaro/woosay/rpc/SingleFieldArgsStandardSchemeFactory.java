/*
 * Hands out a new standard scheme for SaygoodResult on each getScheme call.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class SingleFieldArgsStandardSchemeFactory implements SchemeFactory
{

    @Override
    public IScheme getScheme()
    {
        return createScheme();
    }

	public SingleFieldArgsStandardScheme createScheme() {
		return new SingleFieldArgsStandardScheme();
	}

}
