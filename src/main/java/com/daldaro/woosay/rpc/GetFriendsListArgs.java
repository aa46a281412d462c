/*
 * Holds the three string arguments of the GetFriendsList call (userstyle, userid, dbinfoid) and
 * encodes them through a scheme chosen by the protocol. A field is present exactly when it is
 * non-null, and isEqualTo, compareWith and hashCode all branch on that test. read and write find
 * the scheme factory in SCHEME_FACTORIES by the protocol's scheme class. The standard or tuple
 * scheme then reads and writes the public fields directly. The static block registers both
 * factories and publishes the field metadata when the class initializes.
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

public class GetFriendsListArgs
  implements Serializable, Cloneable, Comparable, ThriftStruct
{
  /**
   * Public because the scheme classes assign it directly. Null means unset, so the wire form
   * leaves it out.
   */
  public String userstyle;

  public String userid;

  public String dbinfoid;
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetFriendsList_args");
  /**
   * Type 11 with ids 1, 2 and 3. These ids are the case labels in GetFriendsListArgsStandardScheme
   * and fix the order of fields on the wire.
   */
  static final org.apache.thrift.protocol.TField USERSTYLE_FIELD_DESC = new org.apache.thrift.protocol.TField("userstyle", (byte) 11, (short) 1);
  static final org.apache.thrift.protocol.TField USERID_FIELD_DESC = new org.apache.thrift.protocol.TField("userid", (byte) 11, (short) 2);
  static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte) 11, (short) 3);
  /**
   * One entry per scheme class, filled in the static block, which runs after this initializer
   * because it comes later in the source.
   */
  private static final Map SCHEME_FACTORIES = new HashMap();
  /**
   * Unmodifiable map from each CacheKey constant to the field's name, requirement code 3 and value
   * type 11.
   */
  public static final Map metaDataMap;

  public GetFriendsListArgs()
  {
  }

  /**
   * Returns this so calls chain, e.g. new
   * GetFriendsListArgs().setUserstyle(s).setUserid(u).setDbinfoid(d).
   */
  public GetFriendsListArgs setUserstyle(String userstyle) {
    this.userstyle = userstyle;
    return this;
  }

  /**
   * Only the two protocol classes registered in the static block have factories. Any other
   * protocol.getScheme() value makes get return null, so this call throws NullPointerException.
   */
  @Override
  public void read(org.apache.thrift.protocol.TProtocol protocol)
    throws org.apache.thrift.TException
  {
    ((org.apache.thrift.scheme.SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().read(protocol, this);
  }

  /**
   * Passing false clears userstyle. True is a no-op, since a non-null value is what marks a field
   * as set.
   */
  public void setUserstyleIsSet(boolean value)
  {
    if (!value)
      this.userstyle = null;
  }

  public boolean isSetUserstyle()
  {
    return this.userstyle != null;
  }

  /**
   * Walks userstyle, userid, dbinfoid in order. A presence mismatch fails at once, and two present
   * values must be String.equals. E.g. userid "u1" against "u2" with equal userstyle returns false
   * before dbinfoid is looked at.
   */
  public boolean isEqualTo(GetFriendsListArgs that)
  {
    if (that == null)
      return false;
    boolean this_present_userstyle=isSetUserstyle(),that_present_userstyle=that.isSetUserstyle();
    if ((this_present_userstyle ^ that_present_userstyle)) {return false;}
    if (this_present_userstyle || that_present_userstyle) {
    	 if (!(this.userstyle.equals(that.userstyle))) return false; 
    }
    boolean this_present_userid=isSetUserid(),that_present_userid=that.isSetUserid();
    if ((this_present_userid ^ that_present_userid)) {return false; }
    if (this_present_userid || that_present_userid) {
    	 if (!(this.userid.equals(that.userid))) return false; 
    }
    boolean this_present_dbinfoid=isSetDbinfoid(),that_present_dbinfoid=that.isSetDbinfoid();
    if ((this_present_dbinfoid ^ that_present_dbinfoid)) {return false; }
    if (this_present_dbinfoid || that_present_dbinfoid) {
    	 if (!(this.dbinfoid.equals(that.dbinfoid))) return false;
     }
    return true;
  }

  /**
   * Compares presence first and then value for each field in wire-id order, returning the first
   * nonzero result. E.g. if this has userstyle and other does not, Boolean true against false
   * returns positive. A null other throws NullPointerException.
   */
  public int compareWith(GetFriendsListArgs other)
  {
    // Objects of different runtime classes compare by class name instead.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetUserstyle()).compareTo(Boolean.valueOf(other.isSetUserstyle()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserstyle()) {
      lastComparison = TBaseHelper.compareTo(this.userstyle, other.userstyle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserid()).compareTo(Boolean.valueOf(other.isSetUserid()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserid()) {
      lastComparison = TBaseHelper.compareTo(this.userid, other.userid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    return 0;
  }

  public GetFriendsListArgs setUserid(String userid)
  {
    this.userid = userid;
    return this;
  }

  /**
   * Same lookup as read, so an unregistered scheme class throws NullPointerException here too.
   */
  @Override
  public void write(org.apache.thrift.protocol.TProtocol protocol)
    throws org.apache.thrift.TException
  {
    ((org.apache.thrift.scheme.SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().write(protocol, this);
  }

  /**
   * false clears userid; true leaves it as it is.
   */
  public void setUseridIsSet(boolean value)
  {
    if (!value)
      this.userid = null;
  }

  public boolean isSetUserid()
  {
    return this.userid != null;
  }

  public GetFriendsListArgs setDbinfoid(String dbinfoid)
  {
    this.dbinfoid = dbinfoid;
    return this;
  }

  /**
   * false clears dbinfoid; true changes nothing.
   */
  public void setDbinfoidIsSet(boolean value) {
    if (!value)
      this.dbinfoid = null;
  }

  public boolean isSetDbinfoid()
  {
    return this.dbinfoid != null;
  }

  @Override
  public int compareTo(Object other) {
    return compareWith((GetFriendsListArgs)other);
  }

  /**
   * Empty, so every field may be absent. Both scheme classes call it.
   */
  public void validate()
  {
  }

  /**
   * Any GetFriendsListArgs instance, subclasses included, goes on to isEqualTo.
   */
  @Override
  public boolean equals(Object that) {
    if ((that == null) || (!(that instanceof GetFriendsListArgs)))
      return false;
    return isEqualTo((GetFriendsListArgs)that);
  }

  /**
   * Builds a presence flag per field, followed by the value when set, then hashes the list, so
   * objects equal under isEqualTo hash alike. E.g. only userid "u" set gives [false, true, "u",
   * false].
   */
  @Override
  public int hashCode()
  {
    List list = new ArrayList();

    boolean present_userstyle = isSetUserstyle();
    list.add(Boolean.valueOf(present_userstyle));
    if (present_userstyle) {
      list.add(this.userstyle);
    }
    boolean present_userid = isSetUserid();
    list.add(Boolean.valueOf(present_userid));
    if (present_userid) {
      list.add(this.userid);
    }
    boolean present_dbinfoid = isSetDbinfoid();
    list.add(Boolean.valueOf(present_dbinfoid));
    if (present_dbinfoid) {
      list.add(this.dbinfoid);
    }
    return list.hashCode();
  }

  /**
   * Null fields print as null, e.g. GetFriendsList_args(userstyle:null, userid:u, dbinfoid:d).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GetFriendsList_args(");

    sb.append("userstyle:");
    if (this.userstyle == null)
      sb.append("null");
    else {
      sb.append(this.userstyle);
    }
    sb.append(", ");

    sb.append("userid:");
    if (this.userid == null)
      sb.append("null");
    else {
      sb.append(this.userid);
    }
    sb.append(", ");

    sb.append("dbinfoid:");
    if (this.dbinfoid == null)
      sb.append("null");
    else {
      sb.append(this.dbinfoid);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Registers the standard and tuple factories, then builds and publishes the metadata. It runs
   * once at class initialization.
   */
  static
  {
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new GetFriendsListArgsStandardSchemeFactory());
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new GetFriendsListArgsTupleSchemeFactory());
    // Keys are CacheKey constants, so iteration follows that enum's declaration order.
    Map tmpMap = new EnumMap(CacheKey.class);
    tmpMap.put(CacheKey.USERSTYLE, new org.apache.thrift.meta_data.FieldMetaData("userstyle", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));

    tmpMap.put(CacheKey.USERID, new org.apache.thrift.meta_data.FieldMetaData("userid", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));

    tmpMap.put(CacheKey.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));

    // Wrapped unmodifiable, then registered with FieldMetaData under GetFriendsListArgs.class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetFriendsListArgs.class, metaDataMap);
  }
}
