/*
 * Carries the single string return value of the comment-list call and moves it through Thrift.
 * read and write look up a scheme factory by the protocol's scheme class and let that scheme move
 * the data. Success counts as present exactly when it is non-null, and equals, hashCode, compareTo
 * and toString all follow that rule. The field metadata is keyed by GetSchoolNewsListResultFields,
 * the enum named in the implemented interface.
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

public class GetSchoolNewsCommentListResult implements Serializable, Cloneable, Comparable<GetSchoolNewsCommentListResult>, ThriftStruct<GetSchoolNewsCommentListResult, GetSchoolNewsListResultFields> {
static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetSchoolNewsCommentList_result");

  /**
   * Wire id 0 with type code 11.
   */
  static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 11, (short)0);

  /**
   * Only the standard and tuple scheme classes have entries, so a protocol reporting any other
   * scheme class finds no factory.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new SingleFieldStandardSchemeFactory());
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new SingleFieldTupleSchemeFactory());
  }

  /**
   * Public and assigned directly, since this class has no setter for it; null means no result.
   */
  public String success; 


  public static final Map<GetSchoolNewsListResultFields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

  static {
    // EnumMap built once and wrapped unmodifiable below, so callers cannot change the metadata.
    Map<GetSchoolNewsListResultFields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<GetSchoolNewsListResultFields, org.apache.thrift.meta_data.FieldMetaData>(GetSchoolNewsListResultFields.class);
    tmpMap.put(GetSchoolNewsListResultFields.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData("success", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's per-class metadata registry under this class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetSchoolNewsCommentListResult.class, metaDataMap);
  }

  public GetSchoolNewsCommentListResult() {
  }

  /** Returns true if field success is set (has been assigned a value) and false otherwise */
  public boolean isSetSuccess() {
    return this.success != null;
  }

  /**
   * Only false changes anything, clearing success. True is a no-op because presence is the
   * non-null value.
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
    if (that instanceof GetSchoolNewsCommentListResult)
      return this.isEqualTo((GetSchoolNewsCommentListResult)that);
    return false;
  }

  /**
   * Two results with success unset are equal, one set and one unset are not, and two set values
   * compare with String.equals.
   */
  public boolean isEqualTo(GetSchoolNewsCommentListResult that) {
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
    // Hashes a list holding the presence flag and, when set, the value. For example, success "ok"
    // hashes [true, "ok"] and an unset result hashes [false], which keeps hashCode in line with
    // isEqualTo.
    List<Object> list = new ArrayList<Object>();

    boolean present_success = true && (isSetSuccess());
    list.add(present_success);
    if (present_success)
      list.add(success);

    return list.hashCode();
  }

  @Override
public int compareTo(GetSchoolNewsCommentListResult other) {
    // Objects of different classes are ordered by class name first.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set. When both are set, the strings decide the order.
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
    // Dispatches on the protocol's scheme class, in the same way as the request class.
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
public String toString() {
    // An unset success prints as the text null, the same as a stored string "null".
    StringBuilder sb = new StringBuilder("GetSchoolNewsCommentList_result(");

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
   * Empty, so no state is rejected after reading or before writing.
   */
  public void validate() {
  }

}
