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
 * DeleteSchoolShare 的参数
 * 
 * (1)dbinfoid
 * (2)shareid
 *     <1>@Description 分享ID
 */
public class DeleteSchoolShareArgs implements Serializable, Cloneable, Comparable<DeleteSchoolShareArgs>, org.apache.b.c_2 {
  /**
   * Struct name written ahead of the fields; toString uses the same "DeleteSchoolShare_args"
   * label.
   */
  static final org.apache.b.b.k STRUCT_DESC = new org.apache.b.b.k("DeleteSchoolShare_args");

  // 11 is the string field type
  static final org.apache.b.b.c_2 DBINFOID_FIELD_DESC = new org.apache.b.b.c_2("dbinfoid", (byte) 11, (short)1);
  /**
   * Readers switch on ids 1 and 2, so renumbering breaks compatibility with data already written
   * under these ids.
   */
  static final org.apache.b.b.c_2 SHAREID_FIELD_DESC = new org.apache.b.b.c_2("shareid", (byte) 11, (short)2);

  /**
   * Keyed by scheme class. a and b look up the key returned by z() on their argument; a key not
   * put here makes get return null, and the chained call then throws NullPointerException.
   */
  private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEME_FACTORIES = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
  static {
    SCHEME_FACTORIES.put(org.apache.b.c.c_2.class, new DeleteSchoolShareArgsStandardSchemeFactory());
    SCHEME_FACTORIES.put(org.apache.b.c.d.class, new DeleteSchoolShareArgsTupleSchemeFactory());
  }

  /**
   * Null means unset; there is no separate presence flag, so an empty string still counts as set.
   */
  public String dbinfoid;
  public String shareid;

  public static final Map<DeleteSchoolShareArgsFields, org.apache.b.a.a_2> metaDataMap;
  static {
    Map<DeleteSchoolShareArgsFields, org.apache.b.a.a_2> tmpMap = new EnumMap<DeleteSchoolShareArgsFields, org.apache.b.a.a_2>(DeleteSchoolShareArgsFields.class);
    tmpMap.put(DeleteSchoolShareArgsFields.DBINFOID, new org.apache.b.a.a_2("dbinfoid", (byte) 3, 
        new org.apache.b.a.b_2((byte) 11)));
    tmpMap.put(DeleteSchoolShareArgsFields.SHAREID, new org.apache.b.a.a_2("shareid", (byte) 3, 
        new org.apache.b.a.b_2((byte) 11)));
    // Wrapped so no caller can alter the map after this block has registered it with a_2.a.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.b.a.a_2.a(DeleteSchoolShareArgs.class, metaDataMap);
  }

  public DeleteSchoolShareArgs setDbinfoid(String dbinfoid) {
    this.dbinfoid = dbinfoid;
    return this;
  }

  /** Returns true if field dbinfoid is set (has been assigned a value) and false otherwise */
  public boolean isSetDbinfoid() {
    return this.dbinfoid != null;
  }

  /**
   * Passing true does nothing; only assigning a non-null value marks the field set.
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
   * Two unset fields match. A field set on one side only makes the pair unequal, so "" and null
   * differ.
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

  /**
   * Each presence flag goes in before its value, keeping hashCode consistent with equals. With
   * both fields null the list is [false, false].
   */
  @Override
  public int hashCode() {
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

  /**
   * A null argument throws NullPointerException at other.getClass(). Fields are compared in id
   * order; an unset field sorts before a set one because false orders before true.
   */
  @Override
  public int compareTo(DeleteSchoolShareArgs other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetDbinfoid()).compareTo(other.isSetDbinfoid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDbinfoid()) {
      // Reached only when both sides are set, since the presence comparison above returned 0.
      lastComparison = d_2.a(this.dbinfoid, other.dbinfoid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShareid()).compareTo(other.isSetShareid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShareid()) {
      lastComparison = d_2.a(this.shareid, other.shareid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Which scheme reads depends on the key from z(); see SCHEME_FACTORIES.
   */
  @Override
  public void a(org.apache.b.b.g iprot) throws org.apache.b.f {
    SCHEME_FACTORIES.get(iprot.z()).b().a(iprot, this);
  }

  @Override
  public void b(org.apache.b.b.g oprot) throws org.apache.b.f {
    SCHEME_FACTORIES.get(oprot.z()).b().b(oprot, this);
  }

  @Override
  public String toString() {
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
   * Makes no checks, so both fields may be null; the writers then omit them.
   */
  public void validate() throws org.apache.b.f {
  }

}
