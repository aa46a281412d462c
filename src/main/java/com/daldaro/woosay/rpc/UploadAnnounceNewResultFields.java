/*
 * Names the reply struct's one field and pairs it with Thrift id 0, the same id that
 * SUCCESS_FIELD_DESC carries and that the standard scheme's reader matches on. The static block
 * fills byName once at class load, mapping each constant's field name to the constant.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UploadAnnounceNewResultFields implements org.apache.thrift.TFieldIdEnum { 
	  SUCCESS((short)0, "success");

	  private static final Map<String, UploadAnnounceNewResultFields> byName = new HashMap<String, UploadAnnounceNewResultFields>();

	  static {
	    for (UploadAnnounceNewResultFields value : EnumSet.allOf(UploadAnnounceNewResultFields.class)) {
	      byName.put(value.getFieldName(), value);
	    }
	  }
	  private final String fieldName;

	private final short thriftId;

	  UploadAnnounceNewResultFields(short thriftId, String fieldName) {
	    this.thriftId = thriftId;
	    this.fieldName = fieldName;
	  }

	  public String getFieldName() {
	    return fieldName;
	  }
	  public short getThriftFieldId() { return thriftId; }
	}
