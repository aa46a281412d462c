/*
 * Carries two string arguments, dbinfoid and studentid, for a remote call and moves them to and
 * from a Thrift protocol. The fluent setters return this so calls can chain, and each field counts
 * as set only when non-null. read and write pick a scheme from the static schemes map by the
 * protocol's scheme class. equals, hashCode and compareValues each take dbinfoid first and
 * studentid second, checking presence before value.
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

public class GetStudentSexAndBrithdayArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetStudentSexAndBrithday_args");

    /**
     * dbinfoid travels as field 1 and studentid as field 2, both Thrift type 11 (STRING). These
     * ids must match the field enum and the case labels in the standard scheme.
     */
    static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte)11, (short)1);
    static final org.apache.thrift.protocol.TField STUDENTID_FIELD_DESC = new org.apache.thrift.protocol.TField("studentid", (byte)11, (short)2);

    /**
     * Maps the standard and tuple scheme classes to this struct's own scheme factories. It is
     * filled once at class load.
     */
    private static final Map<Class<?>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<?>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new GetStudentSexAndBrithdayArgsStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new GetStudentSexAndBrithdayArgsTupleSchemeFactory());
    }

    /**
     * Both fields are public and may be null. Scheme readers assign them directly.
     */
    public String dbinfoid;
    public String studentid;

    public static final Map<GetStudentSexAndBrithdayArgsField, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        Map<GetStudentSexAndBrithdayArgsField, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<GetStudentSexAndBrithdayArgsField, org.apache.thrift.meta_data.FieldMetaData>(GetStudentSexAndBrithdayArgsField.class);
        // Requirement byte 3 is Thrift's default for both fields, so neither is marked required.
        tmpMap.put(GetStudentSexAndBrithdayArgsField.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid",  (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        tmpMap.put(GetStudentSexAndBrithdayArgsField.STUDENTID, new org.apache.thrift.meta_data.FieldMetaData("studentid",  (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the read-only map by class once, at class load.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetStudentSexAndBrithdayArgs.class, metaDataMap);
    }

    public GetStudentSexAndBrithdayArgs() {
    }

    /**
     * Returns this so calls chain, e.g. new
     * GetStudentSexAndBrithdayArgs().setDbinfoid(a).setStudentid(b). Passing null unsets the
     * field.
     */
    public GetStudentSexAndBrithdayArgs setDbinfoid(String dbinfoid) {
        this.dbinfoid = dbinfoid;
        return this;
    }

    /** Returns true if field dbinfoid is set (has been assigned a value) and false otherwise */
    public boolean isSetDbinfoid() {
        return this.dbinfoid != null;
    }

    /**
     * Only false has an effect, and it clears dbinfoid. True does nothing because presence is read
     * from the field itself.
     */
    public void setDbinfoidIsSet(boolean value) {
        if (!value) {
            this.dbinfoid = null;
        }
    }

    /*********************for studentId*/
    public GetStudentSexAndBrithdayArgs setStudentid(String studentid) {
        this.studentid = studentid;
        return this;
    }

    /** Returns true if field studentid is set (has been assigned a value) and false otherwise */
    public boolean isSetStudentid() {
        return this.studentid != null;
    }

    /**
     * Works like setDbinfoidIsSet: false clears studentid and true is a no-op.
     */
    public void setStudentidIsSet(boolean value) {
        if (!value) {
            this.studentid = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Null and objects of other types are unequal. Instances of this type go to valueEquals.
        if (that instanceof GetStudentSexAndBrithdayArgs)
            return this.valueEquals((GetStudentSexAndBrithdayArgs)that);
        return false;
    }

    public boolean valueEquals(GetStudentSexAndBrithdayArgs that) {
        if (that == null)
            return false;

        boolean this_present_dbinfoid = true && this.isSetDbinfoid();
        boolean that_present_dbinfoid = true && that.isSetDbinfoid();
        // Two unset dbinfoid values match. If only one side is set the arguments differ, and if
        // both are set the strings must be equal.
        if (this_present_dbinfoid || that_present_dbinfoid) {
            if (!(this_present_dbinfoid && that_present_dbinfoid))
                return false;
            if (!this.dbinfoid.equals(that.dbinfoid))
                return false;
        }

        // Reached only when dbinfoid matched. studentid follows the same presence-then-value rule.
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
        // The list order is dbinfoid then studentid, each as a flag plus a value when set. With
        // both unset the list is [false, false], whose hash is 31*(31+1237)+1237 = 40545.
        List<Object> list = new ArrayList<Object>();

        boolean present_dbinfoid = true && (isSetDbinfoid());
        list.add(present_dbinfoid);
        if (present_dbinfoid)
            list.add(dbinfoid);
        
        boolean present_studentid = true && (isSetStudentid());
        list.add(present_studentid);
        if (present_studentid)
            list.add(studentid);

        // Equal instances build identical lists, so they hash alike.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // A non-null argument of another type throws ClassCastException, and null throws
        // NullPointerException in compareValues.
        return compareValues((GetStudentSexAndBrithdayArgs) other);
    }

    /**
     * Orders by runtime class name when the classes differ, and otherwise field by field in
     * declaration order.
     */
    public int compareValues(GetStudentSexAndBrithdayArgs other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // dbinfoid decides first, and studentid is consulted only on a tie. Example: dbinfoid "a"
        // against "b" gives a negative result whatever the student ids are.
        lastComparison = Boolean.valueOf(isSetDbinfoid()).compareTo(other.isSetDbinfoid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDbinfoid()) {
            lastComparison = TBaseHelper.compareTo(this.dbinfoid, other.dbinfoid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        
        // An unset studentid sorts before a set one, just as for dbinfoid.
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
        
        
        // Both fields have equal presence and values here, which agrees with valueEquals.
        return 0;
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Only the two classes registered above are found. Any other getScheme() result makes get return
        // null, and this line throws NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Uses the same scheme lookup as read, so only the two registered scheme classes work.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Fields print in declaration order, separated by ", ", e.g.
        // GetStudentSexAndBrithday_args(dbinfoid:d1, studentid:null).
        StringBuilder sb = new StringBuilder("GetStudentSexAndBrithday_args(");

        sb.append("dbinfoid:");
        if (this.dbinfoid == null) {
            sb.append("null");
        } else {
            sb.append(this.dbinfoid);
        }
        sb.append(", ");
        sb.append("studentid:");
        if (this.studentid == null) {
            sb.append("null");
        } else {
            sb.append(this.studentid);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so either field or both may be null when reading or writing.
     */
    public void validate() {
    }

}
