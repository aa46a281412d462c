/*
 * Hands out a new standard scheme for the result struct on each getScheme call. The struct
 * registers one factory instance under StandardScheme.class.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class SchoolNewsSaygoodResultStandardSchemeFactory implements SchemeFactory
{

    @Override
    public IScheme getScheme()
    {
        return SchoolNewsSaygoodResultStandardSchemeFactory.this
                .createScheme();
    }

	public SchoolNewsSaygoodResultStandardScheme createScheme() {
		return new SchoolNewsSaygoodResultStandardScheme();
	}

}
