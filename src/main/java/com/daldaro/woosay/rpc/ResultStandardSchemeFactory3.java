package com.daldaro.woosay.rpc;

class ResultStandardSchemeFactory3 implements org.apache.thrift.scheme.SchemeFactory {

	/**
	 * Each call returns a new instance; nothing is cached.
	 */
	public SingleFieldTupleScheme2 createScheme() {
		return new SingleFieldTupleScheme2();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return this.createScheme();
	}
}
