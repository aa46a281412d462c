/*
 * Holds the two string arguments of a DeleteSchoolShare call, dbinfoid and shareid, and serialises
 * them through Thrift. A field counts as set exactly when it is non-null, and equals, hashCode,
 * compareTo and both schemes test set-ness that way. read and write pick a factory from
 * SCHEME_FACTORIES by the protocol's scheme class, and the scheme it returns reads into or writes
 * from this object's public fields. Setters return this so calls can be chained before the object
 * is written.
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
 * DeleteSchoolShare 的参数
 * 
 * (1)dbinfoid
 * (2)shareid
 *     <1>@Description 分享ID
 */
public class DeleteSchoolShareArgs implements Serializable, Cloneable, Comparable<DeleteSchoolShareArgs>, ThriftStruct<DeleteSchoolShareArgs, DeleteSchoolShareArgsFields> {
  /**
   * Struct name the standard scheme passes to writeStructBegin; the tuple scheme writes no struct
   * header and does not use it.
   */
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DeleteSchoolShare_args");

  // 11 is the string field type
  static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte) 11, (short)1);
  /**
   * Ids 1 and 2 must match the case labels in the standard scheme's read switch, or a value
   * written under one id is skipped on read.
   */
  static final org.apache.thrift.protocol.TField SHAREID_FIELD_DESC = new org.apache.thrift.protocol.TField("shareid", (byte) 11, (short)2);

  /**
   * Keyed by scheme class. read and write look up the key returned by getScheme() on their argument; a key not
   * put here makes get return null, and the chained call then throws NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new DeleteSchoolShareArgsStandardSchemeFactory());
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new DeleteSchoolShareArgsTupleSchemeFactory());
  }

  /**
   * Public, and read or assigned directly by the schemes; null means unset, so assigning null has
   * the same effect as setDbinfoidIsSet(false).
   */
  public String dbinfoid;
  public String shareid;

  public static final Map<DeleteSchoolShareArgsFields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Filled in an EnumMap keyed by the field enum, wrapped read-only, then registered under this
    // class with Thrift's global metadata registry.
    Map<DeleteSchoolShareArgsFields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<DeleteSchoolShareArgsFields, org.apache.thrift.meta_data.FieldMetaData>(DeleteSchoolShareArgsFields.class);
    tmpMap.put(DeleteSchoolShareArgsFields.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(DeleteSchoolShareArgsFields.SHAREID, new org.apache.thrift.meta_data.FieldMetaData("shareid", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(DeleteSchoolShareArgs.class, metaDataMap);
  }

  /**
   * Accepts null, which leaves the field unset; returns this for chaining.
   */
  public DeleteSchoolShareArgs setDbinfoid(String dbinfoid) {
    this.dbinfoid = dbinfoid;
    return this;
  }

  /** Returns true if field dbinfoid is set (has been assigned a value) and false otherwise */
  public boolean isSetDbinfoid() {
    return this.dbinfoid != null;
  }

  /**
   * Passing true does nothing, because set-ness is derived from non-null; only false has an
   * effect, and it clears the value.
   */
  public void setDbinfoidIsSet(boolean value) {
    if (!value) {
      this.dbinfoid = null;
    }
  }

  /**
   * @Description 分享ID
   */
  public DeleteSchoolShareArgs setShareid(String shareid) {
    this.shareid = shareid;
    return this;
  }

  /** Returns true if field shareid is set (has been assigned a value) and false otherwise */
  public boolean isSetShareid() {
    return this.shareid != null;
  }

  /**
   * Same rule as setDbinfoidIsSet: only false acts, nulling shareid.
   */
  public void setShareidIsSet(boolean value) {
    if (!value) {
      this.shareid = null;
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DeleteSchoolShareArgs)
      return this.equals((DeleteSchoolShareArgs)that);
    return false;
  }

  /**
   * Compares field by field. A field unset on both sides counts as equal, a field set on just one
   * side makes the result false, and a field set on both is compared with String.equals. For
   * example, dbinfoid null on both and shareid "7" on both gives true.
   */
  public boolean equals(DeleteSchoolShareArgs that) {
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

    boolean this_present_shareid = true && this.isSetShareid();
    boolean that_present_shareid = true && that.isSetShareid();
    if (this_present_shareid || that_present_shareid) {
      if (!(this_present_shareid && that_present_shareid))
        return false;
      if (!this.shareid.equals(that.shareid))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Adds a presence flag for each field, plus the value only when it is present. Two objects
    // that equals accepts therefore build the same list and get the same hash, and an unset field
    // contributes only false.
    List<Object> list = new ArrayList<Object>();

    boolean present_dbinfoid = true && (isSetDbinfoid());
    list.add(present_dbinfoid);
    if (present_dbinfoid)
      list.add(dbinfoid);

    boolean present_shareid = true && (isSetShareid());
    list.add(present_shareid);
    if (present_shareid)
      list.add(shareid);

    return list.hashCode();
  }

  @Override
  public int compareTo(DeleteSchoolShareArgs other) {
    // Objects of different runtime classes, such as a subclass, are ordered by class name; a null
    // other throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set because false compares below true: with this dbinfoid null and
    // other's "a", the result is -1 and the comparison stops. The strings are compared only when
    // both are set, and shareid is then checked the same way.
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
    lastComparison = Boolean.valueOf(isSetShareid()).compareTo(other.isSetShareid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShareid()) {
      lastComparison = TBaseHelper.compareTo(this.shareid, other.shareid);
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
    // Each call asks the factory for a new scheme object, so no scheme state carries over between
    // calls.
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Unset fields print as null, e.g. DeleteSchoolShare_args(dbinfoid:null, shareid:7).
    StringBuilder sb = new StringBuilder("DeleteSchoolShare_args(");

    sb.append("dbinfoid:");
    if (this.dbinfoid == null) {
      sb.append("null");
    } else {
      sb.append(this.dbinfoid);
    }
    sb.append(", ");
    sb.append("shareid:");
    if (this.shareid == null) {
      sb.append("null");
    } else {
      sb.append(this.shareid);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * The standard scheme calls this after reading and before writing. Its body is empty, so neither
   * field is required and nothing is thrown.
   */
  public void validate() throws org.apache.thrift.TException {
  }

}
