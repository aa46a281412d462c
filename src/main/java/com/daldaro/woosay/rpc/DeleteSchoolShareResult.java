/*
 * Holds the single string result of a DeleteSchoolShare call in the success field, id 0, and
 * serialises it through Thrift. success counts as set exactly when it is non-null, and equals,
 * hashCode, compareTo and both schemes use that test. read and write choose a factory from
 * SCHEME_FACTORIES by the protocol's scheme class and hand the work to the fresh scheme object it
 * returns.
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
 * DeleteSchoolShare 的结果
 * 
 * (0)success
 */
public class DeleteSchoolShareResult implements Serializable, Cloneable, Comparable<DeleteSchoolShareResult>, ThriftStruct<DeleteSchoolShareResult, DeleteSchoolShareResultFields> {
  /**
   * Struct name the standard scheme writes in its struct header; success uses id 0, matching case
   * 0 in that scheme's read switch.
   */
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DeleteSchoolShare_result");

  // 11 is the string field type
  static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 11, (short)0);

  /**
   * Only the StandardScheme and TupleScheme keys are registered. Any other key from getScheme()
   * gives null, and read or write then throws NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new DeleteSchoolShareResultStandardSchemeFactory());
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new DeleteSchoolShareResultTupleSchemeFactory());
  }

  /**
   * Public and assigned directly by the schemes, since there is no setter; null means unset.
   */
  public String success;

  public static final Map<DeleteSchoolShareResultFields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<DeleteSchoolShareResultFields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<DeleteSchoolShareResultFields, org.apache.thrift.meta_data.FieldMetaData>(DeleteSchoolShareResultFields.class);
    tmpMap.put(DeleteSchoolShareResultFields.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData("success", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(DeleteSchoolShareResult.class, metaDataMap);
  }

  /** Returns true if field success is set (has been assigned a value) and false otherwise */
  public boolean isSetSuccess() {
    return this.success != null;
  }

  /**
   * Only false has an effect, clearing success; true leaves it unchanged because set-ness follows
   * from non-null.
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
   * success unset on both sides counts as equal and set on one side only gives false; otherwise
   * the strings are compared.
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

  @Override
  public int hashCode() {
    // A presence flag, plus the value when set, keeps the hash consistent with equals; an unset
    // result hashes the list [false].
    List<Object> list = new ArrayList<Object>();

    boolean present_success = true && (isSetSuccess());
    list.add(present_success);
    if (present_success)
      list.add(success);

    return list.hashCode();
  }

  @Override
  public int compareTo(DeleteSchoolShareResult other) {
    // Different runtime classes are ordered by class name; a null other throws
    // NullPointerException.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An unset success sorts before a set one, and two set values compare as strings.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = TBaseHelper.compareTo(this.success, other.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Each call gets a fresh scheme object from the factory.
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints success:null when the field is unset.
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
   * Called around standard-scheme reads and writes; the body is empty, so success is never
   * required.
   */
  public void validate() throws org.apache.thrift.TException {
  }

}
