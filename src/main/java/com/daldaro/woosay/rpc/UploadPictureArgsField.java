/*
 * Pairs each argument of the UploadPicture call with its Thrift field id and wire name through the
 * TFieldIdEnum interface Thrift uses for field lookup.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UploadPictureArgsField implements org.apache.thrift.TFieldIdEnum {
    /**
     * Ids 1 to 4 go to dbinfoid, suffix, picturedata and studentid in that order; peers match
     * fields by these numbers, so changing one breaks existing encoded data.
     */
    DBINFOID((short) 1, "dbinfoid"), SUFFIX((short) 2, "suffix"), PICTUREDATA((short) 3, "picturedata"), STUDENTID(
        (short) 4, "studentid");

    private static final Map<String, UploadPictureArgsField> BY_NAME = new HashMap<String, UploadPictureArgsField>();
    static {
        for (UploadPictureArgsField field : EnumSet.allOf(UploadPictureArgsField.class)) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    /**
     * The wire id returned by getThriftFieldId.
     */
    private final short thriftId;
    private final String fieldName;

    UploadPictureArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return fieldName;
    }
    public short getThriftFieldId() { return thriftId; }
}
