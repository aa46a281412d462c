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
 * DeleteSchoolShare 的结果
 * 
 * (0)success
 */
public class DeleteSchoolShareResult implements Serializable, Cloneable, Comparable<DeleteSchoolShareResult>, org.apache.b.c_2 {
  /**
   * Struct name written ahead of the field; toString uses the same "DeleteSchoolShare_result"
   * label.
   */
  static final org.apache.b.b.k STRUCT_DESC = new org.apache.b.b.k("DeleteSchoolShare_result");

  // 11 is the string field type
  static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte) 11, (short)0);

  /**
   * A key not put here makes get return null in a and b, so the chained call throws
   * NullPointerException.
   */
  private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEME_FACTORIES = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
  static {
    SCHEME_FACTORIES.put(org.apache.b.c.c_2.class, new DeleteSchoolShareResultStandardSchemeFactory());
    SCHEME_FACTORIES.put(org.apache.b.c.d.class, new DeleteSchoolShareResultTupleSchemeFactory());
  }

  /**
   * Null means no value was returned or read; an empty string still counts as set.
   */
  public String success;

  public static final Map<DeleteSchoolShareResultFields, org.apache.b.a.a_2> metaDataMap;
  static {
    Map<DeleteSchoolShareResultFields, org.apache.b.a.a_2> tmpMap = new EnumMap<DeleteSchoolShareResultFields, org.apache.b.a.a_2>(DeleteSchoolShareResultFields.class);
    tmpMap.put(DeleteSchoolShareResultFields.SUCCESS, new org.apache.b.a.a_2("success", (byte) 3, 
        new org.apache.b.a.b_2((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.b.a.a_2.a(DeleteSchoolShareResult.class, metaDataMap);
  }

  /** Returns true if field success is set (has been assigned a value) and false otherwise */
  public boolean isSetSuccess() {
    return this.success != null;
  }

  /**
   * Passing true does nothing; only assigning a non-null value marks the field set.
   */
  public void setSuccessIsSet(boolean value) {
    if (!value) {
      this.success = null;
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DeleteSchoolShareResult)
      return this.equals((DeleteSchoolShareResult)that);
    return false;
  }

  /**
   * Both unset counts as equal; set on one side only counts as unequal.
   */
  public boolean equals(DeleteSchoolShareResult that) {
    if (that == null)
      return false;

    boolean this_present_success = true && this.isSetSuccess();
    boolean that_present_success = true && that.isSetSuccess();
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success))
        return false;
      if (!this.success.equals(that.success))
        return false;
    }

    return true;
  }

  /**
   * The flag goes in before the value so that equal results hash alike. An unset result hashes the
   * list [false].
   */
  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_success = true && (isSetSuccess());
    list.add(present_success);
    if (present_success)
      list.add(success);

    return list.hashCode();
  }

  /**
   * A null argument throws NullPointerException. An unset result sorts before a set one.
   */
  @Override
  public int compareTo(DeleteSchoolShareResult other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = d_2.a(this.success, other.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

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
    StringBuilder sb = new StringBuilder("DeleteSchoolShare_result(");

    sb.append("success:");
    if (this.success == null) {
      sb.append("null");
    } else {
      sb.append(this.success);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Makes no checks, so a null success passes and is then omitted by the writers.
   */
  public void validate() throws org.apache.b.f {
  }

}
