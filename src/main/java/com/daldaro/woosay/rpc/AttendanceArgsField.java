/*
 * Lists four string fields, studentid, nowdate, dbinfoid and classid, with Thrift ids 1 to 4, and
 * indexes the constants by field name once the enum loads.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AttendanceArgsField implements org.apache.thrift.TFieldIdEnum {
		STUDENTID((short) 1, "studentid"), 
		NOWDATE((short) 2, "nowdate"), 
		DBINFOID((short) 3, "dbinfoid"), 
		CLASSID((short) 4, "classid");

		private final short value;
		private final String name;

		/**
		 * Built from EnumSet.allOf, so every constant is entered; e.g. "nowdate" maps to NOWDATE.
		 */
		private static final Map byName = new HashMap();
		static {
			for (AttendanceArgsField field : EnumSet.allOf(AttendanceArgsField.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		AttendanceArgsField(short value, String name) {
			this.value = value;
			this.name = name;
		}
		public String getFieldName() {
			return name;
		}
		public short getThriftFieldId() { return value; }
	}
