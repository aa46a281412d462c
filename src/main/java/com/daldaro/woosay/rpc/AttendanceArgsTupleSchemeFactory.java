/*
 * Creates a new AttendanceArgsTupleScheme for each getScheme call; nothing is kept between calls.
 */
package com.daldaro.woosay.rpc;

class AttendanceArgsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {

		public AttendanceArgsTupleScheme newScheme() {
			return new AttendanceArgsTupleScheme();
		}

		@Override
		public org.apache.thrift.scheme.IScheme getScheme() {
			return newScheme();
		}

	}
