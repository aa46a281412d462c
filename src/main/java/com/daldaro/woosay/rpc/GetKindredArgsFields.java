package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The set of fields this struct contains.
 */
@SuppressWarnings("unused")
public enum GetKindredArgsFields implements org.apache.thrift.TFieldIdEnum {
  /**
   * 学生编号
   */
  STUDENTID((short) 1, "studentid"),
  /**
   * 数据库ID
   */
  DBINFOID((short) 2, "dbinfoid");

  /**
   * Keyed by IDL name and built once at class load.
   */
  private static final Map BY_NAME = new HashMap();

  static {
    for (GetKindredArgsFields field : EnumSet
        .allOf(GetKindredArgsFields.class)) {
      BY_NAME.put(field.getFieldName(), field);
    }
  }

  /**
   * Ids 1 and 2 match the field descriptors and the case labels in the standard scheme.
   */
  private final short thriftId;

  private final String fieldName;

  GetKindredArgsFields(short thriftId, String fieldName) {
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
