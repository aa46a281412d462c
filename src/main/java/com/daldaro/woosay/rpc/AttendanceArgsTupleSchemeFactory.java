package com.daldaro.woosay.rpc;

/**
 * Returns a fresh AttendanceArgsTupleScheme on each call to b; none is shared.
 */
class AttendanceArgsTupleSchemeFactory implements org.apache.b.c.b_2 {

		public AttendanceArgsTupleScheme newScheme() {
			return new AttendanceArgsTupleScheme();
		}

		@Override
		public org.apache.b.c.a_2 b() {
			return newScheme();
		}

	}
