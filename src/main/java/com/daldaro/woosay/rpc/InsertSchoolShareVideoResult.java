/*
 * Holds the single string reply of the InsertSchoolShareVideo call and moves it over Thrift. read
 * and write look up a scheme factory in the static schemes map by the protocol's scheme class, and
 * the standard or tuple scheme from that factory does the byte work on this object. A null success
 * means "unset". equals, hashCode, compareTo, the writers and toString all test presence before
 * touching the value, so two empty results are equal and an unset value sorts first.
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
 * Result of the InsertSchoolShareVideo call.
 */
public class InsertSchoolShareVideoResult implements Serializable, Cloneable, Comparable<InsertSchoolShareVideoResult>, ThriftStruct<InsertSchoolShareVideoResult, InsertSchoolShareVideoResultField>   {
  
  /**
   * Struct name the standard writer emits before the fields; the tuple writer sends no struct
   * header.
   */
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("InsertSchoolShareVideo_result");

  /**
   * Field descriptor with string type 11 at id 0, matching case 0 in the standard reader.
   */
  static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 11, (short)0);

  /**
   * Keyed by scheme class and filled once in the static block below with two entries, standard and
   * tuple; no other scheme class has an entry.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

  public String success;

  /**
   * Per-field metadata keyed by the field enum, built once at class load and read-only afterwards.
   */
  public static final Map<InsertSchoolShareVideoResultField, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<InsertSchoolShareVideoResultField, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<InsertSchoolShareVideoResultField, org.apache.thrift.meta_data.FieldMetaData>(InsertSchoolShareVideoResultField.class);
    // Requirement byte 3 is Thrift's default level, neither required nor optional; value type 11
    // is string.
    tmpMap.put(InsertSchoolShareVideoResultField.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData("success", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so Thrift's per-class metadata lookup can find it.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(InsertSchoolShareVideoResult.class, metaDataMap);
  }

  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new InsertSchoolShareVideoResultStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new InsertSchoolShareVideoResultTupleSchemeFactory());
  }


  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Each call gets a fresh scheme from the factory, and that scheme fills this object's fields
    // from the stream.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Passing false clears success to null; passing true leaves it as it is, since presence is read
   * off the value itself.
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
   * Fields count as equal when both are unset and unequal when only one is set; otherwise they
   * compare with String.equals.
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
    // A presence flag goes in ahead of the value so the hash agrees with structEquals: an unset
    // result hashes [false], while success "ok" hashes [true, "ok"].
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

  public int compareToStruct(InsertSchoolShareVideoResult other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts first: with this success "a" and the other's null, true.compareTo(false) gives
    // 1.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      // Only reached when both sides are set, because the presence compare has already returned
      // otherwise.
      lastComparison = TBaseHelper.compareTo(this.success, other.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }


  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Same scheme lookup as read, with the chosen scheme serializing this object.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }


  public String toString() {
    // Example output when unset: InsertSchoolShareVideo_result(success:null).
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
