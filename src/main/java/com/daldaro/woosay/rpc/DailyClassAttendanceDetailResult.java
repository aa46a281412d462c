/*
 * Holds the single string reply of a remote call and moves it to and from a Thrift protocol. read
 * and write look up the protocol's scheme class in the static schemes map and hand the work to the
 * matching scheme object, which fills or emits the public success field. A field counts as set
 * only when it is non-null, so equality, hashing, ordering and toString all treat null as absent.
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
 * Result of the DailyClassAttendanceDetail call.
 */
public class DailyClassAttendanceDetailResult implements Serializable, Cloneable, Comparable, ThriftStruct {
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DailyClassAttendanceDetail_result");

  /**
   * The reply is sent as field id 0 with Thrift type 11, which is STRING.
   */
  static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte)11, (short)0);

  /**
   * Keyed by the scheme class that a protocol reports from getScheme(). The map is private and is
   * filled only in the static block below.
   */
  private static final Map<Class<?>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<?>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new SuccessResultStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new DailyClassAttendanceDetailResultTupleSchemeFactory());
  }

  /**
   * Public, so scheme readers assign it directly. Null means no reply value.
   */
  public String success;

  /** The set of fields this struct contains, with their metadata. */
  public static final Map<DailyClassAttendanceDetailResultFields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<DailyClassAttendanceDetailResultFields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<DailyClassAttendanceDetailResultFields, org.apache.thrift.meta_data.FieldMetaData>(DailyClassAttendanceDetailResultFields.class);
    // Requirement byte 3 is Thrift's default requirement, and value type 11 is STRING, which
    // matches SUCCESS_FIELD_DESC.
    tmpMap.put(DailyClassAttendanceDetailResultFields.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData("success", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Runs once at class load, so FieldMetaData.getStructMetaDataMap can return this map for the
    // class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(DailyClassAttendanceDetailResult.class, metaDataMap);
  }

  public DailyClassAttendanceDetailResult() {
  }

  /** Returns true if field success is set (has been assigned a value) and false otherwise */
  public boolean isSetSuccess() {
    return this.success != null;
  }

  /**
   * Only false does anything, and it clears success. True leaves the field as it is, because being
   * set is judged from success being non-null, so success must be assigned before this is called.
   */
  public void setSuccessIsSet(boolean value) {
    if (!value) {
      this.success = null;
    }
  }

@Override
public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
	// Only the two registered classes are found. Any other getScheme() result makes get return null, and
	// this line throws NullPointerException.
	schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
}

/**
 * Uses the same lookup as read, so writing through a protocol whose scheme class is not registered
 * fails the same way.
 */
@Override
public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
	schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
}

/**
 * Performs no checks, so a null success is accepted.
 */
public void validate() {
	
}

  /**
   * Null and objects of any other type are unequal. Otherwise the two are compared by value
   * through valueEquals.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DailyClassAttendanceDetailResult)
      return this.valueEquals((DailyClassAttendanceDetailResult)that);
    return false;
  }

  public boolean valueEquals(DailyClassAttendanceDetailResult that) {
    if (that == null)
      return false;

    boolean this_present_success = true && this.isSetSuccess();
    boolean that_present_success = true && that.isSetSuccess();
    // Entered only when at least one side is set, so two unset results fall through to true. If
    // only one side is set they differ, and only when both are set are the strings compared with
    // String.equals.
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
    // Builds the list [presence flag, value if present] and hashes it, which keeps the hash in
    // line with valueEquals. For an unset success the list is [false], so the hash is 31*1 + 1237
    // = 1268.
    List<Object> list = new ArrayList<Object>();

    boolean present_success = true && (isSetSuccess());
    list.add(present_success);
    if (present_success)
      list.add(success);

    return list.hashCode();
  }

  @Override
  public int compareTo(Object other) {
    // Comparable is raw here, so an argument of another type throws ClassCastException at this
    // cast, and a null argument throws NullPointerException inside compareValues.
    return compareValues((DailyClassAttendanceDetailResult) other);
  }

  /**
   * Orders by class name when the runtime classes differ, then by presence, then by value.
   */
  public int compareValues(DailyClassAttendanceDetailResult other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set: Boolean.FALSE.compareTo(true) is -1, so a result with a null success
    // comes first.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      // Both sides are set here. TBaseHelper delegates to String.compareTo, which gives
      // lexicographic order.
      lastComparison = TBaseHelper.compareTo(this.success, other.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public String toString() {
    // A null success is printed as the word null, so an unset field and the text "null" look the
    // same in the output.
    StringBuilder sb = new StringBuilder("DailyClassAttendanceDetail_result(");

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
