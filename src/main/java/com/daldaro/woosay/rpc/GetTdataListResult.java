package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.b.d_2;

/**
 * Result of the GetTdataList call: a single success field with id 0, set exactly when it is
 * non-null.
 */
public class GetTdataListResult implements Serializable, Cloneable, Comparable, org.apache.b.c_2 {
    static final org.apache.b.b.k STRUCT_DESC = new org.apache.b.b.k("GetTdataList_result");
    static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte) 11, (short) 0);

    /**
     * Only the two scheme classes registered below are keys. Any other key yields null, and the
     * read or write throws a NullPointerException.
     */
    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> STANDARD_SCHEMES = new HashMap();
    public static final Map<GetTdataListResultField, org.apache.b.a.a_2> metaDataMap;
    public String success;

    /**
     * If success is absent from the input, this instance keeps its earlier value.
     */
    @Override
    public void a(org.apache.b.b.g iprot) throws org.apache.b.f {
        ((org.apache.b.c.b_2) STANDARD_SCHEMES.get(iprot.z())).b().a(iprot, this);
    }

    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    public boolean isSetSuccess() {
        return this.success != null;
    }

    /**
     * Both unset counts as equal, and set against unset is never equal. A null argument yields
     * false.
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
     * Unset sorts before set. A null argument throws a NullPointerException.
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
            lastComparison = d_2.a(this.success, other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Empty because success is optional, so an unset result still reads and writes.
     */
    public void validate() {
    }

    @Override
    public void b(org.apache.b.b.g oprot) throws org.apache.b.f {
        ((org.apache.b.c.b_2) STANDARD_SCHEMES.get(oprot.z())).b().b(oprot, this);
    }

    @Override
    public int compareTo(Object argObject) {
        return compareWith((GetTdataListResult) argObject);
    }

    // Registers the standard and tuple scheme factories and the field metadata
    static {
        STANDARD_SCHEMES.put(org.apache.b.c.c_2.class, new GetTdataListResultStandardSchemeFactory());
        STANDARD_SCHEMES.put(org.apache.b.c.d.class, new GetTdataListResultTupleSchemeFactory());
        Map<GetTdataListResultField, org.apache.b.a.a_2> tmpMap = new EnumMap(GetTdataListResultField.class);
        tmpMap.put(GetTdataListResultField.SUCCESS, new org.apache.b.a.a_2("success", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.b.a.a_2.a(GetTdataListResult.class, metaDataMap);
    }

    @Override
    public boolean equals(Object that) {
        return (that == null || !(that instanceof GetTdataListResult)) ? false : equalsTo((GetTdataListResult) that);
    }

    /**
     * Presence flag plus value, matching equalsTo. An unset result hashes as the one-element list
     * holding false.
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
