/*
 * Hands out a new UpdateChildHeadurlArgsStandardScheme on every getScheme call, for the
 * StandardScheme entry in UpdateChildHeadurlArgs' scheme table.
 */
package com.daldaro.woosay.rpc;

class UpdateChildHeadurlArgsStandardSchemeFactory
		implements
			org.apache.thrift.scheme.SchemeFactory {
	public UpdateChildHeadurlArgsStandardScheme createScheme() {
		return new UpdateChildHeadurlArgsStandardScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}
}
