/*
 * Enumerates the two DeleteSchoolShareArgs fields with their Thrift field ids and names, and at
 * class load fills BY_NAME so each field name maps to its constant.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The fields of {@link DeleteSchoolShareArgs}.
 */
public enum DeleteSchoolShareArgsFields implements org.apache.thrift.TFieldIdEnum {
  /**
   * Ids 1 and 2 match the field descriptors and the standard scheme's case labels.
   */
  DBINFOID((short) 1, "dbinfoid"),
  SHAREID((short) 2, "shareid");

  private static final Map<String, DeleteSchoolShareArgsFields> BY_NAME = new HashMap<String, DeleteSchoolShareArgsFields>();

  static {
    for (DeleteSchoolShareArgsFields field : EnumSet.allOf(DeleteSchoolShareArgsFields.class)) {
      BY_NAME.put(field.getFieldName(), field);
    }
  }


  private final short THRIFT_ID;
  private final String FIELD_NAME;

  DeleteSchoolShareArgsFields(short thriftId, String fieldName) {
    THRIFT_ID = thriftId;
    FIELD_NAME = fieldName;
  }

  public String getFieldName() {
    return FIELD_NAME;
  }
  public short getThriftFieldId() { return THRIFT_ID; }
}
