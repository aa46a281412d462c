package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The set of fields this struct contains.
 */
@SuppressWarnings("unused")
public enum GetHomeworkListNewArgsFields implements org.apache.thrift.TFieldIdEnum {
  /**
   * Ids 1 to 7 follow declaration order, which is also the bit order in the tuple scheme.
   */
  ORGID((short) 1, "orgid"), CLASSID((short) 2, "classid"), DBINFOID(
      (short) 3, "dbinfoid"), START_COUNT((short) 4, "startCount"), END_COUNT(
      (short) 5, "endCount"), PAGE_TIME((short) 6, "pageTime"), STYLE(
      (short) 7, "style");

  /**
   * Keyed by the IDL name from getFieldName() and filled once at class load. A duplicate name
   * would keep only the later constant.
   */
  private static final Map BY_NAME = new HashMap();

  static {
    for (GetHomeworkListNewArgsFields field : EnumSet
        .allOf(GetHomeworkListNewArgsFields.class)) {
      BY_NAME.put(field.getFieldName(), field);
    }
  }

  private final short thriftId;

  private final String fieldName;

  GetHomeworkListNewArgsFields(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  /**
   * Get the name of a field as defined in the IDL, which might not be the same
   * as the name of the field in the generated Java code.
   */
  public String getFieldName() {
    return fieldName;
  }
  public short getThriftFieldId() { return thriftId; }
}
