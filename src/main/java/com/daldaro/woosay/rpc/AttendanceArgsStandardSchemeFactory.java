/*
 * Creates a new AttendanceArgsStandardScheme for each getScheme call; the scheme has no fields, so
 * nothing is shared between calls.
 */
package com.daldaro.woosay.rpc;

class AttendanceArgsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {

		public AttendanceArgsStandardScheme newScheme() {
			return new AttendanceArgsStandardScheme();
		}

		@Override
		public org.apache.thrift.scheme.IScheme getScheme() {
			return newScheme();
			
		}

	}
