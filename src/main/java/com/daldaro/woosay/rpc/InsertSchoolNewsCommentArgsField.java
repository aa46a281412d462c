/*
 * Names the seven string fields of the InsertSchoolNewsComment argument struct, pairing each with
 * its Thrift field id (1 to 7) and wire name, and indexes every constant by that name once at
 * class load.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum InsertSchoolNewsCommentArgsField implements org.apache.thrift.TFieldIdEnum {
  DBINFOID((short) 1, "dbinfoid"),
  NEWSID((short) 2, "newsid"),
  COMMENTCONTANT((short) 3, "commentcontant"),
  USEREDID((short) 4, "useredid"),
  USERID((short) 5, "userid"),
  COMMENTID((short) 6, "commentid"),
  USERSTYLE((short) 7, "userstyle");

  /**
   * Filled by the static block below with one entry per constant; the seven names are distinct, so
   * no entry overwrites another.
   */
  private static final Map BY_NAME = new HashMap();
  static {
    for (InsertSchoolNewsCommentArgsField field : EnumSet
        .allOf(InsertSchoolNewsCommentArgsField.class)) {
      BY_NAME.put(field.getFieldName(), field);
    }
  }

  /**
   * Field的值
   */
  private final short thriftId;
  /**
   * Field的名
   */
  private final String fieldName;

  /**
   * 构造函数
   * 
   * @param thriftId
   * @param fieldName
   */
  private InsertSchoolNewsCommentArgsField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  public String getFieldName() {
    return fieldName;
  }
  public short getThriftFieldId() { return thriftId; }
}
