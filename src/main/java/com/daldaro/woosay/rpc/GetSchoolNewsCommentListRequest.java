/*
 * Holds the five string arguments of the school news comment-list call (dbinfoid, time, newsid,
 * count, style) and moves them through Thrift. read and write pick a serializer from
 * SCHEME_FACTORIES by the protocol's scheme class, so the standard and tuple scheme classes do the
 * wire work. This class supplies the values, presence checks, equality, hashing, ordering and a
 * printable form. A field counts as set exactly when it is non-null, and the presence tests, the
 * schemes' choice of what to write, equals, hashCode and compareTo all follow that rule.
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

public class GetSchoolNewsCommentListRequest implements Serializable, Cloneable, Comparable<GetSchoolNewsCommentListRequest>, ThriftStruct<GetSchoolNewsCommentListRequest, GetSchoolNewsCommentListRequestFields> {
/**
 * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme does not use it.
 */
static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetSchoolNewsCommentList_args");

  /**
   * Each descriptor pairs a field name with type code 11 and a wire id from 1 to 5. The ids must
   * match the fields enum and the standard reader's case labels, or written fields are read into
   * the wrong member or skipped.
   */
  static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte) 11, (short)1);
  static final org.apache.thrift.protocol.TField TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("time", (byte) 11, (short)2);
  static final org.apache.thrift.protocol.TField NEWSID_FIELD_DESC = new org.apache.thrift.protocol.TField("newsid", (byte) 11, (short)3);
  static final org.apache.thrift.protocol.TField COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("count", (byte) 11, (short)4);
  static final org.apache.thrift.protocol.TField STYLE_FIELD_DESC = new org.apache.thrift.protocol.TField("style", (byte) 11, (short)5);

  /**
   * Keyed by scheme class. read and write look up the protocol's key here, so only these two scheme kinds
   * are handled.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new GetSchoolNewsCommentListRequestStandardSchemeFactory());
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new GetSchoolNewsCommentListRequestTupleSchemeFactory());
  }

  /**
   * All five fields are public and may be assigned directly. Null means unset, and there is no
   * separate flag to keep in step.
   */
  public String dbinfoid; 

  public String time; 

  public String newsid; 


  public String count; 


  public String style; 


  /**
   * Field metadata keyed by the fields enum. It is built once in the static block and wrapped
   * unmodifiable, so callers cannot change it.
   */
  public static final Map<GetSchoolNewsCommentListRequestFields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

  static {
    // EnumMap keeps its entries in enum order, DBINFOID through STYLE.
    Map<GetSchoolNewsCommentListRequestFields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<GetSchoolNewsCommentListRequestFields, org.apache.thrift.meta_data.FieldMetaData>(GetSchoolNewsCommentListRequestFields.class);
    tmpMap.put(GetSchoolNewsCommentListRequestFields.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(GetSchoolNewsCommentListRequestFields.TIME, new org.apache.thrift.meta_data.FieldMetaData("time", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(GetSchoolNewsCommentListRequestFields.NEWSID, new org.apache.thrift.meta_data.FieldMetaData("newsid", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(GetSchoolNewsCommentListRequestFields.COUNT, new org.apache.thrift.meta_data.FieldMetaData("count", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(GetSchoolNewsCommentListRequestFields.STYLE, new org.apache.thrift.meta_data.FieldMetaData("style", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's per-class metadata registry, so generic Thrift code can look
    // up this struct's fields by class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetSchoolNewsCommentListRequest.class, metaDataMap);
  }

  /**
   * Leaves every field null, so a fresh instance has nothing set and writes no fields.
   */
  public GetSchoolNewsCommentListRequest() {
  }

  /**
   * Returns this so calls can be chained. Passing null clears the field, with the same effect as
   * setDbinfoidIsSet(false).
   */
  public GetSchoolNewsCommentListRequest setDbinfoid(String dbinfoid) {
    this.dbinfoid = dbinfoid;
    return this;
  }

  /** Returns true if field dbinfoid is set (has been assigned a value) and false otherwise */
  public boolean isSetDbinfoid() {
    return this.dbinfoid != null;
  }

  /**
   * Only false has an effect, nulling the field. True does nothing because presence is the value
   * itself, which is why the schemes call it with true only after storing a string.
   */
  public void setDbinfoidIsSet(boolean value) {
    if (!value) {
      this.dbinfoid = null;
    }
  }

  /**
   * Same contract as setDbinfoid: chainable, and null unsets the field.
   */
  public GetSchoolNewsCommentListRequest setTime(String time) {
    this.time = time;
    return this;
  }

  /** Returns true if field time is set (has been assigned a value) and false otherwise */
  public boolean isSetTime() {
    return this.time != null;
  }

  /**
   * As with setDbinfoidIsSet, only false changes anything.
   */
  public void setTimeIsSet(boolean value) {
    if (!value) {
      this.time = null;
    }
  }

  /**
   * Same contract as setDbinfoid: chainable, and null unsets the field.
   */
  public GetSchoolNewsCommentListRequest setNewsid(String newsid) {
    this.newsid = newsid;
    return this;
  }

  /** Returns true if field newsid is set (has been assigned a value) and false otherwise */
  public boolean isSetNewsid() {
    return this.newsid != null;
  }

  /**
   * As with setDbinfoidIsSet, only false changes anything.
   */
  public void setNewsidIsSet(boolean value) {
    if (!value) {
      this.newsid = null;
    }
  }

  /**
   * Same contract as setDbinfoid: chainable, and null unsets the field; the count is kept as a
   * string.
   */
  public GetSchoolNewsCommentListRequest setCount(String count) {
    this.count = count;
    return this;
  }

  /** Returns true if field count is set (has been assigned a value) and false otherwise */
  public boolean isSetCount() {
    return this.count != null;
  }

  /**
   * As with setDbinfoidIsSet, only false changes anything.
   */
  public void setCountIsSet(boolean value) {
    if (!value) {
      this.count = null;
    }
  }

  /**
   * Same contract as setDbinfoid: chainable, and null unsets the field.
   */
  public GetSchoolNewsCommentListRequest setStyle(String style) {
    this.style = style;
    return this;
  }

  /** Returns true if field style is set (has been assigned a value) and false otherwise */
  public boolean isSetStyle() {
    return this.style != null;
  }

  /**
   * As with setDbinfoidIsSet, only false changes anything.
   */
  public void setStyleIsSet(boolean value) {
    if (!value) {
      this.style = null;
    }
  }

  @Override
public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GetSchoolNewsCommentListRequest)
      return this.isEqualTo((GetSchoolNewsCommentListRequest)that);
    return false;
  }

  /**
   * Compares field by field in id order. Two unset fields match, one set and one unset fail at
   * once, and two set fields compare with String.equals. For example, a request with time "1" and
   * one with time null differ even if everything else matches.
   */
  public boolean isEqualTo(GetSchoolNewsCommentListRequest that) {
    if (that == null)
      return false;

    // The true && prefix does not change the result.
    boolean this_present_dbinfoid = true && this.isSetDbinfoid();
    boolean that_present_dbinfoid = true && that.isSetDbinfoid();
    if (this_present_dbinfoid || that_present_dbinfoid) {
      if (!(this_present_dbinfoid && that_present_dbinfoid))
        return false;
      if (!this.dbinfoid.equals(that.dbinfoid))
        return false;
    }

    boolean this_present_time = true && this.isSetTime();
    boolean that_present_time = true && that.isSetTime();
    if (this_present_time || that_present_time) {
      if (!(this_present_time && that_present_time))
        return false;
      if (!this.time.equals(that.time))
        return false;
    }

    boolean this_present_newsid = true && this.isSetNewsid();
    boolean that_present_newsid = true && that.isSetNewsid();
    if (this_present_newsid || that_present_newsid) {
      if (!(this_present_newsid && that_present_newsid))
        return false;
      if (!this.newsid.equals(that.newsid))
        return false;
    }

    boolean this_present_count = true && this.isSetCount();
    boolean that_present_count = true && that.isSetCount();
    if (this_present_count || that_present_count) {
      if (!(this_present_count && that_present_count))
        return false;
      if (!this.count.equals(that.count))
        return false;
    }

    boolean this_present_style = true && this.isSetStyle();
    boolean that_present_style = true && that.isSetStyle();
    if (this_present_style || that_present_style) {
      if (!(this_present_style && that_present_style))
        return false;
      if (!this.style.equals(that.style))
        return false;
    }

    return true;
  }

  @Override
public int hashCode() {
    // For each field in order, adds a presence flag and then, only when set, the value; the list
    // is then hashed. For example, only dbinfoid "a" set gives [true, "a", false, false, false,
    // false]. Requests equal under isEqualTo build equal lists, so hashCode agrees with equals.
    List<Object> list = new ArrayList<Object>();

    boolean present_dbinfoid = true && (isSetDbinfoid());
    list.add(present_dbinfoid);
    if (present_dbinfoid)
      list.add(dbinfoid);

    boolean present_time = true && (isSetTime());
    list.add(present_time);
    if (present_time)
      list.add(time);

    boolean present_newsid = true && (isSetNewsid());
    list.add(present_newsid);
    if (present_newsid)
      list.add(newsid);

    boolean present_count = true && (isSetCount());
    list.add(present_count);
    if (present_count)
      list.add(count);

    boolean present_style = true && (isSetStyle());
    list.add(present_style);
    if (present_style)
      list.add(style);

    return list.hashCode();
  }

  @Override
public int compareTo(GetSchoolNewsCommentListRequest other) {
    int lastComparison;

    // Objects of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Boolean order puts unset before set. If this dbinfoid is null and the other's is "a", false
    // compared with true is negative, so this request sorts first.
    lastComparison = Boolean.valueOf(isSetDbinfoid()).compareTo(other.isSetDbinfoid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both are set, because a presence mismatch has already
    // returned. The first differing field decides the order, checking dbinfoid first and style
    // last.
    if (isSetDbinfoid()) {
      lastComparison = TBaseHelper.compareTo(this.dbinfoid, other.dbinfoid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTime()).compareTo(other.isSetTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTime()) {
      lastComparison = TBaseHelper.compareTo(this.time, other.time);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNewsid()).compareTo(other.isSetNewsid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNewsid()) {
      lastComparison = TBaseHelper.compareTo(this.newsid, other.newsid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCount()).compareTo(other.isSetCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCount()) {
      lastComparison = TBaseHelper.compareTo(this.count, other.count);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStyle()).compareTo(other.isSetStyle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStyle()) {
      lastComparison = TBaseHelper.compareTo(this.style, other.style);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Fills this instance in place. Neither scheme clears fields first, so fields absent from the
    // input keep their current values.
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Both schemes skip null fields, so unset arguments do not appear on the wire.
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
public String toString() {
    // Prints each field as name:value in id order, showing unset fields as the text null. A stored
    // string "null" prints the same as an unset field.
    StringBuilder sb = new StringBuilder("GetSchoolNewsCommentList_args(");

    sb.append("dbinfoid:");
    if (this.dbinfoid == null) {
      sb.append("null");
    } else {
      sb.append(this.dbinfoid);
    }
    sb.append(", ");
    sb.append("time:");
    if (this.time == null) {
      sb.append("null");
    } else {
      sb.append(this.time);
    }
    sb.append(", ");
    sb.append("newsid:");
    if (this.newsid == null) {
      sb.append("null");
    } else {
      sb.append(this.newsid);
    }
    sb.append(", ");
    sb.append("count:");
    if (this.count == null) {
      sb.append("null");
    } else {
      sb.append(this.count);
    }
    sb.append(", ");
    sb.append("style:");
    if (this.style == null) {
      sb.append("null");
    } else {
      sb.append(this.style);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so read and write accept a request with any mix of fields unset.
   */
  public void validate() {
  }

}
