/*
 * Enumerates the one field of GetScoreListResult, pairing its Thrift field id with its wire name
 * to meet the TFieldIdEnum contract.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetScoreListResultField implements org.apache.thrift.TFieldIdEnum {
	  
	  /**
	   * Id 0 must agree with SUCCESS_FIELD_DESC and with case 0 in the standard scheme's read.
	   */
	  SUCCESS((short)0, "success");

	  /**
	   * Filled from every constant at class load and keyed by field name. A repeated name would
	   * keep only the last constant.
	   */
	  private static final Map<String, GetScoreListResultField> byName = new HashMap<String, GetScoreListResultField>();

	  static {
	    for (GetScoreListResultField field : EnumSet.allOf(GetScoreListResultField.class)) {
	      byName.put(field.getFieldName(), field);
	    }
	  }

	 
	  private final short thriftId;
	  private final String fieldName;

	  GetScoreListResultField(short thriftId, String fieldName) {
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
