/*
 * Creates a new AttendanceDataArgsStandardScheme for each getScheme call; the scheme has no
 * fields, so nothing is shared between calls.
 */
package com.daldaro.woosay.rpc;

class AttendanceDataArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {

		public AttendanceDataArgsStandardScheme newScheme() {
			return new AttendanceDataArgsStandardScheme();
		}

		@Override
		public org.apache.thrift.scheme.IScheme getScheme() {
			return newScheme();
		}

	}
