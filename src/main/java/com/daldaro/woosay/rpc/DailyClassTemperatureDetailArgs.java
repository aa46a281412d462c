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
 * Argument struct with three optional string fields. A field counts as set exactly when it is
 * non-null, and equality, hashing, ordering and serialization all follow that rule.
 */
public class DailyClassTemperatureDetailArgs implements Serializable, Cloneable, Comparable, org.apache.b.c_2 {
  static final org.apache.b.b.k STRUCT_DESC = new org.apache.b.b.k("DailyClassTemperatureDetail_args");

  // field type 11 is a string
  static final org.apache.b.b.c_2 DBINFOID_FIELD_DESC = new org.apache.b.b.c_2("dbinfoid", (byte) 11, (short)1);
  static final org.apache.b.b.c_2 CLASSID_FIELD_DESC = new org.apache.b.b.c_2("classid", (byte) 11, (short)2);
  static final org.apache.b.b.c_2 SEARCHDATE_FIELD_DESC = new org.apache.b.b.c_2("searchdate", (byte) 11, (short)3);

  /**
   * Maps each scheme class to its factory. Only the two classes registered below are keys, so a
   * lookup with any other key returns null.
   */
  private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> STANDARD_SCHEMES = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
  static {
    STANDARD_SCHEMES.put(org.apache.b.c.c_2.class, new DailyClassTemperatureDetailArgsStandardSchemeFactory());
    STANDARD_SCHEMES.put(org.apache.b.c.d.class, new DailyClassTemperatureDetailArgsTupleSchemeFactory());
  }

  /**
   * Null means unset; no separate presence flag is kept.
   */
  public String dbinfoid;
  public String classid;
  public String searchdate;

  /** Metadata for each field of this struct. */
  public static final Map<DailyClassTemperatureDetailArgsField, org.apache.b.a.a_2> metaDataMap;
  static {
    // EnumMap iterates in enum declaration order, whatever the insertion order.
    Map<DailyClassTemperatureDetailArgsField, org.apache.b.a.a_2> tmpMap = new EnumMap<DailyClassTemperatureDetailArgsField, org.apache.b.a.a_2>(DailyClassTemperatureDetailArgsField.class);
    tmpMap.put(DailyClassTemperatureDetailArgsField.DBINFOID, new org.apache.b.a.a_2("dbinfoid", (byte) 3,
        new org.apache.b.a.b_2((byte) 11)));
    tmpMap.put(DailyClassTemperatureDetailArgsField.CLASSID, new org.apache.b.a.a_2("classid", (byte) 3,
        new org.apache.b.a.b_2((byte) 11)));
    tmpMap.put(DailyClassTemperatureDetailArgsField.SEARCHDATE, new org.apache.b.a.a_2("searchdate", (byte) 3,
        new org.apache.b.a.b_2((byte) 11)));
    // Wrapped unmodifiable before publishing, so callers cannot change the shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.b.a.a_2.a(DailyClassTemperatureDetailArgs.class, metaDataMap);
  }

  public DailyClassTemperatureDetailArgs setDbinfoid(String dbinfoid) {
    this.dbinfoid = dbinfoid;
    return this;
  }

  // Reads this struct with the scheme registered for the protocol's scheme type.
  @Override
  public void a(org.apache.b.b.g iprot) throws org.apache.b.f {
    // If no factory is registered for the key used here, get yields null and this call throws
    // NullPointerException.
    STANDARD_SCHEMES.get(iprot.z()).b().a(iprot, this);
  }

