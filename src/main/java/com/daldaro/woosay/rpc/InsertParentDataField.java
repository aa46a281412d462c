/*
 * Enumerates the nine fields of the argument struct, pairing each Thrift field id with its name,
 * and builds a lookup table from name to constant when the class is initialized.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum InsertParentDataField implements org.apache.thrift.TFieldIdEnum {
  USERID((short)1, "userid"),
  PHONE((short)2, "phone"),
  STUDENTID((short)3, "studentid"),
  KINDRED((short)4, "kindred"),
  PARENTNAME((short)5, "parentname"),
  ORGID((short)6, "orgid"),
  CLASSID((short)7, "classid"),
  CODE((short)8, "code"),
  DBINFOID((short)9, "dbinfoid");

  /**
   * Filled in the static block below, which runs after all constants exist.
   */
  private static final Map<String, InsertParentDataField> BY_NAME = new HashMap<String, InsertParentDataField>();

  static {
    for (InsertParentDataField field : EnumSet.<InsertParentDataField>allOf(InsertParentDataField.class))
      BY_NAME.put(field.getFieldName(), field); 
  }

  private final short thriftId;

  private final String fieldName;

  InsertParentDataField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  public String getFieldName() {
    return this.fieldName;
  }
  /**
   * These ids match those in the struct's field descriptors and the cases in the standard scheme.
   */
  public short getThriftFieldId() { return thriftId; }
}
