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
 * Result struct with a single string field, success, under id 0. A null success means unset.
 */
public class GetSchoolMonthDataResult implements Serializable, Cloneable, Comparable, org.apache.b.c_2 {
    static final org.apache.b.b.k STRUCT_DESC = new org.apache.b.b.k("GetSchoolMonthData_result");
    static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte)11, (short)0);
    private static final Map<Class<?>, org.apache.b.c.b_2> schemes = new HashMap<Class<?>, org.apache.b.c.b_2>();
    public static final Map<GetSchoolMonthDataResultField, org.apache.b.a.a_2> metaDataMap;
    public String success;

    // Reads through the scheme registered for the protocol's scheme type.
    @Override
    public void a(org.apache.b.b.g protocol) throws org.apache.b.f {
        // An unregistered scheme type gives null from the map and throws NullPointerException
        // here.
        schemes.get(protocol.z()).b().a(protocol, this);
    }

    // Writes through the scheme registered for the protocol's scheme type.
    @Override
    public void b(org.apache.b.b.g protocol) throws org.apache.b.f {
        schemes.get(protocol.z()).b().b(protocol, this);
    }

    /**
     * Only false changes anything, by clearing success. True does nothing because presence is
     * success being non-null.
     */
    public void setSuccessIsSet(boolean value) {
        if(!value) {
            this.success = null;
        }

    }

    public boolean isSetSuccess() {
        return this.success != null;
    }

    /**
     * Unset on both sides counts as equal, and set on one side only as unequal. A null other
     * returns false.
     */
    public boolean isEqualTo(GetSchoolMonthDataResult other) {
        if(other != null) {
            boolean thisPresent = this.isSetSuccess();
            boolean otherPresent = other.isSetSuccess();
            if(thisPresent || otherPresent) {
                if(!thisPresent || !otherPresent) {
                    return false;
                }

                if(!this.success.equals(other.success)) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Different classes are ordered by class name. Otherwise unset sorts before set, since Boolean
     * false is below true, and two set values are ordered by d_2.a. A null other throws
     * NullPointerException.
     */
    public int compareTo(GetSchoolMonthDataResult other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int result = 0;
            result = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if(result != 0) {
                return result;
            } else {
                if(this.isSetSuccess()) {
                    result = d_2.a(this.success, other.success);
                    if(result != 0) {
                        return result;
                    }
                }

                return 0;
            }
        }
    }

    public void validate() {
    }

    @Override
    public int compareTo(Object other) {
        // The cast throws ClassCastException for any other type.
        return this.compareTo((GetSchoolMonthDataResult)other);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other instanceof GetSchoolMonthDataResult?this.isEqualTo((GetSchoolMonthDataResult)other):false;
    }

    @Override
    public int hashCode() {
        // The presence flag precedes the value so hashCode agrees with isEqualTo. An unset success
        // hashes as the list [false].
        List<Object> list = new ArrayList<Object>();
        boolean successPresent = this.isSetSuccess();
        list.add(Boolean.valueOf(successPresent));
        if(successPresent) {
            list.add(this.success);
        }

        return list.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GetSchoolMonthData_result(");
        builder.append("success:");
        if(this.success == null) {
            builder.append("null");
        } else {
            builder.append(this.success);
        }

        builder.append(")");
        return builder.toString();
    }

    static {
        // Lookups in a() and b() use the class from protocol.z() as the key, so both scheme
        // classes must be registered here.
        schemes.put(org.apache.b.c.c_2.class, new GetSchoolMonthDataResultStandardSchemeFactory());
        schemes.put(org.apache.b.c.d.class, new GetSchoolMonthDataResultTupleSchemeFactory());
        Map<GetSchoolMonthDataResultField, org.apache.b.a.a_2> fieldMap = new EnumMap<GetSchoolMonthDataResultField, org.apache.b.a.a_2>(GetSchoolMonthDataResultField.class);
        fieldMap.put(GetSchoolMonthDataResultField.SUCCESS, new org.apache.b.a.a_2("success", (byte)3, new org.apache.b.a.b_2((byte)11)));
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        org.apache.b.a.a_2.a(GetSchoolMonthDataResult.class, metaDataMap);
    }
}
