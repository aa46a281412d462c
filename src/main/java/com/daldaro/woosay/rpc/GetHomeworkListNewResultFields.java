package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The set of fields this struct contains.
 */
@SuppressWarnings("unused")
public enum GetHomeworkListNewResultFields implements org.apache.thrift.TFieldIdEnum {
  /**
   * Id 0 matches SUCCESS_FIELD_DESC and case 0 in the standard scheme. Changing only one of them
   * breaks decoding.
   */
  SUCCESS((short) 0, "success");

  /**
   * Keyed by IDL name and filled once when the enum class loads.
   */
  private static final Map BY_NAME = new HashMap();

  static {
    for (GetHomeworkListNewResultFields field : EnumSet
        .allOf(GetHomeworkListNewResultFields.class)) {
      BY_NAME.put(field.getFieldName(), field);
    }
  }

  private final short thriftId;

  private final String fieldName;

  GetHomeworkListNewResultFields(short thriftId, String fieldName) {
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
