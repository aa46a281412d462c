/*
 * Carries the three string arguments of the DailyClassTemperatureDetail call, dbinfoid, classid
 * and searchdate, as a Thrift struct with field ids 1 to 3. A field counts as set exactly when it
 * is non-null, and the chaining setters and the setXIsSet(false) methods are the only ways the
 * class itself changes that. read and write pick a scheme factory from STANDARD_SCHEMES by the
 * protocol's scheme class and let that scheme move the public fields. equalsTo, hashCode and
 * compareTo all walk the fields in id order with the same presence rule, so they agree with each
 * other.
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

public class DailyClassTemperatureDetailArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
  /**
   * The struct name and the field descriptors pair each argument with its Thrift type and field
   * id; peers match fields by these ids, not by the Java names, so the ids must stay as they are.
   */
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DailyClassTemperatureDetail_args");

  // field type 11 is a string
  static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte) 11, (short)1);
  static final org.apache.thrift.protocol.TField CLASSID_FIELD_DESC = new org.apache.thrift.protocol.TField("classid", (byte) 11, (short)2);
  static final org.apache.thrift.protocol.TField SEARCHDATE_FIELD_DESC = new org.apache.thrift.protocol.TField("searchdate", (byte) 11, (short)3);

  /**
   * Keys are the scheme classes a protocol reports through getScheme(); only StandardScheme and
   * TupleScheme have entries, so a protocol reporting any other class gets null here and read or
   * write fails with a NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> STANDARD_SCHEMES = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    STANDARD_SCHEMES.put(org.apache.thrift.scheme.StandardScheme.class, new DailyClassTemperatureDetailArgsStandardSchemeFactory());
    STANDARD_SCHEMES.put(org.apache.thrift.scheme.TupleScheme.class, new ResponseSchemeFactory());
  }

  /**
   * Null means unset: the scheme writers and the tuple presence bits skip a null field, and
   * toString prints it as null.
   */
  public String dbinfoid;
  public String classid;
  public String searchdate;

  /** Metadata for each field of this struct. */
  public static final Map<ScoreListQueryField, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Each entry records the field's wire name, requirement type 3 (Thrift's default requirement)
    // and value type 11, keyed by ScoreListQueryField constants; the map is then frozen and
    // registered with FieldMetaData under this class so Thrift's metadata lookups can find it.
    Map<ScoreListQueryField, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<ScoreListQueryField, org.apache.thrift.meta_data.FieldMetaData>(ScoreListQueryField.class);
    tmpMap.put(ScoreListQueryField.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(ScoreListQueryField.CLASSID, new org.apache.thrift.meta_data.FieldMetaData("classid", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(ScoreListQueryField.SEARCHDATE, new org.apache.thrift.meta_data.FieldMetaData("searchdate", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(DailyClassTemperatureDetailArgs.class, metaDataMap);
  }

  /**
   * Returns this so calls chain, for example new
   * DailyClassTemperatureDetailArgs().setDbinfoid("a").setClassid("b"); passing null leaves the
   * field unset.
   */
  public DailyClassTemperatureDetailArgs setDbinfoid(String dbinfoid) {
    this.dbinfoid = dbinfoid;
    return this;
  }

  // Reads this struct with the scheme registered for the protocol's scheme type.
  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    STANDARD_SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Only false has an effect and clears the field to null; true changes nothing, because presence
   * is read from the value itself.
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
   * Checks fields in id order: a field unset on both sides matches, one set on only one side
   * fails, and two set values compare with String.equals. For example {dbinfoid "a", classid null}
   * equals another {dbinfoid "a", classid null} but not {dbinfoid "a", classid ""}, since the
   * empty string counts as set.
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
    // Builds a list holding, for each field in id order, its presence flag and then its value only
    // when present, so two objects equalsTo treats as equal give equal lists and equal hashes. For
    // example dbinfoid "a" with the other two unset gives [true, "a", false, false].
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
   * If the runtime classes differ, the class names decide. Otherwise the fields are compared in id
   * order. An unset field sorts before a set one because Boolean false sorts before true, and two
   * set values compare as strings. The first nonzero result is returned and 0 means every field
   * matched. For example, this.dbinfoid null and other.dbinfoid "x" gives
   * Boolean.FALSE.compareTo(true) = -1 at once. other must not be null.
   */
  public int compareTo(DailyClassTemperatureDetailArgs other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetDbinfoid()).compareTo(other.isSetDbinfoid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Testing only this side is enough because the flag comparison above has already shown both
    // sides agree on presence.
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
    lastComparison = Boolean.valueOf(isSetSearchdate()).compareTo(other.isSetSearchdate());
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

  /**
   * Bridges the raw Comparable interface; an argument of any other type throws ClassCastException.
   */
  @Override
  public int compareTo(Object other) {
    return compareTo((DailyClassTemperatureDetailArgs) other);
  }

  /**
   * Returns this for chaining; null unsets classid.
   */
  public DailyClassTemperatureDetailArgs setClassid(String classid) {
    this.classid = classid;
    return this;
  }

  // Writes this struct with the scheme registered for the protocol's scheme type.
  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    STANDARD_SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Only false has an effect, clearing classid to null.
   */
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

  /**
   * Returns this for chaining; null unsets searchdate.
   */
  public DailyClassTemperatureDetailArgs setSearchdate(String searchdate) {
    this.searchdate = searchdate;
    return this;
  }

  /**
   * Only false has an effect, clearing searchdate to null.
   */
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
   * Performs no checks, so any mix of set and unset fields passes.
   */
  public void validate() {
  }

  @Override
  public boolean equals(Object that) {
    // Null and objects of other types are unequal; instances of this class go to equalsTo.
    if (that == null)
      return false;
    if (that instanceof DailyClassTemperatureDetailArgs)
      return this.equalsTo((DailyClassTemperatureDetailArgs)that);
    return false;
  }

  @Override
  public String toString() {
    // Prints all three fields in id order with unset ones as the text null, for example
    // DailyClassTemperatureDetail_args(dbinfoid:a, classid:null, searchdate:s).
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
