/*
 * Supplies the tuple scheme for UpdateChildSexResult, building a new scheme instance on every
 * getScheme call.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class UpdateChildSexResultTupleSchemeFactory implements SchemeFactory {

	public UpdateChildSexResultTupleScheme getTupleScheme() {
		return new UpdateChildSexResultTupleScheme();
	}

	@Override
	public IScheme getScheme() {
		return getTupleScheme();
	}
}
