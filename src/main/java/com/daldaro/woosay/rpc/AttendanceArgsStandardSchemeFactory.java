package com.daldaro.woosay.rpc;

/**
 * Builds a new scheme on every call to b; nothing is cached.
 */
class AttendanceArgsStandardSchemeFactory implements org.apache.b.c.b_2 {

		public AttendanceArgsStandardScheme newScheme() {
			return new AttendanceArgsStandardScheme();
		}

		@Override
		public org.apache.b.c.a_2 b() {
			return newScheme();
			
		}

	}
