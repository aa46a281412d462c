/*
 * Holds the eight string arguments of the GetSchoolShareForNewVersion_args Thrift struct and
 * serializes them through one of two schemes. read and write look up a factory in SCHEME_FACTORIES
 * by the protocol's scheme class. They then delegate to either the standard scheme, which tags
 * each field, or the tuple scheme, which prefixes a bitset; both assign the public fields
 * directly. A field counts as set exactly when it is non-null, and equals, hashCode, compareTo and
 * both schemes use that rule. Setters return this, so calls can be chained before a write.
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

/**
 * Arguments of the GetSchoolShareForNewVersion call.
 */
public class GetSchoolShareForNewVersionArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Struct and field descriptors used by the standard scheme when writing. Each field carries
     * type 11, Thrift's string type, and an id from 1 to 8 that the readers switch on and the
     * Field enum repeats, so changing an id here without changing the enum and both schemes breaks
     * wire compatibility.
     */
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetSchoolShareForNewVersion_args");
    static final org.apache.thrift.protocol.TField SHARETIME_FIELD_DESC = new org.apache.thrift.protocol.TField("sharetime", (byte) 11, (short) 1);
    static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte) 11, (short) 2);
    static final org.apache.thrift.protocol.TField START_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("startCount", (byte) 11, (short) 3);
    static final org.apache.thrift.protocol.TField END_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("endCount", (byte) 11, (short) 4);
    static final org.apache.thrift.protocol.TField STYLE_FIELD_DESC = new org.apache.thrift.protocol.TField("style", (byte) 11, (short) 5);
    static final org.apache.thrift.protocol.TField CLASSID_FIELD_DESC = new org.apache.thrift.protocol.TField("classid", (byte) 11, (short) 6);
    static final org.apache.thrift.protocol.TField STIME_FIELD_DESC = new org.apache.thrift.protocol.TField("stime", (byte) 11, (short) 7);
    static final org.apache.thrift.protocol.TField ETIME_FIELD_DESC = new org.apache.thrift.protocol.TField("etime", (byte) 11, (short) 8);
    /**
     * Keyed by scheme class (standard or tuple), with one factory per scheme; the static block
     * fills it during class initialization, before any read or write can run.
     */
    private static final Map SCHEME_FACTORIES = new HashMap();
    /**
     * Unmodifiable per-field metadata keyed by the Field enum, also registered with Thrift for
     * this class in the static block.
     */
    public static final Map metaDataMap;
    /**
     * Each argument is a plain public field, and null means unset, so there are no separate isset
     * flags to keep in step with the values.
     */
    public String sharetime;
    public String dbinfoid;
    public String startCount;
    public String endCount;
    public String style;
    public String classid;
    public String stime;
    public String etime;

    static {
        SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new GetSchoolShareForNewVersionArgsStandardSchemeFactory());
        SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new GetSchoolShareForNewVersionArgsTupleSchemeFactory());
        // EnumMap keeps entries in the enum's declaration order, id 1 to 8; requirement byte 3 is
        // Thrift's default requirement and value type 11 is its string type.
        Map tmpMap = new EnumMap(GetSchoolShareForNewVersionArgsField.class);
        tmpMap.put(GetSchoolShareForNewVersionArgsField.SHARETIME, new org.apache.thrift.meta_data.FieldMetaData("sharetime", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(GetSchoolShareForNewVersionArgsField.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(GetSchoolShareForNewVersionArgsField.START_COUNT, new org.apache.thrift.meta_data.FieldMetaData("startCount", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(GetSchoolShareForNewVersionArgsField.END_COUNT, new org.apache.thrift.meta_data.FieldMetaData("endCount", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(GetSchoolShareForNewVersionArgsField.STYLE, new org.apache.thrift.meta_data.FieldMetaData("style", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(GetSchoolShareForNewVersionArgsField.CLASSID, new org.apache.thrift.meta_data.FieldMetaData("classid", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(GetSchoolShareForNewVersionArgsField.STIME, new org.apache.thrift.meta_data.FieldMetaData("stime", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(GetSchoolShareForNewVersionArgsField.ETIME, new org.apache.thrift.meta_data.FieldMetaData("etime", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registering the map lets Thrift's metadata lookup find it by this class, without needing
        // a reference to the field.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetSchoolShareForNewVersionArgs.class, metaDataMap);
    }

    /**
     * Stores the reference as given, including null, which marks the field unset, and returns this
     * for chaining; the other seven setters behave the same way.
     */
    public GetSchoolShareForNewVersionArgs setSharetime(String sharetime2) {
        this.sharetime = sharetime2;
        return this;
    }

    public GetSchoolShareForNewVersionArgs setDbinfoid(String dbinfoid2) {
        this.dbinfoid = dbinfoid2;
        return this;
    }

    public GetSchoolShareForNewVersionArgs setStartCount(String startCount2) {
        this.startCount = startCount2;
        return this;
    }

    public GetSchoolShareForNewVersionArgs setEndCount(String endCount2) {
        this.endCount = endCount2;
        return this;
    }

    public GetSchoolShareForNewVersionArgs setStyle(String style2) {
        this.style = style2;
        return this;
    }

    public GetSchoolShareForNewVersionArgs setClassid(String classid2) {
        this.classid = classid2;
        return this;
    }

    public GetSchoolShareForNewVersionArgs setStime(String stime2) {
        this.stime = stime2;
        return this;
    }

    public GetSchoolShareForNewVersionArgs setEtime(String etime2) {
        this.etime = etime2;
        return this;
    }

    /**
     * Picks the scheme by the protocol's scheme class, which must be one of the two keys put into
     * SCHEME_FACTORIES. The factory builds a new scheme instance on each call.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        ((org.apache.thrift.scheme.SchemeFactory) SCHEME_FACTORIES.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same dispatch as read, so a value written with one protocol must be read back with
     * a protocol of the same scheme.
     */
    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        ((org.apache.thrift.scheme.SchemeFactory) SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Only false has an effect, clearing the field to null. True leaves the field unchanged
     * because set-ness comes from the value itself, which is why the readers assign the value
     * before calling this. The other seven setXIsSet methods follow the same rule.
     */
    public void setSharetimeIsSet(boolean value) {
        if (!value) {
            this.sharetime = null;
        }
    }

    /**
     * Set means non-null; the seven other isSet methods use the same test.
     */
    public boolean isSetSharetime() {
        return this.sharetime != null;
    }

    public void setDbinfoidIsSet(boolean value) {
        if (!value) {
            this.dbinfoid = null;
        }
    }

    public boolean isSetDbinfoid() {
        return this.dbinfoid != null;
    }

    public void setStartCountIsSet(boolean value) {
        if (!value) {
            this.startCount = null;
        }
    }

    public boolean isSetStartCount() {
        return this.startCount != null;
    }

    public void setEndCountIsSet(boolean value) {
        if (!value) {
            this.endCount = null;
        }
    }

    public boolean isSetEndCount() {
        return this.endCount != null;
    }

    public void setStyleIsSet(boolean value) {
        if (!value) {
            this.style = null;
        }
    }

    public boolean isSetStyle() {
        return this.style != null;
    }

    public void setClassidIsSet(boolean value) {
        if (!value) {
            this.classid = null;
        }
    }

    public boolean isSetClassid() {
        return this.classid != null;
    }

    public void setStimeIsSet(boolean value) {
        if (!value) {
            this.stime = null;
        }
    }

    public boolean isSetStime() {
        return this.stime != null;
    }

    public void setEtimeIsSet(boolean value) {
        if (!value) {
            this.etime = null;
        }
    }

    public boolean isSetEtime() {
        return this.etime != null;
    }

    /**
     * Rejects null and other types before comparing field by field; an instance of a subclass also
     * passes the instanceof test.
     */
    public boolean equals(Object that) {
        if (that == null || !(that instanceof GetSchoolShareForNewVersionArgs)) {
            return false;
        }
        return deepEquals((GetSchoolShareForNewVersionArgs) that);
    }

    /**
     * For each field in id order: both unset is a match, one set and one unset is a mismatch, and
     * both set compares the strings with String.equals. The first mismatch returns false.
     */
    public boolean deepEquals(GetSchoolShareForNewVersionArgs that) {
        if (that == null) {
            return false;
        }
        boolean this_present_sharetime = isSetSharetime();
        boolean that_present_sharetime = that.isSetSharetime();
        if ((this_present_sharetime || that_present_sharetime) && !(this_present_sharetime && that_present_sharetime && this.sharetime.equals(that.sharetime))) {
            return false;
        }
        boolean this_present_dbinfoid = isSetDbinfoid();
        boolean that_present_dbinfoid = that.isSetDbinfoid();
        if ((this_present_dbinfoid || that_present_dbinfoid) && !(this_present_dbinfoid && that_present_dbinfoid && this.dbinfoid.equals(that.dbinfoid))) {
            return false;
        }
        boolean this_present_startCount = isSetStartCount();
        boolean that_present_startCount = that.isSetStartCount();
        if ((this_present_startCount || that_present_startCount) && !(this_present_startCount && that_present_startCount && this.startCount.equals(that.startCount))) {
            return false;
        }
        boolean this_present_endCount = isSetEndCount();
        boolean that_present_endCount = that.isSetEndCount();
        if ((this_present_endCount || that_present_endCount) && !(this_present_endCount && that_present_endCount && this.endCount.equals(that.endCount))) {
            return false;
        }
        boolean this_present_style = isSetStyle();
        boolean that_present_style = that.isSetStyle();
        if ((this_present_style || that_present_style) && !(this_present_style && that_present_style && this.style.equals(that.style))) {
            return false;
        }
        boolean this_present_classid = isSetClassid();
        boolean that_present_classid = that.isSetClassid();
        if ((this_present_classid || that_present_classid) && !(this_present_classid && that_present_classid && this.classid.equals(that.classid))) {
            return false;
        }
        boolean this_present_stime = isSetStime();
        boolean that_present_stime = that.isSetStime();
        if ((this_present_stime || that_present_stime) && !(this_present_stime && that_present_stime && this.stime.equals(that.stime))) {
            return false;
        }
        boolean this_present_etime = isSetEtime();
        boolean that_present_etime = that.isSetEtime();
        // etime is written as a positive test but applies the same rule, so true comes back only
        // when all eight fields matched.
        if ((!this_present_etime && !that_present_etime) || (this_present_etime && that_present_etime && this.etime.equals(that.etime))) {
            return true;
        }
        return false;
    }

    /**
     * For each field in id order, adds a presence flag, then the value when it is present, and
     * hashes the resulting list. Unset fields add only false, so objects that deepEquals treats as
     * equal hash alike. Example: with only sharetime = "a" set, the list is [true, "a", false,
     * false, false, false, false, false, false], nine elements.
     */
    public int hashCode() {
        List<Object> list = new ArrayList<>();
        boolean present_sharetime = isSetSharetime();
        list.add(Boolean.valueOf(present_sharetime));
        if (present_sharetime) {
            list.add(this.sharetime);
        }
        boolean present_dbinfoid = isSetDbinfoid();
        list.add(Boolean.valueOf(present_dbinfoid));
        if (present_dbinfoid) {
            list.add(this.dbinfoid);
        }
        boolean present_startCount = isSetStartCount();
        list.add(Boolean.valueOf(present_startCount));
        if (present_startCount) {
            list.add(this.startCount);
        }
        boolean present_endCount = isSetEndCount();
        list.add(Boolean.valueOf(present_endCount));
        if (present_endCount) {
            list.add(this.endCount);
        }
        boolean present_style = isSetStyle();
        list.add(Boolean.valueOf(present_style));
        if (present_style) {
            list.add(this.style);
        }
        boolean present_classid = isSetClassid();
        list.add(Boolean.valueOf(present_classid));
        if (present_classid) {
            list.add(this.classid);
        }
        boolean present_stime = isSetStime();
        list.add(Boolean.valueOf(present_stime));
        if (present_stime) {
            list.add(this.stime);
        }
        boolean present_etime = isSetEtime();
        list.add(Boolean.valueOf(present_etime));
        if (present_etime) {
            list.add(this.etime);
        }
        return list.hashCode();
    }

    /**
     * Casts before delegating, so an argument that is not this class or a subclass raises
     * ClassCastException.
     */
    @Override  // java.lang.Comparable
    public int compareTo(Object other) {
        return compareToTyped((GetSchoolShareForNewVersionArgs) other);
    }

    /**
     * When the runtime classes differ, orders by class name. Otherwise compares field by field in
     * id order: an unset field sorts before a set one (Boolean false before true), and two set
     * fields compare as strings via TBaseHelper.compareTo. The first nonzero result wins. other
     * must not be null. Example: if this has sharetime unset and other has it set,
     * false.compareTo(true) is negative and this sorts first, whatever the later fields hold.
     */
    public int compareToTyped(GetSchoolShareForNewVersionArgs other) {
        int lastComparison;
        int lastComparison2 = 0;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison3 = Boolean.valueOf(isSetSharetime()).compareTo(Boolean.valueOf(other.isSetSharetime()));
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        // The string compare runs only when this side is set. The presence check just above has
        // already returned unless both sides agree on set-ness, so other.sharetime is also
        // non-null here.
        if (isSetSharetime() && (lastComparison = TBaseHelper.compareTo(this.sharetime, other.sharetime)) != 0) {
            return lastComparison;
        }
        int lastComparison4 = Boolean.valueOf(isSetDbinfoid()).compareTo(Boolean.valueOf(other.isSetDbinfoid()));
        if (lastComparison4 != 0) {
            return lastComparison4;
        }
        if (isSetDbinfoid() && (lastComparison = TBaseHelper.compareTo(this.dbinfoid, other.dbinfoid)) != 0) {
            return lastComparison;
        }
        int lastComparison5 = Boolean.valueOf(isSetStartCount()).compareTo(Boolean.valueOf(other.isSetStartCount()));
        if (lastComparison5 != 0) {
            return lastComparison5;
        }
        if (isSetStartCount() && (lastComparison = TBaseHelper.compareTo(this.startCount, other.startCount)) != 0) {
            return lastComparison;
        }
        int lastComparison6 = Boolean.valueOf(isSetEndCount()).compareTo(Boolean.valueOf(other.isSetEndCount()));
        if (lastComparison6 != 0) {
            return lastComparison6;
        }
        if (isSetEndCount() && (lastComparison = TBaseHelper.compareTo(this.endCount, other.endCount)) != 0) {
            return lastComparison;
        }
        int lastComparison7 = Boolean.valueOf(isSetStyle()).compareTo(Boolean.valueOf(other.isSetStyle()));
        if (lastComparison7 != 0) {
            return lastComparison7;
        }
        if (isSetStyle() && (lastComparison = TBaseHelper.compareTo(this.style, other.style)) != 0) {
            return lastComparison;
        }
        int lastComparison8 = Boolean.valueOf(isSetClassid()).compareTo(Boolean.valueOf(other.isSetClassid()));
        if (lastComparison8 != 0) {
            return lastComparison8;
        }
        if (isSetClassid() && (lastComparison = TBaseHelper.compareTo(this.classid, other.classid)) != 0) {
            return lastComparison;
        }
        int lastComparison9 = Boolean.valueOf(isSetStime()).compareTo(Boolean.valueOf(other.isSetStime()));
        if (lastComparison9 != 0) {
            return lastComparison9;
        }
        if (isSetStime() && (lastComparison = TBaseHelper.compareTo(this.stime, other.stime)) != 0) {
            return lastComparison;
        }
        int lastComparison10 = Boolean.valueOf(isSetEtime()).compareTo(Boolean.valueOf(other.isSetEtime()));
        if (lastComparison10 != 0) {
            return lastComparison10;
        }
        // lastComparison2 starts at 0, so when etime is unset on both sides or equal, the method
        // returns 0.
        if (isSetEtime() && (lastComparison2 = TBaseHelper.compareTo(this.etime, other.etime)) != 0) {
            return lastComparison2;
        }
        return lastComparison2;
    }

    /**
     * The standard scheme calls this after reading and before writing; it has no checks, so any
     * mix of set and unset fields is accepted.
     */
    public void validate() {
    }

    /**
     * Renders all eight fields in id order, separated by ", ", printing null for unset ones, e.g.
     * GetSchoolShareForNewVersion_args(sharetime:a, dbinfoid:null, ...).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("GetSchoolShareForNewVersion_args(");
        sb.append("sharetime:");
        if (this.sharetime == null) {
            sb.append("null");
        } else {
            sb.append(this.sharetime);
        }
        sb.append(", ");
        sb.append("dbinfoid:");
        if (this.dbinfoid == null) {
            sb.append("null");
        } else {
            sb.append(this.dbinfoid);
        }
        sb.append(", ");
        sb.append("startCount:");
        if (this.startCount == null) {
            sb.append("null");
        } else {
            sb.append(this.startCount);
        }
        sb.append(", ");
        sb.append("endCount:");
        if (this.endCount == null) {
            sb.append("null");
        } else {
            sb.append(this.endCount);
        }
        sb.append(", ");
        sb.append("style:");
        if (this.style == null) {
            sb.append("null");
        } else {
            sb.append(this.style);
        }
        sb.append(", ");
        sb.append("classid:");
        if (this.classid == null) {
            sb.append("null");
        } else {
            sb.append(this.classid);
        }
        sb.append(", ");
        sb.append("stime:");
        if (this.stime == null) {
            sb.append("null");
        } else {
            sb.append(this.stime);
        }
        sb.append(", ");
        sb.append("etime:");
        if (this.etime == null) {
            sb.append("null");
        } else {
            sb.append(this.etime);
        }
        sb.append(")");
        return sb.toString();
    }
}
