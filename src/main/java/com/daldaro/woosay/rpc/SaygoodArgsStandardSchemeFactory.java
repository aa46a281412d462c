/*
 * Hands out the standard scheme for SaygoodArgs, creating a new instance each time getScheme is
 * called.
 */
package com.daldaro.woosay.rpc;

class SaygoodArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {

	public SaygoodArgsStandardScheme createScheme() {
		return new SaygoodArgsStandardScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return this.createScheme();
	}
}
