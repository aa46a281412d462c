/*
 * Holds the four string arguments of a GetAdataList call, studentid, nowdate, dbinfoid and
 * classid, with Thrift ids 1 to 4, for Thrift serialisation. A field counts as set exactly when it
 * is non-null. equals, hashCode and compareTo walk the fields in id order and test set-ness that
 * way. read and write hand the work to whichever scheme SCHEME_FACTORIES supplies for the
 * protocol's scheme class, and the setters return this so they can be chained.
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
 * GetAdataList 的参数
 * 
 * (1)studentid
 *     <1>@Description 学生ID
 * (2)nowdate
 * (3)dbinfoid
 * (4)classid
 *     <1>@Description 班级Id
 */
public class GetAdataListArgs implements Serializable, Cloneable, Comparable<GetAdataListArgs>, ThriftStruct<GetAdataListArgs, AttendanceArgsField> {
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetAdataList_args");

  // 11 is the string field type
  static final org.apache.thrift.protocol.TField STUDENTID_FIELD_DESC = new org.apache.thrift.protocol.TField("studentid", (byte) 11, (short)1);
  /**
   * Ids run from 1 to 4 in the same order the fields are declared, compared, hashed and printed.
   */
  static final org.apache.thrift.protocol.TField NOWDATE_FIELD_DESC = new org.apache.thrift.protocol.TField("nowdate", (byte) 11, (short)2);
  static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte) 11, (short)3);
  static final org.apache.thrift.protocol.TField CLASSID_FIELD_DESC = new org.apache.thrift.protocol.TField("classid", (byte) 11, (short)4);

  /**
   * read and write look up the key from getScheme() on their argument. A key not put here makes get return null,
   * and the chained call then throws NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new AttendanceArgsStandardSchemeFactory());
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new AttendanceArgsTupleSchemeFactory());
  }

  /**
   * Public fields, so any code holding the object may assign them directly; null means unset.
   */
  public String studentid;
  public String nowdate;
  public String dbinfoid;
  public String classid;

  public static final Map<AttendanceArgsField, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Metadata is keyed by one AttendanceArgsField constant per field, then wrapped read-only and
    // registered under GetAdataListArgs.class with Thrift's global metadata registry.
    Map<AttendanceArgsField, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<AttendanceArgsField, org.apache.thrift.meta_data.FieldMetaData>(AttendanceArgsField.class);
    tmpMap.put(AttendanceArgsField.STUDENTID, new org.apache.thrift.meta_data.FieldMetaData("studentid", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(AttendanceArgsField.NOWDATE, new org.apache.thrift.meta_data.FieldMetaData("nowdate", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(AttendanceArgsField.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(AttendanceArgsField.CLASSID, new org.apache.thrift.meta_data.FieldMetaData("classid", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetAdataListArgs.class, metaDataMap);
  }

  /**
   * @Description 学生ID
   */
  public GetAdataListArgs setStudentid(String studentid) {
    // Null is accepted and leaves studentid unset; the method returns this for chaining.
    this.studentid = studentid;
    return this;
  }

  /** Returns true if field studentid is set (has been assigned a value) and false otherwise */
  public boolean isSetStudentid() {
    return this.studentid != null;
  }

  /**
   * Only false acts, and it nulls studentid; true changes nothing because set-ness is derived from
   * non-null. The other three IsSet setters follow the same rule.
   */
  public void setStudentidIsSet(boolean value) {
    if (!value) {
      this.studentid = null;
    }
  }

  public GetAdataListArgs setNowdate(String nowdate) {
    // The date is taken as a plain string with no format check, and null leaves it unset.
    this.nowdate = nowdate;
    return this;
  }

  /** Returns true if field nowdate is set (has been assigned a value) and false otherwise */
  public boolean isSetNowdate() {
    return this.nowdate != null;
  }

  public void setNowdateIsSet(boolean value) {
    if (!value) {
      this.nowdate = null;
    }
  }

  public GetAdataListArgs setDbinfoid(String dbinfoid) {
    // Same null rule as the other setters; returns this.
    this.dbinfoid = dbinfoid;
    return this;
  }

  /** Returns true if field dbinfoid is set (has been assigned a value) and false otherwise */
  public boolean isSetDbinfoid() {
    return this.dbinfoid != null;
  }

  public void setDbinfoidIsSet(boolean value) {
    if (!value) {
      this.dbinfoid = null;
    }
  }

  /**
   * @Description 班级Id
   */
  public GetAdataListArgs setClassid(String classid) {
    // Null leaves classid unset; returns this.
    this.classid = classid;
    return this;
  }

  /** Returns true if field classid is set (has been assigned a value) and false otherwise */
  public boolean isSetClassid() {
    return this.classid != null;
  }

  public void setClassidIsSet(boolean value) {
    if (!value) {
      this.classid = null;
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GetAdataListArgs)
      return this.equals((GetAdataListArgs)that);
    return false;
  }

  /**
   * Walks the four fields in id order and returns false at the first mismatch, either a field set
   * on one side only or a field set on both with unequal strings. Fields unset on both sides count
   * as equal, so two fresh objects are equal.
   */
  public boolean equals(GetAdataListArgs that) {
    if (that == null)
      return false;

    boolean this_present_studentid = true && this.isSetStudentid();
    boolean that_present_studentid = true && that.isSetStudentid();
    if (this_present_studentid || that_present_studentid) {
      if (!(this_present_studentid && that_present_studentid))
        return false;
      if (!this.studentid.equals(that.studentid))
        return false;
    }

    boolean this_present_nowdate = true && this.isSetNowdate();
    boolean that_present_nowdate = true && that.isSetNowdate();
    if (this_present_nowdate || that_present_nowdate) {
      if (!(this_present_nowdate && that_present_nowdate))
        return false;
      if (!this.nowdate.equals(that.nowdate))
        return false;
    }

    boolean this_present_dbinfoid = true && this.isSetDbinfoid();
    boolean that_present_dbinfoid = true && that.isSetDbinfoid();
    if (this_present_dbinfoid || that_present_dbinfoid) {
      if (!(this_present_dbinfoid && that_present_dbinfoid))
        return false;
      if (!this.dbinfoid.equals(that.dbinfoid))
        return false;
    }

    boolean this_present_classid = true && this.isSetClassid();
    boolean that_present_classid = true && that.isSetClassid();
    if (this_present_classid || that_present_classid) {
      if (!(this_present_classid && that_present_classid))
        return false;
      if (!this.classid.equals(that.classid))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Adds four presence flags, each followed by its value when set, so objects that are equal
    // under equals hash alike. With only classid set, the list is [false, false, false, true,
    // classid].
    List<Object> list = new ArrayList<Object>();

    boolean present_studentid = true && (isSetStudentid());
    list.add(present_studentid);
    if (present_studentid)
      list.add(studentid);

    boolean present_nowdate = true && (isSetNowdate());
    list.add(present_nowdate);
    if (present_nowdate)
      list.add(nowdate);

    boolean present_dbinfoid = true && (isSetDbinfoid());
    list.add(present_dbinfoid);
    if (present_dbinfoid)
      list.add(dbinfoid);

    boolean present_classid = true && (isSetClassid());
    list.add(present_classid);
    if (present_classid)
      list.add(classid);

    return list.hashCode();
  }

  @Override
  public int compareTo(GetAdataListArgs other) {
    // A different runtime class, such as a subclass, is ordered by class name; a null other throws
    // NullPointerException.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field, presence is compared first, with unset before set, and then the strings when
    // both are set; the first nonzero result is returned. For example, studentid "1" on both and
    // nowdate null here but "x" there gives -1 without looking at dbinfoid or classid.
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
    lastComparison = Boolean.valueOf(isSetNowdate()).compareTo(other.isSetNowdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNowdate()) {
      lastComparison = TBaseHelper.compareTo(this.nowdate, other.nowdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    lastComparison = Boolean.valueOf(isSetClassid()).compareTo(other.isSetClassid());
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
   * Which scheme reads depends on the key from getScheme(); see SCHEME_FACTORIES.
   */
  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Looks up the output protocol's scheme class the same way read does for the input protocol.
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field in id order, with null for unset ones, e.g.
    // GetAdataList_args(studentid:5, nowdate:null, dbinfoid:null, classid:3).
    StringBuilder sb = new StringBuilder("GetAdataList_args(");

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

  /**
   * The body is empty, so none of the four fields is required and validation never throws.
   */
  public void validate() throws org.apache.thrift.TException {
  }

}
