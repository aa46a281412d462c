/*
 * Lists the nine UploadSchoolNews argument ids, 1 to 9, with their wire names. ThriftStruct
 * matches these names to Java fields ignoring case, and the tuple scheme's presence bits follow
 * the same order, bit n minus 1 for id n.
 */
package com.daldaro.woosay.rpc;

/**
 * The fields of UploadSchoolNewsArgs, ids 1 to 9.
 */
public enum UploadSchoolNewsArgsFields implements org.apache.thrift.TFieldIdEnum {
	DBINFOID((short) 1, "dbinfoid"),
	NEWSTITLE((short) 2, "newstitle"),
	NEWSCONTANT((short) 3, "newscontant"),
	PICTUREURLS((short) 4, "pictureurls"),
	ORGID((short) 5, "orgid"),
	ISSAY((short) 6, "issay"),
	ISTOP((short) 7, "istop"),
	USERID((short) 8, "userid"),
	NEWSID((short) 9, "newsid");

	private final short thriftId;
	private final String fieldName;

	UploadSchoolNewsArgsFields(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	public short getThriftFieldId() {
		return thriftId;
	}

	public String getFieldName() {
		return fieldName;
	}
}
