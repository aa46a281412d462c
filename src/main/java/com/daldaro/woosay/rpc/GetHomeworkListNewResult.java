/*
 * Holds the single optional string result of the GetHomeworkListNew call and passes its encoding
 * to a standard or tuple scheme. A static block registers one factory per scheme class and
 * publishes read-only field metadata. read and write look up the factory by the protocol's scheme
 * class and hand it this object. success counts as set exactly when it is non-null, and equality,
 * hashing, ordering and toString all follow that rule.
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

public class GetHomeworkListNewResult implements Serializable,
    Cloneable, Comparable,
    ThriftStruct {
  /**
   * Struct name the standard scheme writes at the start of each encoded result.
   */
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
      "GetHomeworkListNew_result");

  /**
   * Type byte 11 and id 0 must agree with the checks in the standard scheme's read switch, or a
   * written result would be skipped on reading.
   */
  static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField(
      "success", (byte) 11, (short) 0);

  /**
   * Maps a scheme class to its factory; it is filled once in the static block and only read
   * afterwards.
   */
  private static final Map schemes = new HashMap();

  public String success;

  public static final Map metaDataMap;

  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class,
        new GetHomeworkListNewResultStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class,
        new GetHomeworkListNewResultTupleSchemeFactory());

    // Built as an EnumMap over the field enum, then wrapped unmodifiable and registered with
    // Thrift's metadata registry for this class.
    Map tmpMap = new EnumMap(
        GetHomeworkListNewResultFields.class);
    tmpMap.put(GetHomeworkListNewResultFields.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData(
        "success", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData
        .addStructMetaDataMap(GetHomeworkListNewResult.class, metaDataMap);
  }

  public GetHomeworkListNewResult() {
  }

  /**
   * Only the StandardScheme and TupleScheme classes registered above have a factory to dispatch
   * to.
   */
  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    ((org.apache.thrift.scheme.SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  /**
   * Passing true changes nothing, because being set means being non-null; readers assign success
   * first and then call this with true.
   */
  public void setSuccessIsSet(boolean value) {
    if (!value) {
      this.success = null;
    }
  }

  // Returns true if field success is set (has been assigned a
  // value) and false otherwise
  public boolean isSetSuccess() {
    return this.success != null;
  }

  public boolean isEqualTo(
      GetHomeworkListNewResult that) {
    if (that == null) {
      return false;
    }

    // Two unset results are equal, a set one never equals an unset one, and two set ones compare
    // by String.equals.
    boolean this_present_success = true && isSetSuccess();
    boolean that_present_success = true && that.isSetSuccess();
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success)) {
        return false;
      }
      if (!this.success.equals(that.success)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // The presence flag goes in before the value, so the hash follows the same set or unset split
    // as isEqualTo.
    List list = new ArrayList();

    boolean present_success = true && (isSetSuccess());
    list.add(present_success);
    if (present_success) {
      list.add(success);
    }

    return list.hashCode();
  }

  public int compareToValue(
      GetHomeworkListNewResult other) {
    int lastComparison = 0;

    // Objects of different concrete classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Boolean ordering puts unset (false) before set (true); the strings are compared only when
    // both sides are set.
    lastComparison = Boolean.valueOf(isSetSuccess())
        .compareTo(other.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = TBaseHelper.compareTo(this.success,
          other.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public int compareTo(Object other) {
    return compareToValue((GetHomeworkListNewResult) other);
  }

  /**
   * With no required fields there is nothing to check; the standard scheme calls this after read
   * and before write.
   */
  public void validate() {
    // check for required fields
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    ((org.apache.thrift.scheme.SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  /**
   * Null and objects of other types give false; otherwise the rules of isEqualTo apply.
   */
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof GetHomeworkListNewResult) {
      return this.isEqualTo((GetHomeworkListNewResult) that);
    } else {
      return false;
    }
  }

  @Override
  public String toString() {
    // Output looks like GetHomeworkListNew_result(success:abc), or success:null when unset.
    StringBuilder sb = new StringBuilder(
        "GetHomeworkListNew_result(");

    sb.append("success:");
    if (this.success == null) {
      sb.append("null");
    } else {
      sb.append(this.success);
    }
    sb.append(")");
    return sb.toString();
  }

}
