/*
 * Names the seven string fields of the share-video arguments and ties each to its Thrift id, 1
 * through 7 in declaration order. byName indexes every constant by name when the enum loads.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ShareVideoField implements org.apache.thrift.TFieldIdEnum {
  USERNAME((short)1, "username"),
  SHARECONTENT((short)2, "sharecontent"),
  VIDEOURL((short)3, "videourl"),
  SHAREID((short)4, "shareid"),
  USERID((short)5, "userid"),
  CLASSID((short)6, "classid"),
  DBINFOID((short)7, "dbinfoid");

  private static final Map<String, ShareVideoField> byName = new HashMap<String, ShareVideoField>();

  static {
    for (ShareVideoField field : EnumSet.allOf(ShareVideoField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  private final short thriftIndex;
  private final String fieldName;

  ShareVideoField(short thriftIndex, String fieldName) {
    this.thriftIndex = thriftIndex;
    this.fieldName = fieldName;
  }

  public String getFieldName() {
    return fieldName;
  }
  /**
   * Returns the wire id the schemes switch on, for example 3 for VIDEOURL.
   */
  public short getThriftFieldId() { return thriftIndex; }
}