  /**
   * Passing true does nothing, because presence is derived from the field being non-null. Only
   * false has an effect: it clears the value.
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
   * Two unset fields count as equal, and a set field never equals an unset one. For example,
   * dbinfoid "a" against null returns false, while null against null moves on to classid.
   */
  public boolean equalsTo(DailyClassTemperatureDetailArgs that) {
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

    boolean this_present_classid = true && this.isSetClassid();
    boolean that_present_classid = true && that.isSetClassid();
    if (this_present_classid || that_present_classid) {
      if (!(this_present_classid && that_present_classid))
        return false;
      if (!this.classid.equals(that.classid))
        return false;
    }

    boolean this_present_searchdate = true && this.isSetSearchdate();
    boolean that_present_searchdate = true && that.isSetSearchdate();
    if (this_present_searchdate || that_present_searchdate) {
      if (!(this_present_searchdate && that_present_searchdate))
        return false;
      if (!this.searchdate.equals(that.searchdate))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds a presence flag and, only when set, its value, which keeps the hash
    // consistent with equalsTo. With all fields unset the hashed list is [false, false, false].
    List<Object> list = new ArrayList<Object>();

    boolean present_dbinfoid = true && (isSetDbinfoid());
    list.add(present_dbinfoid);
    if (present_dbinfoid)
      list.add(dbinfoid);

    boolean present_classid = true && (isSetClassid());
    list.add(present_classid);
    if (present_classid)
      list.add(classid);

    boolean present_searchdate = true && (isSetSearchdate());
    list.add(present_searchdate);
    if (present_searchdate)
      list.add(searchdate);

    return list.hashCode();
  }

  /**
   * Compares field by field in declaration order. An unset field sorts before a set one (false <
   * true), and set values go through d_2.a. A null other throws NullPointerException.
   */
  public int compareTo(DailyClassTemperatureDetailArgs other) {
    // Only differing runtime classes reach this branch, and they are ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetDbinfoid()).compareTo(other.isSetDbinfoid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDbinfoid()) {
      lastComparison = d_2.a(this.dbinfoid, other.dbinfoid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClassid()).compareTo(other.isSetClassid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClassid()) {
      lastComparison = d_2.a(this.classid, other.classid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSearchdate()).compareTo(other.isSetSearchdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSearchdate()) {
      lastComparison = d_2.a(this.searchdate, other.searchdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * An argument of any other type throws ClassCastException here.
   */
  @Override
  public int compareTo(Object other) {
    return compareTo((DailyClassTemperatureDetailArgs) other);
  }

  public DailyClassTemperatureDetailArgs setClassid(String classid) {
    this.classid = classid;
    return this;
  }

  // Writes this struct with the scheme registered for the protocol's scheme type.
  @Override
  public void b(org.apache.b.b.g oprot) throws org.apache.b.f {
    STANDARD_SCHEMES.get(oprot.z()).b().b(oprot, this);
  }

  public void setClassidIsSet(boolean value) {
    if (!value) {
      this.classid = null;
    }
  }

  /**
   * Returns true if field classid is set (has been assigned a value) and false otherwise
   */
  public boolean isSetClassid() {
    return this.classid != null;
  }

  public DailyClassTemperatureDetailArgs setSearchdate(String searchdate) {
    this.searchdate = searchdate;
    return this;
  }

  public void setSearchdateIsSet(boolean value) {
    if (!value) {
      this.searchdate = null;
    }
  }

  /**
   * Returns true if field searchdate is set (has been assigned a value) and false otherwise
   */
  public boolean isSetSearchdate() {
    return this.searchdate != null;
  }

  /**
   * No checks are made, so any combination of null fields passes.
   */
  public void validate() {
  }

  @Override
  public boolean equals(Object that) {
    // Null and other types are never equal, matching equalsTo(null) returning false.
    if (that == null)
      return false;
    if (that instanceof DailyClassTemperatureDetailArgs)
      return this.equalsTo((DailyClassTemperatureDetailArgs)that);
    return false;
  }

  @Override
  public String toString() {
    // Unset fields print as the text "null" and values print unquoted, so a field holding the
    // string "null" looks the same.
    StringBuilder sb = new StringBuilder("DailyClassTemperatureDetail_args(");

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
    sb.append(", ");
    sb.append("searchdate:");
    if (this.searchdate == null) {
      sb.append("null");
    } else {
      sb.append(this.searchdate);
    }
    sb.append(")");
    return sb.toString();
  }
}
