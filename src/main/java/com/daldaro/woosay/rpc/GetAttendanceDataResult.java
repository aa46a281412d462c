/*
 * Carries the single string result of the GetAttendanceData call, success, and encodes it through
 * whichever registered scheme matches the protocol. success counts as present exactly when it is
 * non-null, and equality, ordering and hashing all branch on that test. The static block registers
 * the standard and tuple scheme factories and publishes metadata keyed by
 * GetAttendanceDataResultField.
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

public class GetAttendanceDataResult
  implements Serializable, Cloneable, Comparable, ThriftStruct
{
  /**
   * Wire id 0, as SUCCESS_FIELD_DESC gives. Null means no value is present.
   */
  public String success;
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetAttendanceData_result");
  static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 11, (short) 0);
  /**
   * Holds one factory per scheme class and is filled in the static block below. read and write
   * dispatch through it.
   */
  private static final Map SCHEME_FACTORIES = new HashMap();

  public static final Map metaDataMap;

  public GetAttendanceDataResult()
  {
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
   * Only false does anything, clearing success. True leaves it alone, since presence is just
   * non-null.
   */
  public void setSuccessIsSet(boolean value) {
    if (!value)
      this.success = null;
  }

  public boolean isSetSuccess()
  {
    return this.success != null;
  }

  /**
   * Unequal presence fails, two present values compare with String.equals, and two absent values
   * are equal.
   */
  public boolean isEqualTo(GetAttendanceDataResult that) {
    if (that == null)
      return false;
    boolean this_present_success=isSetSuccess(),that_present_success=that.isSetSuccess();
    if ((this_present_success ^ that_present_success)){	return false;}
    if (this_present_success || that_present_success) {
    	 if (!(this.success.equals(that.success)))return false; 
    }
    return true;
  }

  /**
   * An unset success sorts before a set one because Boolean false is less than true. Two set
   * values compare as strings. A null other throws NullPointerException at getClass.
   */
  public int compareWith(GetAttendanceDataResult other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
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

  /**
   * Same factory lookup as read, so an unregistered scheme class gives NullPointerException here
   * too.
   */
  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot)
    throws org.apache.thrift.TException
  {
    ((org.apache.thrift.scheme.SchemeFactory)SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  @Override
  public int compareTo(Object other)
  {
    return compareWith((GetAttendanceDataResult)other);
  }

  @Override
  public boolean equals(Object that) {
    if ((that == null) || (!(that instanceof GetAttendanceDataResult)))
      return false;
    return isEqualTo((GetAttendanceDataResult)that);
  }

  /**
   * Hashes [false] when success is unset or [true, success] when set, which matches isEqualTo.
   */
  @Override
  public int hashCode()
  {
    List list = new ArrayList();

    boolean present_success = isSetSuccess();
    list.add(Boolean.valueOf(present_success));
    if (present_success) {
      list.add(this.success);
    }
    return list.hashCode();
  }

  @Override
  public String toString() {
    // Prints success:null when unset.
    StringBuilder sb = new StringBuilder("GetAttendanceData_result(");

    sb.append("success:");
    if (this.success == null)
      sb.append("null");
    else {
      sb.append(this.success);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty, so both schemes accept an unset success on read and on write.
   */
  public void validate()
  {
  }

  static {
    // SCHEME_FACTORIES is declared above this block, so it already exists when these puts run.
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new GetAttendanceDataResultStandardSchemeFactory());
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new GetAttendanceDataResultTupleSchemeFactory());
    Map tmpMap = new EnumMap(GetAttendanceDataResultField.class);
    tmpMap.put(GetAttendanceDataResultField.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData("success", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));

    // Made unmodifiable before it is published and registered with FieldMetaData under this class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetAttendanceDataResult.class, metaDataMap);
  }
}
