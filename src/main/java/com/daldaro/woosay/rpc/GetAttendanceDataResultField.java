/*
 * Names the one field of GetAttendanceDataResult, SUCCESS with Thrift id 0, and implements
 * TFieldIdEnum so the library can ask each constant for its id and name.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetAttendanceDataResultField implements org.apache.thrift.TFieldIdEnum
{
  SUCCESS((short) 0, "success");

  /**
   * Filled once in the static block from every constant, mapping each field name to its constant.
   */
  private static final Map BY_NAME = new HashMap();
  private final short code;
  private final String fieldName;

  static {
    Iterator iterator = EnumSet.allOf(GetAttendanceDataResultField.class).iterator();
    while (iterator.hasNext()) {
      GetAttendanceDataResultField field = (GetAttendanceDataResultField)iterator.next();
      BY_NAME.put(field.getFieldName(), field);
    }
  }

  private GetAttendanceDataResultField(short code, String fieldName)
  {
    this.code = code;
    this.fieldName = fieldName;
  }

  public String getFieldName() {
    return this.fieldName;
  }
  /**
   * Id 0 matches the id in GetAttendanceDataResult.SUCCESS_FIELD_DESC.
   */
  public short getThriftFieldId() { return code; }
}
