/*
 * Carries the seven string arguments of the InsertSchoolShareVideo call, ids 1 to 7, each optional
 * and counted present only when non-null. Fluent setters return this so calls can chain, and
 * setXIsSet(false) clears a field. read and write hand off to the factory registered in the static
 * block for the protocol's scheme class. equals, compareTo and hashCode each walk the fields in
 * one fixed order, weighing presence before value, so they stay consistent: username,
 * sharecontent, videourl, shareid, userid, classid, dbinfoid.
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

public class InsertSchoolShareVideoArgs
    implements
      Serializable,
      Cloneable,
      Comparable,
      ThriftStruct {

  /**
   * The field descriptors below all carry type 11, TType.STRING, and ids 1 to 7 in declaration
   * order.
   */
  static final TStruct STRUCT_DESC = new TStruct(
      "InsertSchoolShareVideo_args");
  static final TField USERNAME_FIELD_DESC = new TField(
      "username", (byte) 11, (short) 1);
  static final TField SHARECONTENT_FIELD_DESC = new TField(
      "sharecontent", (byte) 11, (short) 2);
  static final TField VIDEOURL_FIELD_DESC = new TField(
      "videourl", (byte) 11, (short) 3);
  static final TField SHAREID_FIELD_DESC = new TField(
      "shareid", (byte) 11, (short) 4);
  static final TField USERID_FIELD_DESC = new TField(
      "userid", (byte) 11, (short) 5);
  static final TField CLASSID_FIELD_DESC = new TField(
      "classid", (byte) 11, (short) 6);
  static final TField DBINFOID_FIELD_DESC = new TField(
      "dbinfoid", (byte) 11, (short) 7);
  /**
   * Maps scheme class to factory and is filled once in the static block; a protocol whose scheme
   * class has no entry makes read and write throw NullPointerException.
   */
  private static final Map SCHEMES = new HashMap();
  public static final Map metaDataMap;

  /**
   * These fields are public so the schemes can assign and read values directly; null means unset
   * for each of the seven.
   */
  public String username;
  public String sharecontent;
  public String videourl;
  public String shareid;
  public String userid;
  public String classid;
  public String dbinfoid;

  /**
   * Passing null through this or any other setter is the same as unsetting the field.
   */
  public InsertSchoolShareVideoArgs setUsername(String username) {
    this.username = username;
    return this;
  }

  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory) SCHEMES.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  /**
   * Passing true is a no-op because presence is read from the field; false nulls the value. Every
   * setXIsSet below follows the same rule.
   */
  public void setUsernameIsSet(boolean value) {
    if (!value) {
      this.username = null;
    }
  }

  public boolean isSetUsername() {
    return this.username != null;
  }

  @Override
  public boolean equals(Object that) {
    // null and objects of other types are never equal; subclasses pass the instanceof test and go
    // on to the field comparison.
    if (that == null
        || !(that instanceof InsertSchoolShareVideoArgs))
      return false;
    return isEqualTo((InsertSchoolShareVideoArgs) that);
  }

  /**
   * Each block below applies one rule: both absent is equal, exactly one present is unequal, and
   * both present compares with String.equals. The first mismatch returns false.
   */
  public boolean isEqualTo(InsertSchoolShareVideoArgs that) {
    if (that == null)
      return false;

    boolean this_present_username = isSetUsername();
    boolean that_present_username = that.isSetUsername();
    if (this_present_username || that_present_username) {
      if (!(this_present_username && that_present_username))
        return false;
      // Both sides are present here, so username is non-null and equals cannot throw.
      if (!this.username.equals(that.username))
        return false;
    }

    boolean this_present_sharecontent = isSetSharecontent();
    boolean that_present_sharecontent = that
        .isSetSharecontent();
    if (this_present_sharecontent || that_present_sharecontent) {
      if (!(this_present_sharecontent && that_present_sharecontent))
        return false;
      if (!this.sharecontent.equals(that.sharecontent))
        return false;
    }

    boolean this_present_videourl = isSetVideourl();
    boolean that_present_videourl = that.isSetVideourl();
    if (this_present_videourl || that_present_videourl) {
      if (!(this_present_videourl && that_present_videourl))
        return false;
      if (!this.videourl.equals(that.videourl))
        return false;
    }

    boolean this_present_shareid = isSetShareid();
    boolean that_present_shareid = that.isSetShareid();
    if (this_present_shareid || that_present_shareid) {
      if (!(this_present_shareid && that_present_shareid))
        return false;
      if (!this.shareid.equals(that.shareid))
        return false;
    }

    boolean this_present_userid = isSetUserid();
    boolean that_present_userid = that.isSetUserid();
    if (this_present_userid || that_present_userid) {
      if (!(this_present_userid && that_present_userid))
        return false;
      if (!this.userid.equals(that.userid))
        return false;
    }

    boolean this_present_classid = isSetClassid();
    boolean that_present_classid = that.isSetClassid();
    if (this_present_classid || that_present_classid) {
      if (!(this_present_classid && that_present_classid))
        return false;
      if (!this.classid.equals(that.classid))
        return false;
    }

    boolean this_present_dbinfoid = isSetDbinfoid();
    boolean that_present_dbinfoid = that.isSetDbinfoid();
    if (this_present_dbinfoid || that_present_dbinfoid) {
      if (!(this_present_dbinfoid && that_present_dbinfoid))
        return false;
      if (!this.dbinfoid.equals(that.dbinfoid))
        return false;
    }

    return true;
  }

  @Override
  public int compareTo(Object other) {
    // Throws ClassCastException when other is not an InsertSchoolShareVideoArgs.
    return compareToTyped((InsertSchoolShareVideoArgs) other);
  }

  /**
   * Orders field by field in the fixed order and returns the first nonzero result; within a field,
   * an unset value sorts before a set one.
   */
  public int compareToTyped(InsertSchoolShareVideoArgs other) {
    // Objects of different classes order by class name alone, so no field comparison happens
    // across subclasses.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName()
          .compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Example: if this has no username and other has "a", false.compareTo(true) gives -1, so this
    // sorts first and later fields are not checked.
    lastComparison = Boolean.valueOf(isSetUsername())
        .compareTo(other.isSetUsername());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUsername()) {
      // Both are set here, so the strings compare lexicographically, e.g. "ab" before "b".
      lastComparison = TBaseHelper.compareTo(this.username,
          other.username);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSharecontent())
        .compareTo(other.isSetSharecontent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSharecontent()) {
      lastComparison = TBaseHelper.compareTo(
          this.sharecontent, other.sharecontent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVideourl())
        .compareTo(other.isSetVideourl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVideourl()) {
      lastComparison = TBaseHelper.compareTo(this.videourl,
          other.videourl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShareid())
        .compareTo(other.isSetShareid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShareid()) {
      lastComparison = TBaseHelper.compareTo(this.shareid,
          other.shareid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserid())
        .compareTo(other.isSetUserid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserid()) {
      lastComparison = TBaseHelper.compareTo(this.userid,
          other.userid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClassid())
        .compareTo(other.isSetClassid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClassid()) {
      lastComparison = TBaseHelper.compareTo(this.classid,
          other.classid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDbinfoid())
        .compareTo(other.isSetDbinfoid());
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
    // Reached only when every field has the same presence and an equal value on both sides.
    return 0;
  }

  public InsertSchoolShareVideoArgs setSharecontent(
      String sharecontent) {
    this.sharecontent = sharecontent;
    return this;
  }

  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory) SCHEMES.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  public void setSharecontentIsSet(boolean value) {
    if (!value) {
      this.sharecontent = null;
    }
  }

  public boolean isSetSharecontent() {
    return this.sharecontent != null;
  }

  public InsertSchoolShareVideoArgs setVideourl(String videourl) {
    this.videourl = videourl;
    return this;
  }

  public void setVideourlIsSet(boolean value) {
    if (!value) {
      this.videourl = null;
    }
  }

  public boolean isSetVideourl() {
    return this.videourl != null;
  }

  public InsertSchoolShareVideoArgs setShareid(String shareid) {
    this.shareid = shareid;
    return this;
  }

  public void setShareidIsSet(boolean value) {
    if (!value) {
      this.shareid = null;
    }
  }

  public boolean isSetShareid() {
    return this.shareid != null;
  }

  public InsertSchoolShareVideoArgs setUserid(String userid) {
    this.userid = userid;
    return this;
  }

  public void setUseridIsSet(boolean value) {
    if (!value) {
      this.userid = null;
    }
  }

  public boolean isSetUserid() {
    return this.userid != null;
  }

  public InsertSchoolShareVideoArgs setClassid(String classid) {
    this.classid = classid;
    return this;
  }

  public void setClassidIsSet(boolean value) {
    if (!value) {
      this.classid = null;
    }
  }

  public boolean isSetClassid() {
    return this.classid != null;
  }

  public InsertSchoolShareVideoArgs setDbinfoid(String dbinfoid) {
    this.dbinfoid = dbinfoid;
    return this;
  }

  public void setDbinfoidIsSet(boolean value) {
    if (!value) {
      this.dbinfoid = null;
    }
  }

  public boolean isSetDbinfoid() {
    return this.dbinfoid != null;
  }

  /**
   * No field is required, so this accepts any combination of set and unset fields.
   */
  public void validate() {

  }

  @Override
  public int hashCode() {
    // Hashes a presence flag per field plus each present value, in the same order equals uses, so
    // equal objects get equal hashes. With all fields unset, the hash is that of a list of seven
    // false values.
    List list = new ArrayList();

    // The flag is added even when the field is absent, which keeps values from aligning with a
    // neighbouring field. For example, only username "x" gives [true, "x", false, ...], while only
    // sharecontent "x" gives [false, true, "x", ...].
    boolean present_username = isSetUsername();
    list.add(present_username);
    if (present_username)
      list.add(username);

    boolean present_sharecontent = isSetSharecontent();
    list.add(present_sharecontent);
    if (present_sharecontent)
      list.add(sharecontent);

    boolean present_videourl = isSetVideourl();
    list.add(present_videourl);
    if (present_videourl)
      list.add(videourl);

    boolean present_shareid = isSetShareid();
    list.add(present_shareid);
    if (present_shareid)
      list.add(shareid);

    boolean present_userid = isSetUserid();
    list.add(present_userid);
    if (present_userid)
      list.add(userid);

    boolean present_classid = isSetClassid();
    list.add(present_classid);
    if (present_classid)
      list.add(classid);

    boolean present_dbinfoid = isSetDbinfoid();
    list.add(present_dbinfoid);
    if (present_dbinfoid)
      list.add(dbinfoid);

    return list.hashCode();
  }

  /**
   * Lists the fields in declaration order as name:value pairs separated by ", ", and unset fields
   * print as null, e.g. InsertSchoolShareVideo_args(username:null, sharecontent:null, ...).
   */
  public String toString() {
    StringBuilder result = new StringBuilder(
        "InsertSchoolShareVideo_args(");
    result.append("username:");
    if (this.username == null) {
      result.append("null");
    } else {
      result.append(this.username);
    }
    result.append(", ");
    result.append("sharecontent:");
    if (this.sharecontent == null) {
      result.append("null");
    } else {
      result.append(this.sharecontent);
    }
    result.append(", ");
    result.append("videourl:");
    if (this.videourl == null) {
      result.append("null");
    } else {
      result.append(this.videourl);
    }
    result.append(", ");
    result.append("shareid:");
    if (this.shareid == null) {
      result.append("null");
    } else {
      result.append(this.shareid);
    }
    result.append(", ");
    result.append("userid:");
    if (this.userid == null) {
      result.append("null");
    } else {
      result.append(this.userid);
    }
    result.append(", ");
    result.append("classid:");
    if (this.classid == null) {
      result.append("null");
    } else {
      result.append(this.classid);
    }
    result.append(", ");
    result.append("dbinfoid:");
    if (this.dbinfoid == null) {
      result.append("null");
    } else {
      result.append(this.dbinfoid);
    }
    result.append(")");
    return result.toString();
  }

  static {
    // Registers the standard and tuple factories; read and write depend on these two entries.
    SCHEMES.put(StandardScheme.class,
        new ShareVideoStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class,
        new ShareVideoTupleSchemeFactory());

    // EnumMap keyed by ShareVideoField. Every entry uses requirement 3, Thrift's default
    // requirement, and value type 11, TType.STRING.
    Map tmpMap = new EnumMap(
        ShareVideoField.class);
    tmpMap.put(ShareVideoField.USERNAME,
        new FieldMetaData("username", (byte) 3, new FieldValueMetaData(
            (byte) 11)));
    tmpMap.put(ShareVideoField.SHARECONTENT,
        new FieldMetaData("sharecontent", (byte) 3,
            new FieldValueMetaData((byte) 11)));
    tmpMap.put(ShareVideoField.VIDEOURL,
        new FieldMetaData("videourl", (byte) 3, new FieldValueMetaData(
            (byte) 11)));
    tmpMap.put(ShareVideoField.SHAREID, new FieldMetaData(
        "shareid", (byte) 3, new FieldValueMetaData((byte) 11)));
    tmpMap.put(ShareVideoField.USERID, new FieldMetaData(
        "userid", (byte) 3, new FieldValueMetaData((byte) 11)));
    tmpMap.put(ShareVideoField.CLASSID, new FieldMetaData(
        "classid", (byte) 3, new FieldValueMetaData((byte) 11)));
    tmpMap.put(ShareVideoField.DBINFOID, new FieldMetaData(
        "dbinfoid", (byte) 3, new FieldValueMetaData((byte) 11)));
    // The map is wrapped read-only before it is published and registered globally under this
    // class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(InsertSchoolShareVideoArgs.class,
        metaDataMap);
  }

}
