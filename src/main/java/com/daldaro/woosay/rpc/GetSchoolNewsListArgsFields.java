/*
 * Lists the five argument fields with their Thrift ids and wire names, which must agree with the
 * ids in GetSchoolNewsListArgs' field descriptors and the standard scheme's case labels.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetSchoolNewsListArgsFields implements org.apache.thrift.TFieldIdEnum {
	DBINFOID((short)1, "dbinfoid"),TIME((short)2, "time"),ORGID((short)3, "orgid"),COUNT((short)4, "count"),STYLE((short)5, "style");	
	/**
	 * Filled in the static block with each constant keyed by its field name, e.g. "count" to
	 * COUNT.
	 */
	private static final Map<String, GetSchoolNewsListArgsFields> byName = new HashMap<String, GetSchoolNewsListArgsFields>();
	
	static {
		for (GetSchoolNewsListArgsFields field : EnumSet.allOf(GetSchoolNewsListArgsFields.class)) {
		byName.put(field.getFieldName(), field);
		}
	}

	public String getFieldName() {
		return _fieldName;
	}
	private final short _thriftId;
	private final String _fieldName;

	GetSchoolNewsListArgsFields(short thriftId, String fieldName) {
		_thriftId = thriftId;
		_fieldName = fieldName;
	}
	public short getThriftFieldId() { return _thriftId; }
}
