/*
 * Carries the three string arguments of the UpdateChildSex call, dbinfoid, sex and studentid, as a
 * Thrift struct with field ids 1 to 3. A field counts as set exactly when it is non-null. The
 * schemes in STANDARD_SCHEMES assign and read the public fields, chosen by the scheme class the
 * protocol reports. equalsTo, hashCode and compareTo all walk the fields in id order with the same
 * presence rule, so their results stay consistent.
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

public class UpdateChildSexArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Fields are matched on the wire by these ids, 1 to 3, not by the Java names; the standard
     * scheme writes them in this order.
     */
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("UpdateChildSex_args");

    // field type 11 is a string
    static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte) 11, (short)1);
    static final org.apache.thrift.protocol.TField SEX_FIELD_DESC = new org.apache.thrift.protocol.TField("sex", (byte) 11, (short)2);
    static final org.apache.thrift.protocol.TField STUDENTID_FIELD_DESC = new org.apache.thrift.protocol.TField("studentid", (byte) 11, (short)3);

    /**
     * Keyed by the scheme class a protocol reports; a protocol reporting a class other than
     * StandardScheme or TupleScheme finds no factory and read or write fails with a
     * NullPointerException.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> STANDARD_SCHEMES = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        STANDARD_SCHEMES.put(org.apache.thrift.scheme.StandardScheme.class, new UpdateChildSexArgsStandardSchemeFactory());
        STANDARD_SCHEMES.put(org.apache.thrift.scheme.TupleScheme.class, new UpdateChildSexArgsTupleSchemeFactory());
    }

    /**
     * Null means unset: the standard scheme skips a null field and the tuple scheme clears its
     * presence bit.
     */
    public String dbinfoid;
    public String sex;
    public String studentid;

    /** Metadata for each field of this struct. */
    public static final Map<UpdateChildSexArgsField, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // Each entry records the wire name, requirement type 3 (Thrift's default) and string type
        // 11; the map is frozen and registered with FieldMetaData under this class.
        Map<UpdateChildSexArgsField, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<UpdateChildSexArgsField, org.apache.thrift.meta_data.FieldMetaData>(UpdateChildSexArgsField.class);
        tmpMap.put(UpdateChildSexArgsField.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(UpdateChildSexArgsField.SEX, new org.apache.thrift.meta_data.FieldMetaData("sex", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(UpdateChildSexArgsField.STUDENTID, new org.apache.thrift.meta_data.FieldMetaData("studentid", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(UpdateChildSexArgs.class, metaDataMap);
    }

    /**
     * Returns this so calls chain, for example new
     * UpdateChildSexArgs().setDbinfoid("d").setSex("s").setStudentid("1"); null leaves the field
     * unset.
     */
    public UpdateChildSexArgs setDbinfoid(String dbinfoid) {
        this.dbinfoid = dbinfoid;
        return this;
    }

    // Reads this struct with the scheme registered for the protocol's scheme type.
    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        STANDARD_SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Only false has an effect and clears dbinfoid; the schemes call it with true after assigning,
     * which keeps the value just read.
     */
    public void setDbinfoidIsSet(boolean value) {
        if (!value) {
            this.dbinfoid = null;
        }
    }

    /**
     * Returns true if field dbinfoid is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDbinfoid() {
        return this.dbinfoid != null;
    }

    /**
     * A field unset on both sides matches, set on only one side fails, and two set values compare
     * with String.equals, in id order. For example {sex "s", studentid null} differs from {sex
     * "s", studentid ""} because the empty string counts as set.
     */
    public boolean equalsTo(UpdateChildSexArgs that) {
        if (that == null)
            return false;

        boolean this_present_dbinfoid = true && this.isSetDbinfoid();
        boolean that_present_dbinfoid = true && that.isSetDbinfoid();
        if (this_present_dbinfoid || that_present_dbinfoid) {
            if (!(this_present_dbinfoid && that_present_dbinfoid))
                return false;
            if (!this.dbinfoid.equals(that.dbinfoid))
                return false;
        }

        boolean this_present_sex = true && this.isSetSex();
        boolean that_present_sex = true && that.isSetSex();
        if (this_present_sex || that_present_sex) {
            if (!(this_present_sex && that_present_sex))
                return false;
            if (!this.sex.equals(that.sex))
                return false;
        }

        boolean this_present_studentid = true && this.isSetStudentid();
        boolean that_present_studentid = true && that.isSetStudentid();
        if (this_present_studentid || that_present_studentid) {
            if (!(this_present_studentid && that_present_studentid))
                return false;
            if (!this.studentid.equals(that.studentid))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Collects, for each field in id order, its presence flag and its value only when present.
        // For example only sex "s" set gives [false, true, "s", false], so objects equal under
        // equalsTo hash the same.
        List<Object> list = new ArrayList<Object>();

        boolean present_dbinfoid = true && (isSetDbinfoid());
        list.add(present_dbinfoid);
        if (present_dbinfoid)
            list.add(dbinfoid);

        boolean present_sex = true && (isSetSex());
        list.add(present_sex);
        if (present_sex)
            list.add(sex);

        boolean present_studentid = true && (isSetStudentid());
        list.add(present_studentid);
        if (present_studentid)
            list.add(studentid);

        return list.hashCode();
    }

    /**
     * Differing runtime classes are ordered by class name. Otherwise fields compare in id order:
     * unset sorts before set (false before true), and two set values compare as strings. The first
     * nonzero result is returned. For example dbinfoid equal, this.sex "a" and other.sex "b"
     * returns a negative number from the sex step without looking at studentid. other must not be
     * null.
     */
    public int compareTo(UpdateChildSexArgs other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetDbinfoid()).compareTo(other.isSetDbinfoid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Checking this side alone is enough because the flag step above already shows both sides
        // agree on presence.
        if (isSetDbinfoid()) {
            lastComparison = TBaseHelper.compareTo(this.dbinfoid, other.dbinfoid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSex()).compareTo(other.isSetSex());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSex()) {
            lastComparison = TBaseHelper.compareTo(this.sex, other.sex);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStudentid()).compareTo(other.isSetStudentid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStudentid()) {
            lastComparison = TBaseHelper.compareTo(this.studentid, other.studentid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public int compareTo(Object other) {
        // Bridges the raw Comparable interface; any other argument type throws ClassCastException.
        return compareTo((UpdateChildSexArgs) other);
    }

    /**
     * Returns this for chaining; null unsets sex.
     */
    public UpdateChildSexArgs setSex(String sex) {
        this.sex = sex;
        return this;
    }

    // Writes this struct with the scheme registered for the protocol's scheme type.
    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        STANDARD_SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Only false has an effect, clearing sex to null.
     */
    public void setSexIsSet(boolean value) {
        if (!value) {
            this.sex = null;
        }
    }

    /**
     * Returns true if field sex is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSex() {
        return this.sex != null;
    }

    /**
     * Returns this for chaining; null unsets studentid.
     */
    public UpdateChildSexArgs setStudentid(String studentid) {
        this.studentid = studentid;
        return this;
    }

    /**
     * Only false has an effect, clearing studentid to null.
     */
    public void setStudentidIsSet(boolean value) {
        if (!value) {
            this.studentid = null;
        }
    }

    /**
     * Returns true if field studentid is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStudentid() {
        return this.studentid != null;
    }

    /**
     * Performs no checks, so the schemes accept any mix of set and unset fields.
     */
    public void validate() {
    }

    @Override
    public boolean equals(Object that) {
        // Null and objects of other types are unequal; instances of this class go to equalsTo.
        if (that == null)
            return false;
        if (that instanceof UpdateChildSexArgs)
            return this.equalsTo((UpdateChildSexArgs)that);
        return false;
    }

    @Override
    public String toString() {
        // Prints all fields in id order with unset ones as null, for example
        // UpdateChildSex_args(dbinfoid:d, sex:null, studentid:1).
        StringBuilder sb = new StringBuilder("UpdateChildSex_args(");

        sb.append("dbinfoid:");
        if (this.dbinfoid == null) {
            sb.append("null");
        }
        else {
            sb.append(this.dbinfoid);
        }
        sb.append(", ");
        sb.append("sex:");
        if (this.sex == null) {
            sb.append("null");
        }
        else {
            sb.append(this.sex);
        }
        sb.append(", ");
        sb.append("studentid:");
        if (this.studentid == null) {
            sb.append("null");
        }
        else {
            sb.append(this.studentid);
        }
        sb.append(")");
        return sb.toString();
    }
}
