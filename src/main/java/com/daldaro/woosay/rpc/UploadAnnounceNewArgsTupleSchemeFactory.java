/*
 * Supplies the tuple scheme for UploadAnnounceNewArgs, building a new scheme instance on every
 * getScheme call.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class UploadAnnounceNewArgsTupleSchemeFactory implements SchemeFactory {

	public UploadAnnounceNewArgsTupleScheme getTupleScheme() {
		return new UploadAnnounceNewArgsTupleScheme();
	}

	@Override
	public IScheme getScheme() {
		return getTupleScheme();
	}
}
