/*
 * Holds the three string arguments of the DailyClassAttendanceDetail call (dbinfoid, classid,
 * searchdate) and moves them to and from a Thrift protocol. A field counts as set exactly when it
 * is non-null, and isEqualTo, compareWith, hashCode and the setXIsSet methods all rest on that one
 * test. read and write look up a scheme factory in SCHEME_FACTORIES by the protocol's scheme
 * class, and the scheme it returns encodes or decodes this object's fields. The static block fills
 * that map and publishes the field metadata. Java runs it at class initialization, before any
 * instance can be built.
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

public class DailyClassAttendanceDetailArgs
  implements Serializable, Cloneable, Comparable, ThriftStruct
{
  /**
   * Public, so callers may assign it directly. Null means unset, so assigning null is the same as
   * clearing the field.
   */
  public String dbinfoid;
  public String classid;
  public String searchdate;
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DailyClassAttendanceDetail_args");
  /**
   * Each descriptor carries Thrift type 11 and its wire id. The ids run 1 to 3 in declaration
   * order and are written in field headers.
   */
  static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte) 11, (short) 1);
  static final org.apache.thrift.protocol.TField CLASSID_FIELD_DESC = new org.apache.thrift.protocol.TField("classid", (byte) 11, (short) 2);
  static final org.apache.thrift.protocol.TField SEARCHDATE_FIELD_DESC = new org.apache.thrift.protocol.TField("searchdate", (byte) 11, (short) 3);
  /**
   * Keyed by scheme class, StandardScheme or TupleScheme. It is declared above the static block,
   * so it already exists when the block puts the factories in.
   */
  private static final Map SCHEME_FACTORIES = new HashMap();
  /**
   * Unmodifiable map from each FieldKey constant to its field name, requirement code 3 and value
   * type 11, built once in the static block.
   */
  public static final Map metaDataMap;

  public DailyClassAttendanceDetailArgs()
  {
  }

  /**
   * Returns this so setters can be chained, e.g. new
   * DailyClassAttendanceDetailArgs().setDbinfoid(a).setClassid(b).setSearchdate(c).
   */
  public DailyClassAttendanceDetailArgs setDbinfoid(String dbinfoid) {
    this.dbinfoid = dbinfoid;
    return this;
  }

  /**
   * Dispatches on protocol.getScheme() through SCHEME_FACTORIES. A key other than the two registered
   * classes gives null, so this call throws NullPointerException.
   */
  @Override
  public void read(org.apache.thrift.protocol.TProtocol protocol)
    throws org.apache.thrift.TException
  {
    ((org.apache.thrift.scheme.SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().read(protocol, this);
  }

  /**
   * Only false has an effect: it clears the field to null. Passing true changes nothing, because
   * being set just means holding a non-null value.
   */
  public void setDbinfoidIsSet(boolean value)
  {
    if (!value)
      this.dbinfoid = null;
  }

  public boolean isSetDbinfoid()
  {
    return this.dbinfoid != null;
  }

  /**
   * Checks fields in wire-id order. For each field, differing presence returns false, two present
   * values compare with String.equals, and two absent values pass. E.g. dbinfoid "a" against null
   * gives true ^ false, so the result is false.
   */
  public boolean isEqualTo(DailyClassAttendanceDetailArgs that) {
    if (that == null)
      return false;
    boolean this_present_dbinfoid=isSetDbinfoid(),that_present_dbinfoid=that.isSetDbinfoid();
    if ((this_present_dbinfoid ^ that_present_dbinfoid)) {return false;}
    if (this_present_dbinfoid || that_present_dbinfoid) {
    	 if (!(this.dbinfoid.equals(that.dbinfoid))) return false; 
    }
    boolean this_present_classid=isSetClassid(),that_present_classid=that.isSetClassid();
    if ((this_present_classid ^ that_present_classid)) {return false;}
    if (this_present_classid || that_present_classid) {
    	 if (!(this.classid.equals(that.classid))) return false; 
    }
    boolean this_present_searchdate=isSetSearchdate(),that_present_searchdate=that.isSetSearchdate();
    if ((this_present_searchdate ^ that_present_searchdate)) {return false; }
    if (this_present_searchdate || that_present_searchdate) {
    	 if (!(this.searchdate.equals(that.searchdate))) return false; 
    }
    return true;
  }

  /**
   * Orders field by field, first by presence and then by value. An unset field sorts before a set
   * one because Boolean false compares below true. E.g. with equal dbinfoid, this.classid null
   * against other.classid "c" returns a negative number. A null other throws NullPointerException
   * at getClass.
   */
  public int compareWith(DailyClassAttendanceDetailArgs other)
  {
    // Instances of different runtime classes are ordered by class name instead of by their fields.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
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
    lastComparison = Boolean.valueOf(isSetSearchdate()).compareTo(Boolean.valueOf(other.isSetSearchdate()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSearchdate()) {
      lastComparison = TBaseHelper.compareTo(this.searchdate, other.searchdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public DailyClassAttendanceDetailArgs setClassid(String classid)
  {
    this.classid = classid;
    return this;
  }

  /**
   * Uses the same factory lookup as read, so a protocol whose scheme class is not registered fails
   * here with NullPointerException too.
   */
  @Override
  public void write(org.apache.thrift.protocol.TProtocol protocol)
    throws org.apache.thrift.TException
  {
    ((org.apache.thrift.scheme.SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().write(protocol, this);
  }

  /**
   * As with dbinfoid, false clears classid and true leaves it unchanged.
   */
  public void setClassidIsSet(boolean value)
  {
    if (!value)
      this.classid = null;
  }

  public boolean isSetClassid()
  {
    return this.classid != null;
  }

  public DailyClassAttendanceDetailArgs setSearchdate(String searchdate)
  {
    this.searchdate = searchdate;
    return this;
  }

  public void setSearchdateIsSet(boolean value) {
    if (!value)
      this.searchdate = null;
  }

  public boolean isSetSearchdate()
  {
    return this.searchdate != null;
  }

  @Override
  public int compareTo(Object other) {
    return compareWith((DailyClassAttendanceDetailArgs)other);
  }

  /**
   * Checks nothing, so no mix of set and unset fields is rejected.
   */
  public void validate()
  {
  }

  /**
   * Accepts any DailyClassAttendanceDetailArgs, subclasses included, then defers to isEqualTo.
   * Unlike compareWith, it does not compare runtime classes.
   */
  @Override
  public boolean equals(Object that) {
    if ((that == null) || (!(that instanceof DailyClassAttendanceDetailArgs)))
      return false;
    return isEqualTo((DailyClassAttendanceDetailArgs)that);
  }

  /**
   * Hashes a list holding a presence flag for each field, followed by the value when present, so
   * objects that isEqualTo accepts hash alike. E.g. only classid "c" set gives [false, true, "c",
   * false].
   */
  @Override
  public int hashCode()
  {
    List list = new ArrayList();

    boolean present_dbinfoid = isSetDbinfoid();
    list.add(Boolean.valueOf(present_dbinfoid));
    if (present_dbinfoid) {
      list.add(this.dbinfoid);
    }
    boolean present_classid = isSetClassid();
    list.add(Boolean.valueOf(present_classid));
    if (present_classid) {
      list.add(this.classid);
    }
    boolean present_searchdate = isSetSearchdate();
    list.add(Boolean.valueOf(present_searchdate));
    if (present_searchdate) {
      list.add(this.searchdate);
    }
    return list.hashCode();
  }

  /**
   * Unset fields print as null, e.g. DailyClassAttendanceDetail_args(dbinfoid:d, classid:null,
   * searchdate:s).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("DailyClassAttendanceDetail_args(");

    sb.append("dbinfoid:");
    if (this.dbinfoid == null)
      sb.append("null");
    else {
      sb.append(this.dbinfoid);
    }
    sb.append(", ");

    sb.append("classid:");
    if (this.classid == null)
      sb.append("null");
    else {
      sb.append(this.classid);
    }
    sb.append(", ");

    sb.append("searchdate:");
    if (this.searchdate == null)
      sb.append("null");
    else {
      sb.append(this.searchdate);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Runs once when the class loads. It registers one factory per scheme class, then builds the
   * metadata map and registers it with FieldMetaData under this class.
   */
  static
  {
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new DailyClassAttendanceDetailArgsStandardSchemeFactory());
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new DailyClassAttendanceDetailArgsTupleSchemeFactory());
    Map tmpMap = new EnumMap(FieldKey.class);
    tmpMap.put(FieldKey.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));

    tmpMap.put(FieldKey.CLASSID, new org.apache.thrift.meta_data.FieldMetaData("classid", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));

    tmpMap.put(FieldKey.SEARCHDATE, new org.apache.thrift.meta_data.FieldMetaData("searchdate", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));

    // Wrapped unmodifiable so that callers of the public metaDataMap cannot change it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(DailyClassAttendanceDetailArgs.class, metaDataMap);
  }
}
