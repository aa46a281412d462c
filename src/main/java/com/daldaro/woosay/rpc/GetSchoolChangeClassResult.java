/*
 * Holds the single optional string result of a GetSchoolChangeClass call and converts it to and
 * from a Thrift protocol. read and write hand this object to the standard or tuple scheme, and
 * that scheme fills or emits the public success field. The field counts as present exactly when it
 * is non-null. equals, hashCode and compareTo all check that presence before they look at the
 * value. The static block fills the scheme map and the field metadata when the class loads, before
 * any read or write can run.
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

public class GetSchoolChangeClassResult implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * The standard scheme writes this struct name at struct begin, and toString opens with the
     * same text.
     */
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetSchoolChangeClass_result");
    /**
     * Descriptor for field id 0 with type code 11. The standard scheme writes it before the value,
     * and its read stores id 0 only when it arrives with this same type code.
     */
    static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte)11, (short)0);
    /**
     * Filled once in the static block with one factory per scheme class. If a protocol's
     * getScheme() returns any other class, the lookup gives null and read or write fails with
     * NullPointerException.
     */
    private static final Map<Class<?>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<?>, org.apache.thrift.scheme.SchemeFactory>();
    public static final Map<GetSchoolChangeClassResultField, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    /**
     * Null means no result. Both schemes and all comparison methods treat only a non-null value as
     * set.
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
     * Passing true changes nothing, because presence is read off success being non-null. Passing
     * false clears the value.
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
     * If both sides are unset they are equal, and if exactly one is set they are unequal. If both
     * are set, String.equals decides. Example: null vs null gives true, while null vs "a" gives
     * false. A null other gives false.
     */
    public boolean isEqualTo(GetSchoolChangeClassResult other) {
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
     * Orders by presence first. An unset success sorts before a set one because Boolean false
     * sorts below true. Values are compared only when both are set, e.g. null vs "a" returns a
     * negative number. other must be non-null, since getClass() is called on it.
     */
    public int compareTo(GetSchoolChangeClassResult other) {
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
     * Casts other, so an argument of any other type throws ClassCastException.
     */
    @Override
    public int compareTo(Object other) {
        return this.compareTo((GetSchoolChangeClassResult)other);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other instanceof GetSchoolChangeClassResult?this.isEqualTo((GetSchoolChangeClassResult)other):false;
    }

    /**
     * Hashes the presence flag and then the value only when it is present. Objects equal under
     * isEqualTo therefore build equal lists and get equal hashes, e.g. an unset result always
     * hashes the list [false].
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
        StringBuilder builder = new StringBuilder("GetSchoolChangeClass_result(");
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
        // Schemes are keyed by the class protocol.getScheme() returns, and read() and write() look them up there.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new GetSchoolChangeClassResultStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new GetSchoolChangeClassResultTupleSchemeFactory());
        Map<GetSchoolChangeClassResultField, org.apache.thrift.meta_data.FieldMetaData> fieldMap = new EnumMap<GetSchoolChangeClassResultField, org.apache.thrift.meta_data.FieldMetaData>(GetSchoolChangeClassResultField.class);
        // Metadata for success, with requirement code 3 and value type code 11, the same type code
        // as SUCCESS_FIELD_DESC.
        fieldMap.put(GetSchoolChangeClassResultField.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData("success", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        // The wrapped map is what gets published and registered, so holders of metaDataMap cannot
        // add or remove entries.
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetSchoolChangeClassResult.class, metaDataMap);
    }
}
