/*
 * Names the five wire fields of the UploadAnnounceNew arguments. Each constant pairs its Thrift
 * field id, from 1 for ORGID up to 5 for USERID, with its field name, and a static map keyed by
 * name is filled when the class initializes.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UploadAnnounceNewArgsField implements org.apache.thrift.TFieldIdEnum {
	ORGID((short) 1, "orgid"), DBINFOID((short) 2, "dbinfoid"), TITLE((short) 3, "title"), CONTANT((short) 4,
			"contant"), USERID((short) 5, "userid");

	private static final Map byName = new HashMap();

	static {
		for (UploadAnnounceNewArgsField field : EnumSet.allOf(UploadAnnounceNewArgsField.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	private final short thriftId;
	private final String fieldName;

	UploadAnnounceNewArgsField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}
	public short getThriftFieldId() { return thriftId; }
}
