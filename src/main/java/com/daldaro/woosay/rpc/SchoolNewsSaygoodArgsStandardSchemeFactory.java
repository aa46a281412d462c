/*
 * Hands out a new standard scheme for the argument struct on each getScheme call, and every read
 * or write gets its own. The struct registers one factory instance under StandardScheme.class.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class SchoolNewsSaygoodArgsStandardSchemeFactory implements SchemeFactory
{

    @Override
    public IScheme getScheme()
    {
        return SchoolNewsSaygoodArgsStandardSchemeFactory.this.createScheme();
    }

	public SchoolNewsSaygoodArgsStandardScheme createScheme() {
		return new SchoolNewsSaygoodArgsStandardScheme();
	}

}
