/*
 * Lists four Thrift field ids with their names, dbinfoid, time, classid and studentid as 1 to 4,
 * and implements TFieldIdEnum so each constant reports its id and name. A static map from field
 * name to constant is filled from all constants when the enum initializes.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum QueryParam implements org.apache.thrift.TFieldIdEnum
{
  DBINFOID((short) 1, "dbinfoid"),
  TIME((short) 2, "time"),
  CLASSID((short) 3, "classid"),
  STUDENTID((short) 4, "studentid");

  /**
   * Filled in the static block after the constants exist, one entry per field name.
   */
  private static final Map byName = new HashMap();
  private final short code;
  private final String fieldName;

  static {
    Iterator iterator = EnumSet.allOf(QueryParam.class).iterator();
    while (iterator.hasNext()) {
      QueryParam param = (QueryParam)iterator.next();
      byName.put(param.getFieldName(), param);
    }
  }

  private QueryParam(short code, String fieldName)
  {
    this.code = code;
    this.fieldName = fieldName;
  }

  public String getFieldName() {
    return this.fieldName;
  }
  /**
   * Returns the wire id given in the constructor, e.g. 3 for CLASSID.
   */
  public short getThriftFieldId() { return code; }
}
