/*
 * Supplies the standard tagged-field scheme for UploadAnnounceNewArgs, building a new scheme
 * instance on every getScheme call.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class UploadAnnounceNewArgsStandardSchemeFactory implements SchemeFactory {

	public UploadAnnounceNewArgsStandardScheme getStandardScheme() {
		return new UploadAnnounceNewArgsStandardScheme();
	}

	@Override
	public IScheme getScheme() {
		return getStandardScheme();
	}
}
