/*
 * Holds the eleven string arguments of an UploadSchoolShare call and gives them Thrift
 * serialization, equality, ordering, hashing and a debug string. A field counts as set exactly
 * when it is non-null, and the predicates, comparisons, hash and writer all rely on that rule.
 * read and write look up a scheme factory by the protocol's scheme class in a static map filled
 * when the class loads, then hand the whole object to that scheme. The static descriptors and
 * metadata map are shared by all instances, and the standard scheme reads the descriptors when it
 * encodes fields.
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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class UploadSchoolShareArgs
        implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Struct name that the standard scheme passes to writeStructBegin at the start of each encoded
     * value.
     */
    static final TStruct STRUCT_DESC = new TStruct("UploadSchoolShare_args");
    /**
     * Each descriptor pairs a wire name with type code 11, Thrift's string type, and a field id
     * from 1 to 11. The ids must match the case labels in the standard scheme's read switch, or
     * values land in the wrong field or are skipped.
     */
    static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 1);
    static final TField USER_NAME_FIELD_DESC = new TField("userName", (byte) 11, (short) 2);
    static final TField SHARE_CONTENT_FIELD_DESC = new TField("shareContent", (byte) 11, (short) 3);
    static final TField MOVE_URL_FIELD_DESC = new TField("moveUrl", (byte) 11, (short) 4);
    static final TField SHARET_ID_FIELD_DESC = new TField("sharetId", (byte) 11, (short) 5);
    static final TField USERID_FIELD_DESC = new TField("userid", (byte) 11, (short) 6);
    static final TField CLASSID_FIELD_DESC = new TField("classid", (byte) 11, (short) 7);
    static final TField PICTURE_FIELD_DESC = new TField("picture", (byte) 11, (short) 8);
    static final TField ORGID_FIELD_DESC = new TField("orgid", (byte) 11, (short) 9);
    static final TField SUFFIX_FIELD_DESC = new TField("suffix", (byte) 11, (short) 10);
    static final TField DBINFOID_FIELD_DESC = new TField("dbinfoid", (byte) 11, (short) 11);
    /**
     * Maps a scheme class, standard or tuple, to the factory that builds its coder. It is filled
     * once in the static block and only read afterwards, so read and write depend on both entries
     * being present.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
    /**
     * Per-field metadata keyed by the field enum; it is public and read-only once the static block
     * finishes.
     */
    public static final Map<UploadSchoolShareArgsField, FieldMetaData> META_DATA_MAP;
    /**
     * Public fields may be assigned directly. A null value means the argument is unset, and it is
     * left out of the encoded output.
     */
    public String title;
    public String userName;
    public String shareContent;
    public String moveUrl;
    public String sharetId;
    public String userid;
    public String classid;
    public String picture;
    public String orgid;
    public String suffix;
    public String dbinfoid;

    static {
        // Both factories are in place before any read or write can run, because the class
        // initializer fills the map.
        SCHEME_FACTORIES.put(StandardScheme.class, new UploadSchoolShareArgsStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new UploadSchoolShareArgsTupleSchemeFactory());
        // An EnumMap iterates in the enum's declaration order, so walking the metadata visits
        // fields in that order.
        Map<UploadSchoolShareArgsField, FieldMetaData> tmpMap = new EnumMap<>(UploadSchoolShareArgsField.class);
        // Each entry records the wire name, the same requirement code 3 used for all eleven
        // fields, and value type 11, the string type.
        tmpMap.put(UploadSchoolShareArgsField.TITLE, new FieldMetaData("title", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(UploadSchoolShareArgsField.USER_NAME, new FieldMetaData("userName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(UploadSchoolShareArgsField.SHARE_CONTENT, new FieldMetaData("shareContent", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(UploadSchoolShareArgsField.MOVE_URL, new FieldMetaData("moveUrl", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(UploadSchoolShareArgsField.SHARET_ID, new FieldMetaData("sharetId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(UploadSchoolShareArgsField.USERID, new FieldMetaData("userid", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(UploadSchoolShareArgsField.CLASSID, new FieldMetaData("classid", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(UploadSchoolShareArgsField.PICTURE, new FieldMetaData("picture", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(UploadSchoolShareArgsField.ORGID, new FieldMetaData("orgid", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(UploadSchoolShareArgsField.SUFFIX, new FieldMetaData("suffix", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(UploadSchoolShareArgsField.DBINFOID, new FieldMetaData("dbinfoid", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // The unmodifiable view stops callers from altering the public map. The next call
        // registers it with Thrift's global metadata registry under this class.
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UploadSchoolShareArgs.class, META_DATA_MAP);
    }

    /**
     * Returns this so setters can be chained. Passing null unsets the field, since presence is
     * just a non-null check.
     */
    public UploadSchoolShareArgs setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Chooses the coder from the protocol's scheme class, so the same object can be decoded from
     * standard or tuple encodings. With the standard scheme, fields absent from the input keep
     * whatever values this instance already held.
     */
    @Override
    public void read(TProtocol iprot)
            throws TException {
        (SCHEME_FACTORIES.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Only false has an effect: it clears the field to null. Passing true changes nothing, because
     * a field is set exactly when its value is non-null; that is why the reader assigns the value
     * first and calls this afterward.
     */
    public void setTitleIsSet(boolean value) {
        if (!value) {
            this.title = null;
        }
    }

    /**
     * Every other method decides presence through these predicates or a direct null check, so an
     * empty string still counts as set.
     */
    public boolean isSetTitle() {
        return this.title != null;
    }

    /**
     * Two objects match when, for each field in id order, both leave it unset or both set it to
     * equal strings. The first mismatch returns false.
     */
    public boolean deepEquals(UploadSchoolShareArgs that) {
        if (that == null) {
            return false;
        }
        boolean this_present_title = isSetTitle();
        boolean that_present_title = that.isSetTitle();
        // Skipped when both are unset; otherwise it fails if only one side is set or the strings
        // differ. For example, title "a" against null gives presence flags true and false, so the
        // second clause holds and the method returns false.
        if (((this_present_title) || (that_present_title))
                && ((!this_present_title) || (!that_present_title) || (!this.title.equals(that.title)))) {
            return false;
        }
        boolean this_present_userName = isSetUserName();
        boolean that_present_userName = that.isSetUserName();
        if (((this_present_userName) || (that_present_userName))
                && ((!this_present_userName) || (!that_present_userName) || (!this.userName.equals(that.userName)))) {
            return false;
        }
        boolean this_present_shareContent = isSetShareContent();
        boolean that_present_shareContent = that.isSetShareContent();
        if (((this_present_shareContent) || (that_present_shareContent))
                && ((!this_present_shareContent) || (!that_present_shareContent) || (!this.shareContent.equals(that.shareContent)))) {
            return false;
        }
        boolean this_present_moveUrl = isSetMoveUrl();
        boolean that_present_moveUrl = that.isSetMoveUrl();
        if (((this_present_moveUrl) || (that_present_moveUrl))
                && ((!this_present_moveUrl) || (!that_present_moveUrl) || (!this.moveUrl.equals(that.moveUrl)))) {
            return false;
        }
        boolean this_present_sharetId = isSetSharetId();
        boolean that_present_sharetId = that.isSetSharetId();
        if (((this_present_sharetId) || (that_present_sharetId))
                && ((!this_present_sharetId) || (!that_present_sharetId) || (!this.sharetId.equals(that.sharetId)))) {
            return false;
        }
        boolean this_present_userid = isSetUserid();
        boolean that_present_userid = that.isSetUserid();
        if (((this_present_userid) || (that_present_userid))
                && ((!this_present_userid) || (!that_present_userid) || (!this.userid.equals(that.userid)))) {
            return false;
        }
        boolean this_present_classid = isSetClassid();
        boolean that_present_classid = that.isSetClassid();
        if (((this_present_classid) || (that_present_classid))
                && ((!this_present_classid) || (!that_present_classid) || (!this.classid.equals(that.classid)))) {
            return false;
        }
        boolean this_present_picture = isSetPicture();
        boolean that_present_picture = that.isSetPicture();
        if (((this_present_picture) || (that_present_picture))
                && ((!this_present_picture) || (!that_present_picture) || (!this.picture.equals(that.picture)))) {
            return false;
        }
        boolean this_present_orgid = isSetOrgid();
        boolean that_present_orgid = that.isSetOrgid();
        if (((this_present_orgid) || (that_present_orgid))
                && ((!this_present_orgid) || (!that_present_orgid) || (!this.orgid.equals(that.orgid)))) {
            return false;
        }
        boolean this_present_suffix = isSetSuffix();
        boolean that_present_suffix = that.isSetSuffix();
        if (((this_present_suffix) || (that_present_suffix))
                && ((!this_present_suffix) || (!that_present_suffix) || (!this.suffix.equals(that.suffix)))) {
            return false;
        }
        boolean this_present_dbinfoid = isSetDbinfoid();
        boolean that_present_dbinfoid = that.isSetDbinfoid();
        if (((this_present_dbinfoid) || (that_present_dbinfoid))
                && ((!this_present_dbinfoid) || (!that_present_dbinfoid) || (!this.dbinfoid.equals(that.dbinfoid)))) {
            return false;
        }
        return true;
    }

    /**
     * Orders first by class name when runtime classes differ, then field by field in id order. An
     * unset field sorts before a set one, two set fields compare as strings, and the first
     * non-zero result decides.
     */
    public int compareToTyped(UploadSchoolShareArgs other) {
        int lastComparison;
        // Differing runtime classes, such as a subclass, are ordered by their class names rather
        // than by field contents.
        if (!getClass().equals(other.getClass())) {
            lastComparison = getClass().getName().compareTo(other.getClass().getName());
        } else {
            // Boolean order puts false before true. With this title unset and the other's title
            // "a", the result is -1, which skips every nested block and reaches the final return.
            lastComparison = Boolean.valueOf(isSetTitle()).compareTo(Boolean.valueOf(other.isSetTitle()));
            if (lastComparison == 0) {
                if (isSetTitle()) {
                    // TBaseHelper.compareTo defers to String.compareTo, so "a" against "b" yields
                    // a negative number and ends the comparison here.
                    lastComparison = TBaseHelper.compareTo(this.title, other.title);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                lastComparison = Boolean.valueOf(isSetUserName()).compareTo(Boolean.valueOf(other.isSetUserName()));
                if (lastComparison == 0) {
                    if (isSetUserName()) {
                        lastComparison = TBaseHelper.compareTo(this.userName, other.userName);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }
                    lastComparison = Boolean.valueOf(isSetShareContent()).compareTo(Boolean.valueOf(other.isSetShareContent()));
                    if (lastComparison == 0) {
                        if (isSetShareContent()) {
                            lastComparison = TBaseHelper.compareTo(this.shareContent, other.shareContent);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }
                        lastComparison = Boolean.valueOf(isSetMoveUrl()).compareTo(Boolean.valueOf(other.isSetMoveUrl()));
                        if (lastComparison == 0) {
                            if (isSetMoveUrl()) {
                                lastComparison = TBaseHelper.compareTo(this.moveUrl, other.moveUrl);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }
                            lastComparison = Boolean.valueOf(isSetSharetId()).compareTo(Boolean.valueOf(other.isSetSharetId()));
                            if (lastComparison == 0) {
                                if (isSetSharetId()) {
                                    lastComparison = TBaseHelper.compareTo(this.sharetId, other.sharetId);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }
                                lastComparison = Boolean.valueOf(isSetUserid()).compareTo(Boolean.valueOf(other.isSetUserid()));
                                if (lastComparison == 0) {
                                    if (isSetUserid()) {
                                        lastComparison = TBaseHelper.compareTo(this.userid, other.userid);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }
                                    lastComparison = Boolean.valueOf(isSetClassid()).compareTo(Boolean.valueOf(other.isSetClassid()));
                                    if (lastComparison == 0) {
                                        if (isSetClassid()) {
                                            lastComparison = TBaseHelper.compareTo(this.classid, other.classid);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }
                                        lastComparison = Boolean.valueOf(isSetPicture()).compareTo(Boolean.valueOf(other.isSetPicture()));
                                        if (lastComparison == 0) {
                                            if (isSetPicture()) {
                                                lastComparison = TBaseHelper.compareTo(this.picture, other.picture);
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }
                                            lastComparison = Boolean.valueOf(isSetOrgid()).compareTo(Boolean.valueOf(other.isSetOrgid()));
                                            if (lastComparison == 0) {
                                                if (isSetOrgid()) {
                                                    lastComparison = TBaseHelper.compareTo(this.orgid, other.orgid);
                                                    if (lastComparison != 0) {
                                                        return lastComparison;
                                                    }
                                                }
                                                lastComparison = Boolean.valueOf(isSetSuffix()).compareTo(Boolean.valueOf(other.isSetSuffix()));
                                                if (lastComparison == 0) {
                                                    if (isSetSuffix()) {
                                                        lastComparison = TBaseHelper.compareTo(this.suffix, other.suffix);
                                                        if (lastComparison != 0) {
                                                            return lastComparison;
                                                        }
                                                    }
                                                    lastComparison = Boolean.valueOf(isSetDbinfoid()).compareTo(Boolean.valueOf(other.isSetDbinfoid()));
                                                    if (lastComparison == 0) {
                                                        if (isSetDbinfoid()) {
                                                            lastComparison = TBaseHelper.compareTo(this.dbinfoid, other.dbinfoid);
                                                            if (lastComparison != 0) {
                                                                return lastComparison;
                                                            }
                                                        }
                                                        // Reached only when all eleven fields matched in
                                                        // both presence and value.
                                                        lastComparison = 0;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Holds the class-name or presence difference, or 0 when nothing differed.
        return lastComparison;
    }

    public UploadSchoolShareArgs setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Mirrors read: the protocol's scheme class picks the coder, so callers never choose the
     * encoding themselves.
     */
    @Override
    public void write(TProtocol oprot)
            throws TException {
        (SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public void setUserNameIsSet(boolean value) {
        if (!value) {
            this.userName = null;
        }
    }

    public boolean isSetUserName() {
        return this.userName != null;
    }

    public UploadSchoolShareArgs setShareContent(String shareContent) {
        this.shareContent = shareContent;
        return this;
    }

    public void setShareContentIsSet(boolean value) {
        if (!value) {
            this.shareContent = null;
        }
    }

    public boolean isSetShareContent() {
        return this.shareContent != null;
    }

    /**
     * Satisfies the raw Comparable interface by casting; the ordering itself lives in
     * compareToTyped.
     */
    @Override
    public int compareTo(Object other) {
        return compareToTyped((UploadSchoolShareArgs) other);
    }

    public UploadSchoolShareArgs setMoveUrl(String moveUrl) {
        this.moveUrl = moveUrl;
        return this;
    }

    public void setMoveUrlIsSet(boolean value) {
        if (!value) {
            this.moveUrl = null;
        }
    }

    public boolean isSetMoveUrl() {
        return this.moveUrl != null;
    }

    public UploadSchoolShareArgs setSharetId(String sharetId) {
        this.sharetId = sharetId;
        return this;
    }

    public void setSharetIdIsSet(boolean value) {
        if (!value) {
            this.sharetId = null;
        }
    }

    public boolean isSetSharetId() {
        return this.sharetId != null;
    }

    /**
     * Accepts only instances of this class or its subclasses and delegates the field checks to
     * deepEquals. hashCode is built from the same presence flags and values, so equal objects hash
     * equally.
     */
    @Override
    public boolean equals(Object that) {
        if ((that == null) || (!(that instanceof UploadSchoolShareArgs))) {
            return false;
        }
        return deepEquals((UploadSchoolShareArgs) that);
    }

    public UploadSchoolShareArgs setUserid(String userid) {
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

    public UploadSchoolShareArgs setClassid(String classid) {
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

    public UploadSchoolShareArgs setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public void setPictureIsSet(boolean value) {
        if (!value) {
            this.picture = null;
        }
    }

    public boolean isSetPicture() {
        return this.picture != null;
    }

    /**
     * Builds a list holding, for each field in id order, its presence flag followed by its value
     * when set, and returns that list's hash. With only title set to "x", the list is [true, "x"]
     * followed by ten false entries. With only userName set to "x", it is [false, true, "x", ...].
     * The flags keep those two cases from producing the same list.
     */
    @Override
    public int hashCode() {
        List<Object> list = new ArrayList();

        boolean present_title = isSetTitle();
        list.add(Boolean.valueOf(present_title));
        if (present_title) {
            list.add(this.title);
        }
        boolean present_userName = isSetUserName();
        list.add(Boolean.valueOf(present_userName));
        if (present_userName) {
            list.add(this.userName);
        }
        boolean present_shareContent = isSetShareContent();
        list.add(Boolean.valueOf(present_shareContent));
        if (present_shareContent) {
            list.add(this.shareContent);
        }
        boolean present_moveUrl = isSetMoveUrl();
        list.add(Boolean.valueOf(present_moveUrl));
        if (present_moveUrl) {
            list.add(this.moveUrl);
        }
        boolean present_sharetId = isSetSharetId();
        list.add(Boolean.valueOf(present_sharetId));
        if (present_sharetId) {
            list.add(this.sharetId);
        }
        boolean present_userid = isSetUserid();
        list.add(Boolean.valueOf(present_userid));
        if (present_userid) {
            list.add(this.userid);
        }
        boolean present_classid = isSetClassid();
        list.add(Boolean.valueOf(present_classid));
        if (present_classid) {
            list.add(this.classid);
        }
        boolean present_picture = isSetPicture();
        list.add(Boolean.valueOf(present_picture));
        if (present_picture) {
            list.add(this.picture);
        }
        boolean present_orgid = isSetOrgid();
        list.add(Boolean.valueOf(present_orgid));
        if (present_orgid) {
            list.add(this.orgid);
        }
        boolean present_suffix = isSetSuffix();
        list.add(Boolean.valueOf(present_suffix));
        if (present_suffix) {
            list.add(this.suffix);
        }
        boolean present_dbinfoid = isSetDbinfoid();
        list.add(Boolean.valueOf(present_dbinfoid));
        if (present_dbinfoid) {
            list.add(this.dbinfoid);
        }
        // List.hashCode folds elements in order as 31*h plus each element's hash, so position
        // matters. No null element is ever added, because unset values are skipped.
        return list.hashCode();
    }

    public UploadSchoolShareArgs setOrgid(String orgid) {
        this.orgid = orgid;
        return this;
    }

    public void setOrgidIsSet(boolean value) {
        if (!value) {
            this.orgid = null;
        }
    }

    public boolean isSetOrgid() {
        return this.orgid != null;
    }

    public UploadSchoolShareArgs setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public void setSuffixIsSet(boolean value) {
        if (!value) {
            this.suffix = null;
        }
    }

    public boolean isSetSuffix() {
        return this.suffix != null;
    }

    public UploadSchoolShareArgs setDbinfoid(String dbinfoid) {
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
     * Imposes no rule on the fields, so any mix of set and unset fields passes. Both the standard
     * reader and writer call this.
     */
    public void validate()
            throws TException {
    }

    /**
     * Prints every field in id order as name:value and writes null for unset ones. Values are
     * appended as-is, with no quoting or escaping.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UploadSchoolShare_args(");

        sb.append("title:");
        if (this.title == null) {
            sb.append("null");
        } else {
            sb.append(this.title);
        }
        sb.append(", ");
        sb.append("userName:");
        if (this.userName == null) {
            sb.append("null");
        } else {
            sb.append(this.userName);
        }
        sb.append(", ");
        sb.append("shareContent:");
        if (this.shareContent == null) {
            sb.append("null");
        } else {
            sb.append(this.shareContent);
        }
        sb.append(", ");
        sb.append("moveUrl:");
        if (this.moveUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.moveUrl);
        }
        sb.append(", ");
        sb.append("sharetId:");
        if (this.sharetId == null) {
            sb.append("null");
        } else {
            sb.append(this.sharetId);
        }
        sb.append(", ");
        sb.append("userid:");
        if (this.userid == null) {
            sb.append("null");
        } else {
            sb.append(this.userid);
        }
        sb.append(", ");
        sb.append("classid:");
        if (this.classid == null) {
            sb.append("null");
        } else {
            sb.append(this.classid);
        }
        sb.append(", ");
        sb.append("picture:");
        if (this.picture == null) {
            sb.append("null");
        } else {
            sb.append(this.picture);
        }
        sb.append(", ");
        sb.append("orgid:");
        if (this.orgid == null) {
            sb.append("null");
        } else {
            sb.append(this.orgid);
        }
        sb.append(", ");
        sb.append("suffix:");
        if (this.suffix == null) {
            sb.append("null");
        } else {
            sb.append(this.suffix);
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
