/*
 * Names the result's one field with its Thrift id 0 and the wire name "success", and builds a
 * name-to-constant map when the enum loads.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AdataListResultField implements org.apache.thrift.TFieldIdEnum {
		SUCCESS((short) 0, "success");

		private final short value;
		private final String name;

		/**
		 * Filled in the static block below, e.g. "success" maps to SUCCESS.
		 */
		private static final Map byName = new HashMap();
		static {
			for (AdataListResultField field : EnumSet.allOf(AdataListResultField.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		AdataListResultField(short value, String name) {
			this.value = value;
			this.name = name;
		}
		public String getFieldName() {
			return name;
		}
		public short getThriftFieldId() { return value; }
	}
