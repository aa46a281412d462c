/*
 * Returns a new AttendanceDataArgsTupleScheme for each getScheme call; AttendanceDataArgs
 * registers this factory under TupleScheme.
 */
package com.daldaro.woosay.rpc;

class AttendanceDataArgsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {

		public AttendanceDataArgsTupleScheme newScheme() {
			return new AttendanceDataArgsTupleScheme();
		}

		@Override
		public org.apache.thrift.scheme.IScheme getScheme() {
			return newScheme();
		}

	}
