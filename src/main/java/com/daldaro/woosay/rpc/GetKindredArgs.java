/*
 * Carries the two optional string arguments of the GetKindred call, studentid and dbinfoid. Wire
 * encoding is handed to a standard or tuple scheme, chosen by the protocol's scheme class. The
 * static block registers both scheme factories and publishes read-only metadata for the two
 * fields. A field counts as set exactly when it is non-null, and equality, hashing and ordering
 * each check studentid and then dbinfoid under that rule. The setters return this, so calls can be
 * chained.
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

public class GetKindredArgs implements Serializable,
    Cloneable, Comparable,
    ThriftStruct {
  /**
   * Struct name the standard scheme writes before the fields.
   */
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
      "GetKindred_args");

  /**
   * String type 11 with id 1; the standard scheme's read matches studentid under case 1.
   */
  static final org.apache.thrift.protocol.TField STUDENTID_FIELD_DESC = new org.apache.thrift.protocol.TField(
      "studentid", (byte) 11, (short) 1);

  /**
   * String type 11 with id 2, matched by case 2 in the standard scheme's read.
   */
  static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField(
      "dbinfoid", (byte) 11, (short) 2);

  /**
   * Maps a scheme class to its factory; it is filled once in the static block and only read
   * afterwards.
   */
  private static final Map schemes = new HashMap();

  /**
   * 学生编号
   */
  public String studentid;

  /**
   * 数据库ID
   */
  public String dbinfoid;

  public static final Map metaDataMap;

  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class,
        new GetKindredArgsStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class,
        new GetKindredArgsTupleSchemeFactory());

    // Both entries use value type 11, the same string type byte as the field descriptors; the map
    // is made unmodifiable before it is published and registered.
    Map tmpMap = new EnumMap(
        GetKindredArgsFields.class);
    tmpMap.put(GetKindredArgsFields.STUDENTID, new org.apache.thrift.meta_data.FieldMetaData(
        "studentid", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(GetKindredArgsFields.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData(
        "dbinfoid", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(
        GetKindredArgs.class, metaDataMap);
  }

  /**
   * Returns this for chaining, as in new GetKindredArgs().setStudentid(s).setDbinfoid(d); passing
   * null leaves studentid unset.
   */
  public GetKindredArgs setStudentid(
      String studentid) {
    this.studentid = studentid;
    return this;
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
   * Passing true changes nothing, since being set means being non-null; the schemes assign the
   * value first and then call this with true.
   */
  public void setStudentidIsSet(boolean value) {
    if (!value) {
      this.studentid = null;
    }
  }

  // Returns true if field studentid is set (has been
  // assigned a value) and false otherwise
  public boolean isSetStudentid() {
    return this.studentid != null;
  }

  /**
   * Checks studentid before dbinfoid and returns false at the first field whose presence or value
   * differs; two fully unset objects are equal.
   */
  public boolean isEqualTo(GetKindredArgs that) {
    if (that == null) {
      return false;
    }

    boolean this_present_studentid = true && isSetStudentid();
    boolean that_present_studentid = true && that.isSetStudentid();
    if (this_present_studentid || that_present_studentid) {
      if (!(this_present_studentid && that_present_studentid)) {
        return false;
      }
      if (!this.studentid.equals(that.studentid)) {
        return false;
      }
    }

    boolean this_present_dbinfoid = true && isSetDbinfoid();
    boolean that_present_dbinfoid = true && that.isSetDbinfoid();
    if (this_present_dbinfoid || that_present_dbinfoid) {
      if (!(this_present_dbinfoid && that_present_dbinfoid)) {
        return false;
      }
      if (!this.dbinfoid.equals(that.dbinfoid)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds a presence flag and, if set, its value; for example, only dbinfoid set gives
    // the list [false, true, dbinfoid].
    List list = new ArrayList();

    boolean present_studentid = true && (isSetStudentid());
    list.add(present_studentid);
    if (present_studentid) {
      list.add(studentid);
    }

    boolean present_dbinfoid = true && (isSetDbinfoid());
    list.add(present_dbinfoid);
    if (present_dbinfoid) {
      list.add(dbinfoid);
    }

    return list.hashCode();
  }

  /**
   * The first nonzero step wins: class name, then studentid presence and value, then dbinfoid
   * presence and value. An unset studentid therefore sorts before any set one, whatever dbinfoid
   * holds.
   */
  public int compareToValue(GetKindredArgs other) {
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // false sorts before true, so an unset field orders ahead of a set one.
    lastComparison = Boolean.valueOf(isSetStudentid())
        .compareTo(other.isSetStudentid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStudentid()) {
      lastComparison = TBaseHelper.compareTo(this.studentid,
          other.studentid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDbinfoid()).compareTo(
        other.isSetDbinfoid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDbinfoid()) {
      lastComparison = TBaseHelper.compareTo(this.dbinfoid,
          other.dbinfoid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * 数据库ID
   */
  public GetKindredArgs setDbinfoid(String dbinfoid) {
    // Passing null makes dbinfoid unset; returns this for chaining.
    this.dbinfoid = dbinfoid;
    return this;
  }

  /**
   * A non-GetKindredArgs argument fails the cast with ClassCastException, and null fails with
   * NullPointerException inside compareToValue.
   */
  @Override
  public int compareTo(Object other) {
    return compareToValue((GetKindredArgs) other);
  }

  /**
   * Dispatches on the protocol's scheme class, just as read does.
   */
  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    ((org.apache.thrift.scheme.SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  /**
   * Only false has an effect, clearing the field to null.
   */
  public void setDbinfoidIsSet(boolean value) {
    if (!value) {
      this.dbinfoid = null;
    }
  }

  /**
   * Null and objects of other types give false; otherwise the rules of isEqualTo apply.
   */
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof GetKindredArgs) {
      return this.isEqualTo((GetKindredArgs) that);
    } else {
      return false;
    }
  }

  // Returns true if field dbinfoid is set (has been assigned
  // a value) and false otherwise
  public boolean isSetDbinfoid() {
    return this.dbinfoid != null;
  }

  /**
   * No field is required, so nothing is checked; both standard scheme paths still call it.
   */
  public void validate() {
    // check for required fields
  }

  @Override
  public String toString() {
    // Output looks like GetKindred_args(studentid:S1, dbinfoid:null).
    StringBuilder sb = new StringBuilder(
        "GetKindred_args(");

    sb.append("studentid:");
    if (this.studentid == null) {
      sb.append("null");
    } else {
      sb.append(this.studentid);
    }
    sb.append(", ");
    sb.append("dbinfoid:");
    if (this.dbinfoid == null) {
      sb.append("null");
    } else {
      sb.append(this.dbinfoid);
    }
    sb.append(")");
    return sb.toString();
  }

}
