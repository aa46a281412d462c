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
 * Result of the InsertSchoolShareVideo call.
 */
public class InsertSchoolShareVideoResult implements Serializable, Cloneable, Comparable<InsertSchoolShareVideoResult>, org.apache.b.c_2   {
  
  static final org.apache.b.b.k STRUCT_DESC = new org.apache.b.b.k("InsertSchoolShareVideo_result");

  /**
   * Id 0 with string type 11. The standard reader matches this field on case 0.
   */
  static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte) 11, (short)0);

  /**
   * Filled by the static block below. Only the standard and tuple scheme classes are registered.
   */
  private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

  public String success;

  public static final Map<InsertSchoolShareVideoResultField, org.apache.b.a.a_2> metaDataMap;
  static {
    Map<InsertSchoolShareVideoResultField, org.apache.b.a.a_2> tmpMap = new EnumMap<InsertSchoolShareVideoResultField, org.apache.b.a.a_2>(InsertSchoolShareVideoResultField.class);
    tmpMap.put(InsertSchoolShareVideoResultField.SUCCESS, new org.apache.b.a.a_2("success", (byte) 3, 
        new org.apache.b.a.b_2((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.b.a.a_2.a(InsertSchoolShareVideoResult.class, metaDataMap);
  }

  static {
    schemes.put(org.apache.b.c.c_2.class, new InsertSchoolShareVideoResultStandardSchemeFactory());
    schemes.put(org.apache.b.c.d.class, new SingleFieldTupleSchemeFactory2());
  }


  @Override
  public void a(org.apache.b.b.g iprot) throws org.apache.b.f {
    // A key missing from schemes yields null here, which then throws a NullPointerException.
    schemes.get(iprot.z()).b().a(iprot, this);
  }

  /**
   * Passing true does nothing. Presence means only that success is non-null, so set the field by
   * assigning it.
   */
  public void setSuccessIsSet(boolean value) {
    if (!value) {
      this.success = null;
    }
  }

  public boolean isSetSuccess() {
    return this.success != null;
  }


  /**
   * Equal when both lack success or both hold equal strings. A set value never equals an unset
   * one, and an empty string counts as set.
   */
  public boolean structEquals(InsertSchoolShareVideoResult that) {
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

  @Override
  public boolean equals(Object that) {
    return that != null && that instanceof InsertSchoolShareVideoResult ? structEquals((InsertSchoolShareVideoResult) that) : false;
  }

  @Override
  public int hashCode() {
    // The presence flag is hashed before the value, so hashing follows the same rules as
    // structEquals.
    List<Object> list = new ArrayList<Object>();

    boolean present_success = true && (isSetSuccess());
    list.add(present_success);
    if (present_success)
      list.add(success);

    return list.hashCode();
  }

  @Override
  public int compareTo(InsertSchoolShareVideoResult other) {
    return compareToStruct(other);
  }

  /**
   * Unset sorts before set because false compares below true. After that, the values decide. A
   * null other throws a NullPointerException.
   */
  public int compareToStruct(InsertSchoolShareVideoResult other) {
    // Instances of different runtime classes are ordered by class name before any field is
    // compared.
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
  public void b(org.apache.b.b.g oprot) throws org.apache.b.f {
    schemes.get(oprot.z()).b().b(oprot, this);
  }


  public String toString() {
    StringBuilder sb = new StringBuilder("InsertSchoolShareVideo_result(");

    sb.append("success:");
    if (this.success == null) {
      sb.append("null");
    } else {
      sb.append(this.success);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }

}
