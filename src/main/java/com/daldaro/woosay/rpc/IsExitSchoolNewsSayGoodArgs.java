/*
 * Carries the three string arguments of the IsExitSchoolNewsSayGood call, dbinfoid, newsid and
 * userid, at Thrift ids 1 to 3. read and write pick a scheme factory from the static schemes map
 * by the protocol's scheme class, and that scheme moves the fields. A field counts as set exactly
 * when it is non-null. Equality, hashing, ordering, writing and toString all go field by field in
 * the order dbinfoid, newsid, userid, testing presence first. Setters return this so calls can be
 * chained.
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
 * Arguments of the IsExitSchoolNewsSayGood call.
 */
public class IsExitSchoolNewsSayGoodArgs implements Serializable, Cloneable, Comparable<IsExitSchoolNewsSayGoodArgs>, ThriftStruct<IsExitSchoolNewsSayGoodArgs, DbNewsUserFields>   {
  
  /**
   * Struct name the standard writer emits before the fields.
   */
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("IsExitSchoolNewsSayGood_args");

  /**
   * All three descriptors use string type 11; ids 1, 2 and 3 must match the reader's switch cases.
   */
  static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte) 11, (short)1);
  static final org.apache.thrift.protocol.TField NEWSID_FIELD_DESC = new org.apache.thrift.protocol.TField("newsid", (byte) 11, (short)2);
  static final org.apache.thrift.protocol.TField USERID_FIELD_DESC = new org.apache.thrift.protocol.TField("userid", (byte) 11, (short)3);

  /**
   * Holds two entries, standard and tuple, added in the static block below; no other scheme class
   * has an entry.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

  public String dbinfoid;
  public String newsid;
  public String userid;

  /**
   * Field metadata keyed by DbNewsUserFields constants, read-only once the static block has run.
   */
  public static final Map<DbNewsUserFields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<DbNewsUserFields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<DbNewsUserFields, org.apache.thrift.meta_data.FieldMetaData>(DbNewsUserFields.class);
    // Requirement byte 3 is Thrift's default level, and each value type is 11, string.
    tmpMap.put(DbNewsUserFields.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(DbNewsUserFields.NEWSID, new org.apache.thrift.meta_data.FieldMetaData("newsid", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(DbNewsUserFields.USERID, new org.apache.thrift.meta_data.FieldMetaData("userid", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Makes the map findable through Thrift's per-class metadata registry.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(IsExitSchoolNewsSayGoodArgs.class, metaDataMap);
  }

  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new IsExitSchoolNewsSayGoodArgsStandardSchemeFactory());
    // Tuple-protocol reads and writes go through ThreeFieldTupleSchemeFactory.
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new ThreeFieldTupleSchemeFactory());
  }


  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // A fresh scheme is made for each call and fills this object in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Stores the value as given, null included, where null means unset. Example of chaining: new
   * IsExitSchoolNewsSayGoodArgs().setDbinfoid(a).setNewsid(b).setUserid(c).
   */
  public IsExitSchoolNewsSayGoodArgs setDbinfoid(String dbinfoid) {
    this.dbinfoid = dbinfoid;
    return this;
  }

  /**
   * Passing false clears the field to null; passing true changes nothing, because presence is read
   * off the value.
   */
  public void setDbinfoidIsSet(boolean value) {
    if (!value) {
      this.dbinfoid = null;
    }
  }

  /**
   * Presence test that structEquals, hashCode and compareToStruct rely on; the other two fields
   * follow the same pattern.
   */
  public boolean isSetDbinfoid() {
    return this.dbinfoid != null;
  }

  public IsExitSchoolNewsSayGoodArgs setNewsid(String newsid) {
    this.newsid = newsid;
    return this;
  }

  public void setNewsidIsSet(boolean value) {
    if (!value) {
      this.newsid = null;
    }
  }

  public boolean isSetNewsid() {
    return this.newsid != null;
  }

  public IsExitSchoolNewsSayGoodArgs setUserid(String userid) {
    this.userid = userid;
    return this;
  }

  public void setUseridIsSet(boolean value) {
    if (!value) {
      this.userid = null;
    }
  }

  public boolean isSetUserid() {
    return this.userid != null;
  }


  /**
   * Walks the fields in order and stops at the first difference. Both unset counts as equal, one
   * unset as unequal, and both set compares with String.equals.
   */
  public boolean structEquals(IsExitSchoolNewsSayGoodArgs that) {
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

    // Reached only when dbinfoid matched or was unset on both sides.
    boolean this_present_newsid = true && this.isSetNewsid();
    boolean that_present_newsid = true && that.isSetNewsid();
    if (this_present_newsid || that_present_newsid) {
      if (!(this_present_newsid && that_present_newsid))
        return false;
      if (!this.newsid.equals(that.newsid))
        return false;
    }

    boolean this_present_userid = true && this.isSetUserid();
    boolean that_present_userid = true && that.isSetUserid();
    if (this_present_userid || that_present_userid) {
      if (!(this_present_userid && that_present_userid))
        return false;
      if (!this.userid.equals(that.userid))
        return false;
    }

    return true;
  }

  @Override
  public boolean equals(Object that) {
    // Anything that is null or not an IsExitSchoolNewsSayGoodArgs compares as unequal.
    return that != null && that instanceof IsExitSchoolNewsSayGoodArgs ? structEquals((IsExitSchoolNewsSayGoodArgs) that) : false;
  }

  @Override
  public int hashCode() {
    // Each field adds a presence flag and, if set, its value, which keeps the hash in line with
    // structEquals; with only newsid "n" set, the list is [false, true, "n", false].
    List<Object> list = new ArrayList<Object>();

    boolean present_dbinfoid = true && (isSetDbinfoid());
    list.add(present_dbinfoid);
    if (present_dbinfoid)
      list.add(dbinfoid);

    boolean present_newsid = true && (isSetNewsid());
    list.add(present_newsid);
    if (present_newsid)
      list.add(newsid);

    boolean present_userid = true && (isSetUserid());
    list.add(present_userid);
    if (present_userid)
      list.add(userid);

    return list.hashCode();
  }

  @Override
  public int compareTo(IsExitSchoolNewsSayGoodArgs other) {
    return compareToStruct(other);
  }

  /**
   * Orders by class name first, then field by field in declaration order. Within a field an unset
   * value sorts before a set one, and two set values compare with TBaseHelper.compareTo.
   */
  public int compareToStruct(IsExitSchoolNewsSayGoodArgs other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Example: with this dbinfoid "x" and the other's null, true.compareTo(false) gives 1, so this
    // sorts after and the later fields are never compared.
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
    // Only reached when dbinfoid presence and value are equal on both sides.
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
    lastComparison = Boolean.valueOf(isSetUserid()).compareTo(other.isSetUserid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserid()) {
      lastComparison = TBaseHelper.compareTo(this.userid, other.userid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }


  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Same scheme lookup as read, with the chosen scheme writing this object's fields.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }


  public String toString() {
    // Example with only newsid "n" set: IsExitSchoolNewsSayGood_args(dbinfoid:null, newsid:n,
    // userid:null).
    StringBuilder sb = new StringBuilder("IsExitSchoolNewsSayGood_args(");

    sb.append("dbinfoid:");
    if (this.dbinfoid == null) {
      sb.append("null");
    } else {
      sb.append(this.dbinfoid);
    }
    sb.append(", ");
    sb.append("newsid:");
    if (this.newsid == null) {
      sb.append("null");
    } else {
      sb.append(this.newsid);
    }
    sb.append(", ");
    sb.append("userid:");
    if (this.userid == null) {
      sb.append("null");
    } else {
      sb.append(this.userid);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }

}
