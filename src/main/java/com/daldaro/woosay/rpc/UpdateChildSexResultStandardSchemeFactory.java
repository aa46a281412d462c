/*
 * Supplies the standard tagged-field scheme for UpdateChildSexResult, building a new scheme
 * instance on every getScheme call.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class UpdateChildSexResultStandardSchemeFactory implements SchemeFactory {

	public UpdateChildSexResultStandardScheme getStandardScheme() {
		return new UpdateChildSexResultStandardScheme();
	}

	@Override
	public IScheme getScheme() {
		return getStandardScheme();
	}
}
