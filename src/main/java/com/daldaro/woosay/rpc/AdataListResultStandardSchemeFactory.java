/*
 * Supplies a new AdataListResultStandardScheme on every getScheme call; the scheme has no fields,
 * so nothing is shared between calls.
 */
package com.daldaro.woosay.rpc;

class AdataListResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {

		public AdataListResultStandardScheme newScheme() {
			return new AdataListResultStandardScheme();
		}

		@Override
		public org.apache.thrift.scheme.IScheme getScheme() {
			return newScheme();
		}

	}
