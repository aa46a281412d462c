/*
 * Holds the reply of the InsertSchoolNewsComment call: one optional string, success, present
 * exactly when non-null. read and write look up the scheme factory registered for the protocol's
 * scheme class, and that scheme fills or emits the public field. Equality, ordering and hashing
 * all weigh presence first and the string second, so they agree with one another.
 */
package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class InsertSchoolNewsCommentResult
    implements
      Serializable,
      Cloneable,
      Comparable,
      ThriftStruct {

  static final TStruct STRUCT_DESC = new TStruct(
      "InsertSchoolNewsComment_result");
  static final TField SUCCESS_FIELD_DESC = new TField(
      "success", (byte) 11, (short) 0);
  /**
   * Maps scheme class to factory; it is filled once in the static block with the standard and
   * tuple factories.
   */
  private static final Map SCHEMES = new HashMap();
  public static final Map metaDataMap;

  public String success;

  /**
   * If the protocol reports a scheme class with no entry in SCHEMES, get returns null and this
   * call throws NullPointerException.
   */
  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory) SCHEMES.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  /**
   * Passing true is a no-op, since presence is read from the field itself; only false has an
   * effect, clearing the value.
   */
  public void setSuccessIsSet(boolean value) {
    if (!value) {
      this.success = null;
    }
  }

  public boolean isSetSuccess() {
    return this.success != null;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null || !(that instanceof InsertSchoolNewsCommentResult))
      return false;
    return isEqualTo((InsertSchoolNewsCommentResult) that);
  }

  @Override
  public int compareTo(Object other) {
    return compareToTyped((InsertSchoolNewsCommentResult) other);
  }

  public boolean isEqualTo(InsertSchoolNewsCommentResult that) {
    if (that == null)
      return false;

    boolean this_present_success = isSetSuccess();
    boolean that_present_success = that.isSetSuccess();
    // Two absent values count as equal; one present and one absent do not.
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success))
        return false;
      if (!this.success.equals(that.success))
        return false;
    }

    return true;
  }

  /**
   * Objects of different classes order by class name. For the same class, an unset success sorts
   * first because false compares below true, so unset versus "ok" yields -1. Two set values then
   * compare as strings. A null other throws NullPointerException.
   */
  public int compareToTyped(InsertSchoolNewsCommentResult other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName()
          .compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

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

  /**
   * No field is required, so this never rejects anything; the standard scheme calls it after
   * reading and before writing.
   */
  public void validate() {
  }

  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory) SCHEMES.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  @Override
  public int hashCode() {
    // Hashes the presence flag and, if present, the value, the same inputs isEqualTo checks; an
    // unset result hashes as the list [false].
    List list = new ArrayList();

    boolean present_success = isSetSuccess();
    list.add(present_success);
    if (present_success)
      list.add(success);

    return list.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(
        "InsertSchoolNewsComment_result(");
    result.append("success:");
    if (this.success == null) {
      result.append("null");
    } else {
      result.append(this.success);
    }
    result.append(")");
    return result.toString();
  }

  static {
    SCHEMES.put(StandardScheme.class,
        new InsertSchoolNewsCommentResultStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class,
        new InsertSchoolNewsCommentResultTupleSchemeFactory());

    Map tmpMap = new EnumMap(
        InsertSchoolNewsCommentResultField.class);
    // Requirement type 3 is Thrift's default requirement, and value type 11 is TType.STRING, the
    // same type SUCCESS_FIELD_DESC declares.
    tmpMap.put(InsertSchoolNewsCommentResultField.SUCCESS,
        new FieldMetaData("success", (byte) 3, new FieldValueMetaData(
            (byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(InsertSchoolNewsCommentResult.class,
        metaDataMap);
  }

}
