/*
 * Holds the three string arguments of the UpdateChildBirthday call, dbinfo id, birthday and
 * student id, each set exactly when non-null. Equality, hashing and ordering walk the fields in
 * the same order, dbinfo id, then birthday, then student id, and treat unset fields alike. read
 * and write pass the protocol to a codec chosen from SCHEMES by its scheme class; those codecs
 * come from the ChildInfoArgs factories, and the field keys come from ChildField. META_DATA_MAP
 * records the names and types of the three fields and registers them with Thrift's metadata
 * registry when the class loads.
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
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public class UpdateChildBirthdayArgs implements Serializable, Cloneable, Comparable<UpdateChildBirthdayArgs>, ThriftStruct<UpdateChildBirthdayArgs, ChildField> {

    static final TStruct STRUCT_DESC = new TStruct("UpdateChildBirthday_args");

    /**
     * Type 11 is Thrift's STRING; ids 1, 2 and 3 give the order dbinfoid, birthday, studentid in
     * the wire descriptors.
     */
    static final TField DBINFOID_FIELD_DESC = new TField("dbinfoid", (byte) 11, (short) 1);
    static final TField BIRTHDAY_FIELD_DESC = new TField("birthday", (byte) 11, (short) 2);
    static final TField STUDENTID_FIELD_DESC = new TField("studentid", (byte) 11, (short) 3);

    /**
     * Maps each scheme class to a codec factory; a protocol must report one of the two classes put
     * here, since a lookup miss returns null.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> SCHEMES = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

    static {
        SCHEMES.put(org.apache.thrift.scheme.StandardScheme.class, new ChildInfoArgsStandardSchemeFactory());
        SCHEMES.put(org.apache.thrift.scheme.TupleScheme.class, new ChildInfoArgsTupleSchemeFactory());
    }

    /**
     * Null means unset; assigning null directly has the same effect as setDbinfoIdIsSet(false).
     */
    public String dbinfoId;
    /**
     * 生日
     */
    public String birthday;
    /**
     * 孩子id
     */
    public String studentId;

    /**
     * Keyed by the ChildField constants; each entry has requirement 3, Thrift's default
     * requirement, and value type 11, STRING.
     */
    public static final Map<ChildField, FieldMetaData> META_DATA_MAP;
    static {
        Map<ChildField, FieldMetaData> tmpMap = new EnumMap<ChildField, FieldMetaData>(ChildField.class);
        tmpMap.put(ChildField.DBINFOID, new FieldMetaData("dbinfoid", (byte)3,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(ChildField.BIRTHDAY, new FieldMetaData("birthday", (byte)3,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(ChildField.STUDENTID, new FieldMetaData("studentid", (byte)3,
                new FieldValueMetaData((byte)11)));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        // Registers the field layout under this class so Thrift's generic metadata lookup can find
        // it.
        FieldMetaData.addStructMetaDataMap(UpdateChildBirthdayArgs.class, META_DATA_MAP);
    }

    /**
     * Only false changes anything, clearing the field; true keeps the current value because
     * presence is just the null check, and the same holds for the two setters below.
     */
    public void setDbinfoIdIsSet(boolean value) {
        if (!value) {
            this.dbinfoId = null;
        }
    }

    public void setBirthdayIsSet(boolean value) {
        if (!value) {
            this.birthday = null;
        }
    }

    public void setStudentIdIsSet(boolean value) {
        if (!value) {
            this.studentId = null;
        }
    }

    /**
     * Checks the fields in order and returns at the first mismatch: a field unset on both sides
     * matches, set on one side only does not, and set on both compares with String.equals. For
     * example, birthday "b1" against null is unequal even if both ids agree.
     */
    public boolean deepEquals(UpdateChildBirthdayArgs that) {
        if (that == null)
            return false;
        boolean this_present_dbinfoId = true && this.isSetDbinfoId();
        boolean that_present_dbinfoId = true && that.isSetDbinfoId();
        if (this_present_dbinfoId || that_present_dbinfoId) {
            if (!(this_present_dbinfoId && that_present_dbinfoId))
                return false;
            if (!this.dbinfoId.equals(that.dbinfoId))
                return false;
        }
        boolean this_present_birthday = true && this.isSetBirthday();
        boolean that_present_birthday = true && that.isSetBirthday();
        if (this_present_birthday || that_present_birthday) {
            if (!(this_present_birthday && that_present_birthday))
                return false;
            if (!this.birthday.equals(that.birthday))
                return false;
        }
        boolean this_present_studentId = true && this.isSetStudentId();
        boolean that_present_studentId = true && that.isSetStudentId();
        if (this_present_studentId || that_present_studentId) {
            if (!(this_present_studentId && that_present_studentId))
                return false;
            if (!this.studentId.equals(that.studentId))
                return false;
        }
        return true;
    }

    /**
     * Creates an instance with all three fields unset.
     */
    public UpdateChildBirthdayArgs() {
    }

    /**
     * Setters return this for chaining, e.g. new
     * UpdateChildBirthdayArgs().setDbinfoId(d).setBirthday(b).setStudentId(s).
     */
    public UpdateChildBirthdayArgs setDbinfoId(String dbinfoId) {
        this.dbinfoId = dbinfoId;
        return this;
    }

    public boolean isSetDbinfoId() {
        return this.dbinfoId != null;
    }

    public UpdateChildBirthdayArgs setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public boolean isSetBirthday() {
        return this.birthday != null;
    }

    public UpdateChildBirthdayArgs setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }

    public boolean isSetStudentId() {
        return this.studentId != null;
    }

    /**
     * Any UpdateChildBirthdayArgs, subclasses included, goes to deepEquals; null and other types
     * are unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof UpdateChildBirthdayArgs)
            return this.deepEquals((UpdateChildBirthdayArgs)that);
        return false;
    }

    /**
     * Builds a presence flag followed by the value, when set, for each field in declaration order,
     * so with only dbinfoId "d" set the list is [true, "d", false, false]; objects equal under
     * deepEquals give equal lists and so equal hashes.
     */
    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();

        boolean present_dbinfoId = true && (isSetDbinfoId());
        list.add(present_dbinfoId);
        if (present_dbinfoId)
            list.add(dbinfoId);

        boolean present_birthday = true && (isSetBirthday());
        list.add(present_birthday);
        if (present_birthday)
            list.add(birthday);

        boolean present_studentId = true && (isSetStudentId());
        list.add(present_studentId);
        if (present_studentId)
            list.add(studentId);

        return list.hashCode();
    }

    /**
     * Differing classes order by class name; otherwise each field in turn puts unset before set
     * (false precedes true), then compares set strings, and the first nonzero result is returned.
     * other must not be null.
     */
    @Override
    public int compareTo(UpdateChildBirthdayArgs other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        UpdateChildBirthdayArgs typedOther = (UpdateChildBirthdayArgs)other;

        lastComparison = Boolean.valueOf(isSetDbinfoId()).compareTo(typedOther.isSetDbinfoId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDbinfoId()) {
            lastComparison = TBaseHelper.compareTo(this.dbinfoId, typedOther.dbinfoId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBirthday()).compareTo(typedOther.isSetBirthday());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBirthday()) {
            lastComparison = TBaseHelper.compareTo(this.birthday, typedOther.birthday);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStudentId()).compareTo(typedOther.isSetStudentId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStudentId()) {
            lastComparison = TBaseHelper.compareTo(this.studentId, typedOther.studentId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Hands this object to the codec registered for the protocol's scheme class.
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Encoding goes through the same lookup, so for a protocol of a given scheme class, read
        // and write use codecs from the same factory.
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints each field under its wire name, with unset values shown as null, e.g.
        // UpdateChildBirthday_args(dbinfoid:d, birthday:null, studentid:s).
        StringBuilder sb = new StringBuilder("UpdateChildBirthday_args(");

        sb.append("dbinfoid:");
        if (this.dbinfoId == null) {
            sb.append("null");
        } else {
            sb.append(this.dbinfoId);
        }
        sb.append(", ");
        sb.append("birthday:");
        if (this.birthday == null) {
            sb.append("null");
        } else {
            sb.append(this.birthday);
        }
        sb.append(", ");
        sb.append("studentid:");
        if (this.studentId == null) {
            sb.append("null");
        } else {
            sb.append(this.studentId);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * None of the three fields is required, so there is nothing to check.
     */
    public void validate() {
        // no required fields to check
    }

}
