/*
 * Holds the single optional string result of a GetSchoolMonthData call and converts it to and from
 * a Thrift protocol. read and write pass this object to the standard or tuple scheme selected by
 * the protocol's scheme class, and the scheme fills or emits the public success field. A null
 * success means no result. equals, hashCode and compareTo look at presence first and at the value
 * second. The static block sets up the scheme factories and field metadata when the class loads.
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

public class GetSchoolMonthDataResult implements Serializable, Cloneable, Comparable, ThriftStruct {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetSchoolMonthData_result");
    /**
     * Field id 0 with type code 11. The standard scheme writes this descriptor, and its read
     * accepts id 0 only with the same type code.
     */
    static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte)11, (short)0);
    /**
     * One factory per scheme class, added in the static block. Any other scheme class gives a null
     * lookup, and read or write then throws NullPointerException.
     */
    private static final Map<Class<?>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<?>, org.apache.thrift.scheme.SchemeFactory>();
    public static final Map<GetSchoolMonthDataResultFields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    /**
     * The schemes assign this public field directly. Presence is simply success != null.
     */
    public String success;

    // Reads through the scheme registered for the protocol's scheme type.
    @Override
    public void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.TException {
        schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    // Writes through the scheme registered for the protocol's scheme type.
    @Override
    public void write(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.TException {
        schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    /**
     * Passing true leaves success as it is, since presence depends only on the value being
     * non-null. Passing false sets it to null.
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
     * Two unset results are equal. If only one is set, the results are unequal. If both are set,
     * String.equals decides. Example: "x" vs "x" gives true, while "x" vs null gives false. A null
     * other gives false.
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
     * An unset success sorts before a set one, since Boolean false orders below true. Only when
     * both are set are the strings compared with TBaseHelper.compareTo. Example: null vs "x" is
     * negative. other must be non-null because getClass() is called on it.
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
                    result = TBaseHelper.compareTo(this.success, other.success);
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

    /**
     * Casts other, so an argument of another type throws ClassCastException.
     */
    @Override
    public int compareTo(Object other) {
        return this.compareTo((GetSchoolMonthDataResult)other);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other instanceof GetSchoolMonthDataResult?this.isEqualTo((GetSchoolMonthDataResult)other):false;
    }

    /**
     * Hashes the presence flag, plus the value when it is present, so results equal under
     * isEqualTo produce equal hashes. Example: an unset result hashes the list [false].
     */
    @Override
    public int hashCode() {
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
        // Lookups in read() and write() use the class from protocol.getScheme() as the key, so both scheme
        // classes must be registered here.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new GetSchoolMonthDataResultStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new GetSchoolMonthDataResultTupleSchemeFactory());
        Map<GetSchoolMonthDataResultFields, org.apache.thrift.meta_data.FieldMetaData> fieldMap = new EnumMap<GetSchoolMonthDataResultFields, org.apache.thrift.meta_data.FieldMetaData>(GetSchoolMonthDataResultFields.class);
        // Metadata for success, with requirement code 3 and value type code 11, the same type code
        // as SUCCESS_FIELD_DESC.
        fieldMap.put(GetSchoolMonthDataResultFields.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData("success", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        // Only the unmodifiable wrapper is published, so metaDataMap cannot gain or lose entries
        // after the class loads.
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetSchoolMonthDataResult.class, metaDataMap);
    }
}
