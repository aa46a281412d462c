package com.daldaro.woosay.rpc;

/**
 * Builds a new scheme on each call to b; nothing is cached.
 */
class AttendanceDataArgsStandardSchemeFactory implements org.apache.b.c.b_2 {

		public AttendanceDataArgsStandardScheme newScheme() {
			return new AttendanceDataArgsStandardScheme();
		}

		@Override
		public org.apache.b.c.a_2 b() {
			return newScheme();
		}

	}
