/*
 * getScheme delegates to newScheme, which builds a new UpdateChildSexArgsTupleScheme per call, so
 * callers share no scheme instance.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class UpdateChildSexArgsTupleSchemeFactory implements SchemeFactory {

	public UpdateChildSexArgsTupleScheme newScheme() {
		return new UpdateChildSexArgsTupleScheme();
	}

	@Override
	public IScheme getScheme() {
		return newScheme();
	}
}
