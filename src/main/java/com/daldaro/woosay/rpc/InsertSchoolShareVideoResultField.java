/*
 * Ties the result's one field, success, to its Thrift id 0 and its name; byName indexes every
 * constant by name and is filled once when the enum loads.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum InsertSchoolShareVideoResultField implements org.apache.thrift.TFieldIdEnum {
  SUCCESS((short)0, "success");

  private static final Map<String, InsertSchoolShareVideoResultField> byName = new HashMap<String, InsertSchoolShareVideoResultField>();

  static {
    for (InsertSchoolShareVideoResultField field : EnumSet.allOf(InsertSchoolShareVideoResultField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  private final short thriftIndex;
  private final String fieldName;

  InsertSchoolShareVideoResultField(short thriftIndex, String fieldName) {
    this.thriftIndex = thriftIndex;
    this.fieldName = fieldName;
  }

  public String getFieldName() {
    return fieldName;
  }
  /**
   * This id must stay equal to the one in SUCCESS_FIELD_DESC and to the standard reader's case 0.
   */
  public short getThriftFieldId() { return thriftIndex; }
}
