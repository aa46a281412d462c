/*
 * Holds the four string arguments of the GetTdataList call (studentid, nowdate, dbinfoid, classid)
 * and moves them to and from a Thrift protocol. read and write look up the protocol's scheme class
 * in STANDARD_SCHEMES, which the static block fills with a standard and a tuple factory, and hand
 * this object to the scheme, which reads and writes the public fields directly. A field counts as
 * set exactly when it is non-null, and equality, ordering, hashing and both wire formats all
 * follow that rule. All of them visit the fields in the same order, studentid, nowdate, dbinfoid,
 * classid.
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

public class GetTdataListArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Struct name the standard scheme writes at the start of every encoded argument struct.
     */
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetTdataList_args");
    /**
     * Each descriptor pairs a field name with Thrift type code 11 (string) and a field id; ids 1
     * to 4 must match GetTdataListArgsField and the ids the standard scheme switches on when
     * reading.
     */
    static final org.apache.thrift.protocol.TField STUDENTID_FIELD_DESC = new org.apache.thrift.protocol.TField("studentid", (byte) 11, (short) 1);
    static final org.apache.thrift.protocol.TField NOWDATE_FIELD_DESC = new org.apache.thrift.protocol.TField("nowdate", (byte) 11, (short) 2);
    static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte) 11, (short) 3);
    static final org.apache.thrift.protocol.TField CLASSID_FIELD_DESC = new org.apache.thrift.protocol.TField("classid", (byte) 11, (short) 4);

    /**
     * Keyed by scheme class, so a protocol whose getScheme returns a class other than the two
     * registered keys gets null here, and read or write then fails with a NullPointerException.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> STANDARD_SCHEMES = new HashMap();
    /**
     * Assigned once in the static block as an unmodifiable EnumMap view, so callers cannot add or
     * remove entries.
     */
    public static final Map<GetTdataListArgsField, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    /**
     * Public and written directly by both schemes; null is the only marker of "not set", so
     * assigning null unsets a field.
     */
    public String studentid;
    public String nowdate;
    public String dbinfoid;
    public String classid;

    /**
     * Picks the scheme matching the protocol and lets it fill this object's fields in place.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        ((org.apache.thrift.scheme.SchemeFactory) STANDARD_SCHEMES.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Only false has an effect, clearing the value; true changes nothing because presence is
     * derived from the field being non-null, so the schemes assign the string before calling this.
     */
    public void setStudentidIsSet(boolean value) {
        if (!value) {
            this.studentid = null;
        }
    }

    public boolean isSetStudentid() {
        return this.studentid != null;
    }

    /**
     * Two fields match when both are unset, or both are set with equal strings; a field set on one
     * side only makes the result false. For example studentid "s1" vs null gives false, while null
     * vs null moves on to nowdate.
     */
    public boolean equalsTo(GetTdataListArgs that) {
        if (that == null) {
            return false;
        }
        boolean this_present_studentid = isSetStudentid();
        boolean that_present_studentid = that.isSetStudentid();
        if (this_present_studentid || that_present_studentid) {
            if (!this_present_studentid || !that_present_studentid) {
                return false;
            }
            if (!this.studentid.equals(that.studentid)) {
                return false;
            }
        }
        boolean this_present_nowdate = isSetNowdate();
        boolean that_present_nowdate = that.isSetNowdate();
        if (this_present_nowdate || that_present_nowdate) {
            if (!this_present_nowdate || !that_present_nowdate) {
                return false;
            }
            if (!this.nowdate.equals(that.nowdate)) {
                return false;
            }
        }
        boolean this_present_dbinfoid = isSetDbinfoid();
        boolean that_present_dbinfoid = that.isSetDbinfoid();
        if (this_present_dbinfoid || that_present_dbinfoid) {
            if (!this_present_dbinfoid || !that_present_dbinfoid) {
                return false;
            }
            if (!this.dbinfoid.equals(that.dbinfoid)) {
                return false;
            }
        }
        boolean this_present_classid = isSetClassid();
        boolean that_present_classid = that.isSetClassid();
        if (this_present_classid || that_present_classid) {
            if (!this_present_classid || !that_present_classid) {
                return false;
            }
            if (!this.classid.equals(that.classid)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks the fields in id order; for each, presence is compared first, with unset ordering
     * before set because Boolean false compares below true, then set values are compared as
     * strings, and the first non-zero result is returned. For example this.studentid null against
     * other.studentid "a" returns a negative value before any other field is looked at. A null
     * other throws NullPointerException.
     */
    public int compareWith(GetTdataListArgs other) {
        // Only differs when a subclass instance is involved; such pairs are ordered by class name
        // instead of by field values.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetStudentid()).compareTo(Boolean.valueOf(other.isSetStudentid()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStudentid()) {
            lastComparison = TBaseHelper.compareTo(this.studentid, other.studentid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNowdate()).compareTo(Boolean.valueOf(other.isSetNowdate()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNowdate()) {
            lastComparison = TBaseHelper.compareTo(this.nowdate, other.nowdate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDbinfoid()).compareTo(Boolean.valueOf(other.isSetDbinfoid()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDbinfoid()) {
            lastComparison = TBaseHelper.compareTo(this.dbinfoid, other.dbinfoid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetClassid()).compareTo(Boolean.valueOf(other.isSetClassid()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClassid()) {
            lastComparison = TBaseHelper.compareTo(this.classid, other.classid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Same scheme lookup as read; the chosen scheme decides which fields reach the wire.
     */
    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        ((org.apache.thrift.scheme.SchemeFactory) STANDARD_SCHEMES.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public void setNowdateIsSet(boolean value) {
        if (!value) {
            this.nowdate = null;
        }
    }

    public boolean isSetNowdate() {
        return this.nowdate != null;
    }

    /**
     * Casts without checking, so passing any object that is not a GetTdataListArgs throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object argObject) {
        return compareWith((GetTdataListArgs) argObject);
    }

    public void setDbinfoidIsSet(boolean value) {
        if (!value) {
            this.dbinfoid = null;
        }
    }

    public boolean isSetDbinfoid() {
        return this.dbinfoid != null;
    }

    public void setClassidIsSet(boolean value) {
        if (!value) {
            this.classid = null;
        }
    }

    public boolean isSetClassid() {
        return this.classid != null;
    }

    // Registers the standard and tuple scheme factories and the field metadata
    static {
        STANDARD_SCHEMES.put(org.apache.thrift.scheme.StandardScheme.class, new GetTdataListArgsStandardSchemeFactory());
        STANDARD_SCHEMES.put(org.apache.thrift.scheme.TupleScheme.class, new GetTdataListArgsTupleSchemeFactory());
        // EnumMap keeps entries in enum order; each entry records the field name, requirement type
        // 3 (Thrift's default requirement) and value type 11 (string).
        Map<GetTdataListArgsField, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap(GetTdataListArgsField.class);
        tmpMap.put(GetTdataListArgsField.STUDENTID, new org.apache.thrift.meta_data.FieldMetaData("studentid", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(GetTdataListArgsField.NOWDATE, new org.apache.thrift.meta_data.FieldMetaData("nowdate", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(GetTdataListArgsField.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(GetTdataListArgsField.CLASSID, new org.apache.thrift.meta_data.FieldMetaData("classid", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata in Thrift's global registry so it can be found by struct class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetTdataListArgs.class, metaDataMap);
    }

    /**
     * Setters return this so calls can be chained; passing null leaves the field unset.
     */
    public GetTdataListArgs setStudentid(String studentid) {
        this.studentid = studentid;
        return this;
    }

    public GetTdataListArgs setNowdate(String nowdate) {
        this.nowdate = nowdate;
        return this;
    }

    public GetTdataListArgs setDbinfoid(String dbinfoid) {
        this.dbinfoid = dbinfoid;
        return this;
    }

    public GetTdataListArgs setClassid(String classid) {
        this.classid = classid;
        return this;
    }

    public void validate() {
    }

    /**
     * Non-null objects of this type are compared field by field through equalsTo; anything else is
     * unequal.
     */
    @Override
    public boolean equals(Object that) {
        return (that == null || !(that instanceof GetTdataListArgs)) ? false : equalsTo((GetTdataListArgs) that);
    }

    /**
     * Hashes a list of a presence flag per field followed by the value when set, so objects equal
     * under equalsTo produce equal lists. For example only studentid "s1" set gives the list
     * [true, "s1", false, false, false].
     */
    @Override
    public int hashCode() {
        boolean z = true;
        List<Object> list = new ArrayList();
        boolean z2 = isSetStudentid();
        list.add(Boolean.valueOf(z2));
        if (z2) {
            list.add(this.studentid);
        }
        z2 = isSetNowdate();
        list.add(Boolean.valueOf(z2));
        if (z2) {
            list.add(this.nowdate);
        }
        z2 = isSetDbinfoid();
        list.add(Boolean.valueOf(z2));
        if (z2) {
            list.add(this.dbinfoid);
        }
        // classid uses z, which starts true and is cleared when classid is absent, giving the same
        // flag the other fields get from their isSet calls.
        if (!isSetClassid()) {
            z = false;
        }
        list.add(Boolean.valueOf(z));
        if (z) {
            list.add(this.classid);
        }
        return list.hashCode();
    }

    @Override
    public String toString() {
        // Every field is printed, unset ones as "null"; with only studentid "s1" set the result is
        // GetTdataList_args(studentid:s1, nowdate:null, dbinfoid:null, classid:null).
        StringBuilder sb = new StringBuilder("GetTdataList_args(");
        sb.append("studentid:");
        if (this.studentid == null) {
            sb.append("null");
        } else {
            sb.append(this.studentid);
        }
        sb.append(", ");
        sb.append("nowdate:");
        if (this.nowdate == null) {
            sb.append("null");
        } else {
            sb.append(this.nowdate);
        }
        sb.append(", ");
        sb.append("dbinfoid:");
        if (this.dbinfoid == null) {
            sb.append("null");
        } else {
            sb.append(this.dbinfoid);
        }
        sb.append(", ");
        sb.append("classid:");
        if (this.classid == null) {
            sb.append("null");
        } else {
            sb.append(this.classid);
        }
        sb.append(")");
        return sb.toString();
    }
}
