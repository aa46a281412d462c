/*
 * Enumerates the result's one field, pairing its Thrift id 0 with the wire name success so
 * metadata maps can be keyed by enum constant.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MonthReportForParentsResultFields implements org.apache.thrift.TFieldIdEnum {
	SUCCESS((short) 0, "success");

	private static final Map<String, MonthReportForParentsResultFields> BY_NAME = new HashMap();
	private final short thriftId;
	private final String fieldName;


	static {
		// Filled once at class initialization, keyed by each constant's wire name.
		for ( MonthReportForParentsResultFields field : EnumSet.allOf(MonthReportForParentsResultFields.class) ) {
			BY_NAME.put(field.getFieldName(), field);
		}

	}

	MonthReportForParentsResultFields(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return this.fieldName;
	}
	public short getThriftFieldId() { return thriftId; }
}
