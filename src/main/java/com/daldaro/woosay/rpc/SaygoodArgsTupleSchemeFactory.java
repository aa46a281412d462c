/*
 * Hands out the tuple scheme for SaygoodArgs, a new instance on every getScheme call.
 */
package com.daldaro.woosay.rpc;

class SaygoodArgsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {

	public SaygoodArgsTupleScheme createScheme() {
		return new SaygoodArgsTupleScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return this.createScheme();
	}
}
