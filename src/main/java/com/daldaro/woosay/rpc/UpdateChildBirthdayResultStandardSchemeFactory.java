/*
 * Hands out a new UpdateChildBirthdayResultStandardScheme on every getScheme call, for the
 * StandardScheme entry in UpdateChildBirthdayResult's scheme table.
 */
package com.daldaro.woosay.rpc;

class UpdateChildBirthdayResultStandardSchemeFactory
		implements
			org.apache.thrift.scheme.SchemeFactory {
	public UpdateChildBirthdayResultStandardScheme createScheme() {
		return new UpdateChildBirthdayResultStandardScheme();
	}

	@Override
	public org.apache.thrift.scheme.IScheme getScheme() {
		return createScheme();
	}
}
