/*
 * Holds the nine string arguments of an InsertParentData call and serializes them with Apache
 * Thrift. A field counts as set only while it is non-null, and equality, ordering, hashing,
 * printing and both wire formats all rely on that test. read and write look up a scheme factory in
 * the static map filled at class load, keyed by the scheme class the protocol reports. That
 * factory builds a standard or tuple scheme, which then fills or emits this object field by field.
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
 * Value equality and ordering both go through per-field presence checks, so two instances with the
 * same null pattern and equal strings are equal, hash alike and compare as 0.
 */
public class InsertParentDataArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
  /**
   * Each of these nine public fields is set exactly when non-null, with no separate flag, so
   * assigning null directly unsets it as far as every method here is concerned.
   */
  public String userid;

  public String phone;

  public String studentid;

  public String kindred;

  public String parentname;

  public String orgid;

  public String classid;

  public String code;

  public String dbinfoid;

  /**
   * Assigned once in the static block as an unmodifiable EnumMap keyed by InsertParentDataField,
   * with one entry per field.
   */
  public static final Map metaDataMap;

  /**
   * The standard scheme passes this descriptor to writeStructBegin.
   */
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("InsertParentData_args");

  /**
   * Ids 1 to 9 and type 11 in these descriptors must match the cases and type checks in the
   * standard scheme's reader and the ids in InsertParentDataField, or written fields will be
   * skipped on read.
   */
  static final org.apache.thrift.protocol.TField USERID_FIELD_DESC = new org.apache.thrift.protocol.TField("userid", (byte)11, (short)1);

  static final org.apache.thrift.protocol.TField PHONE_FIELD_DESC = new org.apache.thrift.protocol.TField("phone", (byte)11, (short)2);

  static final org.apache.thrift.protocol.TField STUDENTID_FIELD_DESC = new org.apache.thrift.protocol.TField("studentid", (byte)11, (short)3);

  static final org.apache.thrift.protocol.TField KINDRED_FIELD_DESC = new org.apache.thrift.protocol.TField("kindred", (byte)11, (short)4);

  static final org.apache.thrift.protocol.TField PARENTNAME_FIELD_DESC = new org.apache.thrift.protocol.TField("parentname", (byte)11, (short)5);

  static final org.apache.thrift.protocol.TField ORGID_FIELD_DESC = new org.apache.thrift.protocol.TField("orgid", (byte)11, (short)6);

  static final org.apache.thrift.protocol.TField CLASSID_FIELD_DESC = new org.apache.thrift.protocol.TField("classid", (byte)11, (short)7);

  static final org.apache.thrift.protocol.TField CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("code", (byte)11, (short)8);

  static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte)11, (short)9);

  // Scheme factories keyed by the scheme type the protocol asks for
  private static final Map<Class<?>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<?>, org.apache.thrift.scheme.SchemeFactory>();

  public InsertParentDataArgs() {}

  /**
   * Returns this so calls can be chained; passing null leaves the field unset.
   */
  public InsertParentDataArgs setUserid(String userid) {
    this.userid = userid;
    return this;
  }

  /**
   * Each call gets a new scheme from the factory registered for the protocol's scheme class and
   * fills this object in place, so fields absent from the input keep whatever value they held
   * before.
   */
  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    (schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  /**
   * Passing true changes nothing, because being set just means non-null; only false has an effect,
   * and it clears the value.
   */
  public void setUseridIsSet(boolean value) {
    if (!value)
      this.userid = null;
  }

  public boolean isSetUserid() {
    return (this.userid != null);
  }

  /**
   * Compares field by field in id order and returns false at the first field where exactly one
   * side is set, or where both are set with different strings. For example, if both have userid
   * "a" but only this one has phone "p", the check on phone returns false; fields unset on both
   * sides count as equal.
   */
  public boolean fieldsEqual(InsertParentDataArgs that) {
    if (that == null)
      return false;
    boolean this_present_userid = isSetUserid();
    boolean that_present_userid = that.isSetUserid();
    if ((this_present_userid || that_present_userid) && (
        !this_present_userid || !that_present_userid || !this.userid.equals(that.userid)))
      return false;
    boolean this_present_phone = isSetPhone();
    boolean that_present_phone = that.isSetPhone();
    if ((this_present_phone || that_present_phone) && (
        !this_present_phone || !that_present_phone || !this.phone.equals(that.phone)))
      return false;
    boolean this_present_studentid = isSetStudentid();
    boolean that_present_studentid = that.isSetStudentid();
    if ((this_present_studentid || that_present_studentid) && (
        !this_present_studentid || !that_present_studentid || !this.studentid.equals(that.studentid)))
      return false;
    boolean this_present_kindred = isSetKindred();
    boolean that_present_kindred = that.isSetKindred();
    if ((this_present_kindred || that_present_kindred) && (
        !this_present_kindred || !that_present_kindred || !this.kindred.equals(that.kindred)))
      return false;
    boolean this_present_parentname = isSetParentname();
    boolean that_present_parentname = that.isSetParentname();
    if ((this_present_parentname || that_present_parentname) && (
        !this_present_parentname || !that_present_parentname || !this.parentname.equals(that.parentname)))
      return false;
    boolean this_present_orgid = isSetOrgid();
    boolean that_present_orgid = that.isSetOrgid();
    if ((this_present_orgid || that_present_orgid) && (
        !this_present_orgid || !that_present_orgid || !this.orgid.equals(that.orgid)))
      return false;
    boolean this_present_classid = isSetClassid();
    boolean that_present_classid = that.isSetClassid();
    if ((this_present_classid || that_present_classid) && (
        !this_present_classid || !that_present_classid || !this.classid.equals(that.classid)))
      return false;
    boolean this_present_code = isSetCode();
    boolean that_present_code = that.isSetCode();
    if ((this_present_code || that_present_code) && (
        !this_present_code || !that_present_code || !this.code.equals(that.code)))
      return false;
    boolean this_present_dbinfoid = isSetDbinfoid();
    boolean that_present_dbinfoid = that.isSetDbinfoid();
    // The last field returns its result directly instead of falling through to a final true.
    return ((!this_present_dbinfoid && !that_present_dbinfoid) || (this_present_dbinfoid && that_present_dbinfoid && this.dbinfoid
      .equals(that.dbinfoid)));
  }

  /**
   * Orders by each field in id order: first by whether it is set, then by its string value, and
   * returns the first nonzero result.
   */
  public int compareFields(InsertParentDataArgs other) {
    int lastComparison = 0;
    // Instances of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName());
    // Boolean ordering puts an unset field before a set one: this userid null against other "x"
    // gives false compared with true, which is negative, so this sorts first.
    lastComparison = Boolean.valueOf(isSetUserid()).compareTo(Boolean.valueOf(other.isSetUserid()));
    if (lastComparison != 0)
      return lastComparison;
    if (isSetUserid()) {
      // Reached only when both are set, because the presence comparison above already returned if
      // they differ.
      lastComparison = TBaseHelper.compareTo(this.userid, other.userid);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetPhone()).compareTo(Boolean.valueOf(other.isSetPhone()));
    if (lastComparison != 0)
      return lastComparison;
    if (isSetPhone()) {
      lastComparison = TBaseHelper.compareTo(this.phone, other.phone);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetStudentid()).compareTo(Boolean.valueOf(other.isSetStudentid()));
    if (lastComparison != 0)
      return lastComparison;
    if (isSetStudentid()) {
      lastComparison = TBaseHelper.compareTo(this.studentid, other.studentid);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetKindred()).compareTo(Boolean.valueOf(other.isSetKindred()));
    if (lastComparison != 0)
      return lastComparison;
    if (isSetKindred()) {
      lastComparison = TBaseHelper.compareTo(this.kindred, other.kindred);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetParentname()).compareTo(Boolean.valueOf(other.isSetParentname()));
    if (lastComparison != 0)
      return lastComparison;
    if (isSetParentname()) {
      lastComparison = TBaseHelper.compareTo(this.parentname, other.parentname);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetOrgid()).compareTo(Boolean.valueOf(other.isSetOrgid()));
    if (lastComparison != 0)
      return lastComparison;
    if (isSetOrgid()) {
      lastComparison = TBaseHelper.compareTo(this.orgid, other.orgid);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetClassid()).compareTo(Boolean.valueOf(other.isSetClassid()));
    if (lastComparison != 0)
      return lastComparison;
    if (isSetClassid()) {
      lastComparison = TBaseHelper.compareTo(this.classid, other.classid);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetCode()).compareTo(Boolean.valueOf(other.isSetCode()));
    if (lastComparison != 0)
      return lastComparison;
    if (isSetCode()) {
      lastComparison = TBaseHelper.compareTo(this.code, other.code);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetDbinfoid()).compareTo(Boolean.valueOf(other.isSetDbinfoid()));
    if (lastComparison != 0)
      return lastComparison;
    if (isSetDbinfoid()) {
      lastComparison = TBaseHelper.compareTo(this.dbinfoid, other.dbinfoid);
      if (lastComparison != 0)
        return lastComparison;
    }
    return 0;
  }

  public InsertParentDataArgs setPhone(String phone) {
    this.phone = phone;
    return this;
  }

  /**
   * Uses the same factory lookup as read; the chosen scheme decides which fields are written and
   * in what format.
   */
  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    (schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  public void setPhoneIsSet(boolean value) {
    if (!value)
      this.phone = null;
  }

  public boolean isSetPhone() {
    return (this.phone != null);
  }

  public InsertParentDataArgs setStudentid(String studentid) {
    this.studentid = studentid;
    return this;
  }

  public void setStudentidIsSet(boolean value) {
    if (!value)
      this.studentid = null;
  }

  public boolean isSetStudentid() {
    return (this.studentid != null);
  }

  /**
   * Casts without checking, so an argument of another type throws ClassCastException.
   */
  public int compareTo(Object obj) {
    return compareFields((InsertParentDataArgs)obj);
  }

  public InsertParentDataArgs setKindred(String kindred) {
    this.kindred = kindred;
    return this;
  }

  public void setKindredIsSet(boolean value) {
    if (!value)
      this.kindred = null;
  }

  public boolean isSetKindred() {
    return (this.kindred != null);
  }

  public InsertParentDataArgs setParentname(String parentname) {
    this.parentname = parentname;
    return this;
  }

  public void setParentnameIsSet(boolean value) {
    if (!value)
      this.parentname = null;
  }

  public boolean isSetParentname() {
    return (this.parentname != null);
  }

  /**
   * The instanceof test already rejects null, so the null check only makes that explicit before
   * delegating to fieldsEqual.
   */
  public boolean equals(Object that) {
    return (that != null && that instanceof InsertParentDataArgs) ? fieldsEqual((InsertParentDataArgs)that) : false;
  }

  public InsertParentDataArgs setOrgid(String orgid) {
    this.orgid = orgid;
    return this;
  }

  public void setOrgidIsSet(boolean value) {
    if (!value)
      this.orgid = null;
  }

  public boolean isSetOrgid() {
    return (this.orgid != null);
  }

  public InsertParentDataArgs setClassid(String classid) {
    this.classid = classid;
    return this;
  }

  public void setClassidIsSet(boolean value) {
    if (!value)
      this.classid = null;
  }

  public boolean isSetClassid() {
    return (this.classid != null);
  }

  public InsertParentDataArgs setCode(String code) {
    this.code = code;
    return this;
  }

  public void setCodeIsSet(boolean value) {
    if (!value)
      this.code = null;
  }

  public boolean isSetCode() {
    return (this.code != null);
  }

  /**
   * Builds a list holding a presence flag for each field, followed by the value when it is set,
   * and hashes that list. For example, with only userid "u" set the list is true, "u", then eight
   * false entries, which keeps hashCode consistent with fieldsEqual.
   */
  public int hashCode() {
    List<Object> list = new ArrayList();
    boolean present_userid = isSetUserid();
    list.add(Boolean.valueOf(present_userid));
    if (present_userid)
      list.add(this.userid);
    boolean present_phone = isSetPhone();
    list.add(Boolean.valueOf(present_phone));
    if (present_phone)
      list.add(this.phone);
    boolean present_studentid = isSetStudentid();
    list.add(Boolean.valueOf(present_studentid));
    if (present_studentid)
      list.add(this.studentid);
    boolean present_kindred = isSetKindred();
    list.add(Boolean.valueOf(present_kindred));
    if (present_kindred)
      list.add(this.kindred);
    boolean present_parentname = isSetParentname();
    list.add(Boolean.valueOf(present_parentname));
    if (present_parentname)
      list.add(this.parentname);
    boolean present_orgid = isSetOrgid();
    list.add(Boolean.valueOf(present_orgid));
    if (present_orgid)
      list.add(this.orgid);
    boolean present_classid = isSetClassid();
    list.add(Boolean.valueOf(present_classid));
    if (present_classid)
      list.add(this.classid);
    boolean present_code = isSetCode();
    list.add(Boolean.valueOf(present_code));
    if (present_code)
      list.add(this.code);
    boolean present_dbinfoid = isSetDbinfoid();
    list.add(Boolean.valueOf(present_dbinfoid));
    if (present_dbinfoid)
      list.add(this.dbinfoid);
    return list.hashCode();
  }

  public InsertParentDataArgs setDbinfoid(String dbinfoid) {
    this.dbinfoid = dbinfoid;
    return this;
  }

  public void setDbinfoidIsSet(boolean value) {
    if (!value)
      this.dbinfoid = null;
  }

  public boolean isSetDbinfoid() {
    return (this.dbinfoid != null);
  }

  /**
   * Performs no checks, so every combination of set and unset fields passes through read and
   * write; both schemes call it.
   */
  public void validate() {}

  /**
   * Values are appended without quotes and unset fields print as null, giving for example
   * InsertParentData_args(userid:u1, phone:null, ...) through to dbinfoid.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("InsertParentData_args(");
    sb.append("userid:");
    if (this.userid == null) {
      sb.append("null");
    } else {
      sb.append(this.userid);
    } 
    sb.append(", ");
    sb.append("phone:");
    if (this.phone == null) {
      sb.append("null");
    } else {
      sb.append(this.phone);
    } 
    sb.append(", ");
    sb.append("studentid:");
    if (this.studentid == null) {
      sb.append("null");
    } else {
      sb.append(this.studentid);
    } 
    sb.append(", ");
    sb.append("kindred:");
    if (this.kindred == null) {
      sb.append("null");
    } else {
      sb.append(this.kindred);
    } 
    sb.append(", ");
    sb.append("parentname:");
    if (this.parentname == null) {
      sb.append("null");
    } else {
      sb.append(this.parentname);
    } 
    sb.append(", ");
    sb.append("orgid:");
    if (this.orgid == null) {
      sb.append("null");
    } else {
      sb.append(this.orgid);
    } 
    sb.append(", ");
    sb.append("classid:");
    if (this.classid == null) {
      sb.append("null");
    } else {
      sb.append(this.classid);
    } 
    sb.append(", ");
    sb.append("code:");
    if (this.code == null) {
      sb.append("null");
    } else {
      sb.append(this.code);
    } 
    sb.append(", ");
    sb.append("dbinfoid:");
    if (this.dbinfoid == null) {
      sb.append("null");
    } else {
      sb.append(this.dbinfoid);
    } 
    sb.append(")");
    return sb.toString();
  }

  static {
    // These two entries are what read and write look up; a protocol reporting any other scheme
    // class finds no factory here.
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new InsertParentDataArgsStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new InsertParentDataArgsTupleSchemeFactory());
    // Gives each field a metadata entry with requirement code 3 and value type 11, the same type
    // the field descriptors carry.
    Map<InsertParentDataField, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<InsertParentDataField, org.apache.thrift.meta_data.FieldMetaData>(InsertParentDataField.class);
    tmpMap.put(InsertParentDataField.USERID, new org.apache.thrift.meta_data.FieldMetaData("userid", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    tmpMap.put(InsertParentDataField.PHONE, new org.apache.thrift.meta_data.FieldMetaData("phone", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    tmpMap.put(InsertParentDataField.STUDENTID, new org.apache.thrift.meta_data.FieldMetaData("studentid", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    tmpMap.put(InsertParentDataField.KINDRED, new org.apache.thrift.meta_data.FieldMetaData("kindred", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    tmpMap.put(InsertParentDataField.PARENTNAME, new org.apache.thrift.meta_data.FieldMetaData("parentname", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    tmpMap.put(InsertParentDataField.ORGID, new org.apache.thrift.meta_data.FieldMetaData("orgid", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    tmpMap.put(InsertParentDataField.CLASSID, new org.apache.thrift.meta_data.FieldMetaData("classid", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    tmpMap.put(InsertParentDataField.CODE, new org.apache.thrift.meta_data.FieldMetaData("code", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    tmpMap.put(InsertParentDataField.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with Thrift's global metadata registry under this class, so it becomes
    // visible as soon as the class is initialized.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(InsertParentDataArgs.class, metaDataMap);
  }
}
