/*
 * Lists the two argument fields of GetStudentSexAndBrithdayArgs, each paired with its Thrift field
 * id and wire name. The ids must stay in step with the struct's field descriptors and with the
 * case labels that the scheme readers switch on.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The set of fields this struct contains.
 */
public enum GetStudentSexAndBrithdayArgsField implements org.apache.thrift.TFieldIdEnum {
	 /**
	  * Ids 1 and 2 match DBINFOID_FIELD_DESC and STUDENTID_FIELD_DESC.
	  */
	 DBINFOID((short)1, "dbinfoid"),
	 STUDENTID((short)2, "studentid");

	  /**
	   * Built from every constant at class load and keyed by field name. A duplicate name would
	   * overwrite the earlier entry.
	   */
	  private static final Map<String, GetStudentSexAndBrithdayArgsField> byName = new HashMap<String, GetStudentSexAndBrithdayArgsField>();

	  static {
	    for (GetStudentSexAndBrithdayArgsField field : EnumSet.allOf(GetStudentSexAndBrithdayArgsField.class)) {
	      byName.put(field.getFieldName(), field);
	    }
	  }

	  /**
	   * Both are fixed per constant when the enum is constructed.
	   */
	  private final short thriftId;
	  private final String fieldName;

	  GetStudentSexAndBrithdayArgsField(short thriftId, String fieldName) {
	    this.thriftId = thriftId;
	    this.fieldName = fieldName;
	  }

	  /**
	   * Get the field name.
	   */
	  public String getFieldName() {
	    return fieldName;
	  }
	  public short getThriftFieldId() { return thriftId; }
}
