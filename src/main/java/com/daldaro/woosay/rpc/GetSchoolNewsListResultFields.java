/*
 * Names the result struct's single field, success with Thrift id 0, matching SUCCESS_FIELD_DESC
 * and the case 0 label in the result's standard scheme.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetSchoolNewsListResultFields implements org.apache.thrift.TFieldIdEnum {
  SUCCESS((short)0, "success");

  /**
   * Filled in the static block, mapping "success" to SUCCESS.
   */
  private static final Map<String, GetSchoolNewsListResultFields> byName = new HashMap<String, GetSchoolNewsListResultFields>();

  static {
    for (GetSchoolNewsListResultFields field : EnumSet.allOf(GetSchoolNewsListResultFields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * get the FieldName
   */
  public String getFieldName() {
    return _fieldName;
  }

  private final short _thriftId;
  private final String _fieldName;

  GetSchoolNewsListResultFields(short thriftId, String fieldName) {
    _thriftId = thriftId;
    _fieldName = fieldName;
  }
  public short getThriftFieldId() { return _thriftId; }
}
