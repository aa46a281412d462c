/*
 * Holds the reply of the GetTdataList call, a single string field success with Thrift field id 0,
 * and moves it to and from a Thrift protocol. As with the argument struct, read and write pick a
 * standard or tuple scheme from STANDARD_SCHEMES by the protocol's scheme class, and that scheme
 * fills or emits the public field directly. success counts as present only when non-null, and
 * equality, ordering, hashing and encoding all follow that rule.
 */
package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;

public class GetTdataListResult implements Serializable, Cloneable, Comparable, ThriftStruct {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetTdataList_result");
    /**
     * Field id 0 with type 11 (string); the standard schemes read and write success under this id.
     */
    static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 11, (short) 0);

    /**
     * Only the two classes registered in the static block are keys; any other scheme class gets
     * null and read or write fails with a NullPointerException.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> STANDARD_SCHEMES = new HashMap();
    public static final Map<GetTdataListResultField, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    /**
     * Null means no result was received or set.
     */
    public String success;

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        ((org.apache.thrift.scheme.SchemeFactory) STANDARD_SCHEMES.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * false clears success; true does nothing, since presence is taken from the value being
     * non-null.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    public boolean isSetSuccess() {
        return this.success != null;
    }

    /**
     * Both unset counts as equal; set on one side only, or different strings, gives false.
     */
    public boolean equalsTo(GetTdataListResult that) {
        if (that == null) {
            return false;
        }
        boolean this_present_success = isSetSuccess();
        boolean that_present_success = that.isSetSuccess();
        if (this_present_success || that_present_success) {
            if (!this_present_success || !that_present_success) {
                return false;
            }
            if (!this.success.equals(that.success)) {
                return false;
            }
        }
        return true;
    }

    /**
     * An unset success orders before a set one; two set values compare as strings, so "a" orders
     * before "b". A null argument throws NullPointerException.
     */
    public int compareWith(GetTdataListResult other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            lastComparison = TBaseHelper.compareTo(this.success, other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public void validate() {
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        ((org.apache.thrift.scheme.SchemeFactory) STANDARD_SCHEMES.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Unchecked cast: a non-GetTdataListResult argument throws ClassCastException.
     */
    @Override
    public int compareTo(Object argObject) {
        return compareWith((GetTdataListResult) argObject);
    }

    // Registers the standard and tuple scheme factories and the field metadata
    static {
        STANDARD_SCHEMES.put(org.apache.thrift.scheme.StandardScheme.class, new GetTdataListResultStandardSchemeFactory());
        STANDARD_SCHEMES.put(org.apache.thrift.scheme.TupleScheme.class, new GetTdataListResultTupleSchemeFactory());
        // The single entry records name, requirement type 3 (Thrift's default requirement) and
        // string value type 11.
        Map<GetTdataListResultField, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap(GetTdataListResultField.class);
        tmpMap.put(GetTdataListResultField.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData("success", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetTdataListResult.class, metaDataMap);
    }

    @Override
    public boolean equals(Object that) {
        return (that == null || !(that instanceof GetTdataListResult)) ? false : equalsTo((GetTdataListResult) that);
    }

    /**
     * The list is [false] when unset and [true, value] when set, matching equalsTo.
     */
    @Override
    public int hashCode() {
        List<Object> list = new ArrayList();
        boolean present_success = isSetSuccess();
        list.add(Boolean.valueOf(present_success));
        if (present_success) {
            list.add(this.success);
        }
        return list.hashCode();
    }

    @Override
    public String toString() {
        // Prints "null" when unset, e.g. GetTdataList_result(success:null).
        StringBuilder sb = new StringBuilder("GetTdataList_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }
}
