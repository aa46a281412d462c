/*
 * Holds the single string return value of the UpdateChildHeadurl call as a Thrift struct whose
 * only field, success, has id 0. success counts as set when it is non-null. read and write pass
 * the struct to the standard or tuple scheme chosen by the protocol's scheme class, and those
 * schemes assign and read the public field directly. equalsTo, hashCode and compareTo all use the
 * same presence rule.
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

public class UpdateChildHeadurlResult implements Serializable, Cloneable, Comparable, ThriftStruct {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("UpdateChildHeadurl_result");

    // field type 11 is a string
    static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 11, (short)0);

    /**
     * Keyed by the scheme class a protocol reports; a protocol reporting a class other than
     * StandardScheme or TupleScheme finds no factory and read or write fails with a
     * NullPointerException.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> STANDARD_SCHEMES = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        STANDARD_SCHEMES.put(org.apache.thrift.scheme.StandardScheme.class, new UpdateChildHeadurlResultStandardSchemeFactory());
        STANDARD_SCHEMES.put(org.apache.thrift.scheme.TupleScheme.class, new UpdateChildHeadurlResultTupleSchemeFactory());
    }

    /**
     * Null means no value: the standard scheme then writes no field and the tuple scheme clears
     * its presence bit.
     */
    public String success;

    /** Metadata for each field of this struct. */
    public static final Map<UpdateChildHeadurlResultField, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // Records the wire name, requirement type 3 (Thrift's default) and string type 11 for
        // success, then freezes the map and registers it under this class with FieldMetaData.
        Map<UpdateChildHeadurlResultField, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<UpdateChildHeadurlResultField, org.apache.thrift.meta_data.FieldMetaData>(UpdateChildHeadurlResultField.class);
        tmpMap.put(UpdateChildHeadurlResultField.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData("success", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(UpdateChildHeadurlResult.class, metaDataMap);
    }

    // Reads this struct with the scheme registered for the protocol's scheme type.
    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        STANDARD_SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Only false has an effect, clearing success to null; the schemes call it with true after
     * assigning the field, which leaves the value as read.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    /**
     * Returns true if field success is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSuccess() {
        return this.success != null;
    }

    /**
     * Equal when success is unset on both sides, or set on both with equal strings; set on just
     * one side is unequal.
     */
    public boolean equalsTo(UpdateChildHeadurlResult that) {
        if (that == null)
            return false;

        boolean this_present_success = true && this.isSetSuccess();
        boolean that_present_success = true && that.isSetSuccess();
        if (this_present_success || that_present_success) {
            if (!(this_present_success && that_present_success))
                return false;
            if (!this.success.equals(that.success))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes [presence flag] or [presence flag, value], for example [true, "ok"], which
        // matches equalsTo's notion of equality.
        List<Object> list = new ArrayList<Object>();

        boolean present_success = true && (isSetSuccess());
        list.add(present_success);
        if (present_success)
            list.add(success);

        return list.hashCode();
    }

    /**
     * Unset sorts before set, and two set values compare as strings. For example null against "x"
     * gives -1. other must not be null.
     */
    public int compareTo(UpdateChildHeadurlResult other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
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

    @Override
    public int compareTo(Object other) {
        // Bridges the raw Comparable interface; any other argument type throws ClassCastException.
        return compareTo((UpdateChildHeadurlResult) other);
    }

    /**
     * Performs no checks, so an unset success passes both before writing and after reading.
     */
    public void validate() {
    }

    // Writes this struct with the scheme registered for the protocol's scheme type.
    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        STANDARD_SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public boolean equals(Object that) {
        // Null and objects of other types are unequal; instances of this class go to equalsTo.
        if (that == null)
            return false;
        if (that instanceof UpdateChildHeadurlResult)
            return this.equalsTo((UpdateChildHeadurlResult)that);
        return false;
    }

    @Override
    public String toString() {
        // Produces for example UpdateChildHeadurl_result(success:null) when the field is unset.
        StringBuilder sb = new StringBuilder("UpdateChildHeadurl_result(");

        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        }
        else {
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }
}
