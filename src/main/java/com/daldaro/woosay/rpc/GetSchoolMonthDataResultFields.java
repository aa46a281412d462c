/*
 * Lists the one field of the month-data result: a string named success with wire id 0. It maps
 * between the constant, its wire id and its name. The standard scheme reads this field under case
 * 0, so the two must agree.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The set of fields this struct contains.
 */
public enum GetSchoolMonthDataResultFields implements org.apache.thrift.TFieldIdEnum {
  SUCCESS((short) 0, "success");

  private static final Map<String, GetSchoolMonthDataResultFields> byName = new HashMap<String, GetSchoolMonthDataResultFields>();

  static {
    for (GetSchoolMonthDataResultFields field : EnumSet.allOf(GetSchoolMonthDataResultFields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Wire id returned by getThriftFieldId. Changing it without changing the reader's case label
   * breaks reading of existing data.
   */
  private final short thriftCode;
  private final String fieldName;

  GetSchoolMonthDataResultFields(short thriftCode, String fieldName) {
    this.thriftCode = thriftCode;
    this.fieldName = fieldName;
  }

  public String getFieldName() {
    return fieldName;
  }
  public short getThriftFieldId() { return thriftCode; }
}
