/*
 * Hands out a fresh ResponseScheme on each getScheme call, so no scheme instance is shared.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class ResponseSchemeFactory implements SchemeFactory {

	public ResponseScheme newScheme() {
		return new ResponseScheme();
	}

	@Override
	public IScheme getScheme() {
		return newScheme();
	}

}
