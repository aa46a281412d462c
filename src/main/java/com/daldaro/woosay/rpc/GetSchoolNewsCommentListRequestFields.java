/*
 * Names the five argument fields of the comment-list request and pairs each with its wire id, 1
 * through 5 in declaration order. getThriftFieldId returns the same numbers used by the request's
 * field descriptors and the standard scheme's case labels.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The set of fields this struct contains.
 */
public enum GetSchoolNewsCommentListRequestFields implements org.apache.thrift.TFieldIdEnum {
  DBINFOID((short) 1, "dbinfoid"),
  TIME((short) 2, "time"),
  NEWSID((short) 3, "newsid"),
  COUNT((short) 4, "count"),
  STYLE((short) 5, "style");

  private static final Map<String, GetSchoolNewsCommentListRequestFields> byName = new HashMap<String, GetSchoolNewsCommentListRequestFields>();

  static {
    for (GetSchoolNewsCommentListRequestFields field : EnumSet.allOf(GetSchoolNewsCommentListRequestFields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Wire id. Changing it without changing the matching descriptor and reader case breaks
   * compatibility.
   */
  private final short thriftCode;
  private final String fieldName;

  GetSchoolNewsCommentListRequestFields(short thriftCode, String fieldName) {
    this.thriftCode = thriftCode;
    this.fieldName = fieldName;
  }

  public String getFieldName() {
    return fieldName;
  }
  public short getThriftFieldId() { return thriftCode; }
}
