/*
 * Names the single field of the InsertSchoolNewsComment result struct, success, with Thrift field
 * id 0. That id is the one SUCCESS_FIELD_DESC writes and the standard scheme's switch matches. The
 * constant is indexed by name at class load.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum InsertSchoolNewsCommentResultField implements org.apache.thrift.TFieldIdEnum {
  SUCCESS((short) 0, "success");

  /**
   * Holds exactly one entry, keyed "success".
   */
  private static final Map BY_NAME = new HashMap();
  static {
    for (InsertSchoolNewsCommentResultField field : EnumSet
        .allOf(InsertSchoolNewsCommentResultField.class)) {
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
  private InsertSchoolNewsCommentResultField(short thriftId,
      String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  public String getFieldName() {
    return fieldName;
  }
  public short getThriftFieldId() { return thriftId; }
}
