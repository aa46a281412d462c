/*
 * Returns a new AdataListResultTupleScheme for each getScheme call; AdataListResult registers this
 * factory under TupleScheme.
 */
package com.daldaro.woosay.rpc;

class AdataListResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {

		public AdataListResultTupleScheme newScheme() {
			return new AdataListResultTupleScheme();
		}

		@Override
		public org.apache.thrift.scheme.IScheme getScheme() {
			return newScheme();
		}

	}
