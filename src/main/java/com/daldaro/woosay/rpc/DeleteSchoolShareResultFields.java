/*
 * Enumerates the single DeleteSchoolShareResult field, success, with Thrift id 0, and fills
 * BY_NAME at class load so the name maps to its constant.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The fields of {@link DeleteSchoolShareResult}.
 */
public enum DeleteSchoolShareResultFields implements org.apache.thrift.TFieldIdEnum {
  /**
   * Id 0 matches SUCCESS_FIELD_DESC and the standard scheme's case label.
   */
  SUCCESS((short) 0, "success");

  private static final Map<String, DeleteSchoolShareResultFields> BY_NAME = new HashMap<String, DeleteSchoolShareResultFields>();

  static {
    for (DeleteSchoolShareResultFields field : EnumSet.allOf(DeleteSchoolShareResultFields.class)) {
      BY_NAME.put(field.getFieldName(), field);
    }
  }


  private final short THRIFT_ID;
  private final String FIELD_NAME;

  DeleteSchoolShareResultFields(short thriftId, String fieldName) {
    THRIFT_ID = thriftId;
    FIELD_NAME = fieldName;
  }

  public String getFieldName() {
    return FIELD_NAME;
  }
  public short getThriftFieldId() { return THRIFT_ID; }
}
