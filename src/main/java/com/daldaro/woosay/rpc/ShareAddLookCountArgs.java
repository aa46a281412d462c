/*
 * Holds the two string arguments of the ShareAddLookCount call, share id and dbinfo id, and moves
 * them to and from Thrift protocols. A field counts as set exactly when it is non-null, and
 * equality, hashing, ordering and both wire schemes all rest on that rule. read and write pick a
 * codec from SCHEMES by the protocol's scheme class, so a standard protocol goes through the
 * field-tagged scheme and a tuple protocol goes through the bit-set scheme. META_DATA_MAP
 * registers the field layout with Thrift's global metadata registry when the class loads.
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
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public class ShareAddLookCountArgs implements Serializable, Cloneable, Comparable<ShareAddLookCountArgs>, ThriftStruct<ShareAddLookCountArgs, ShareAddLookCountArgsField> {

    /**
     * Struct name written at the start of each standard-scheme encoding.
     */
    static final TStruct STRUCT_DESC = new TStruct("ShareAddLookCount_args");

    /**
     * Wire descriptor for the share id: type 11 is Thrift's STRING, and id 1 must match case 1 in
     * the standard reader and SHAREID in the field enum.
     */
    static final TField SHAREID_FIELD_DESC = new TField("shareid", (byte) 11, (short) 1);
    static final TField DBINFOID_FIELD_DESC = new TField("dbinfoid", (byte) 11, (short) 2);

    /**
     * Maps each scheme class a protocol can report to the factory that builds its codec; read and
     * write look the protocol's class up here, so the protocol must report one of the two classes
     * registered below.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> SCHEMES = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

    static {
        SCHEMES.put(org.apache.thrift.scheme.StandardScheme.class, new ShareAddLookCountArgsStandardSchemeFactory());
        SCHEMES.put(org.apache.thrift.scheme.TupleScheme.class, new ShareAddLookCountArgsTupleSchemeFactory());
    }

    /**
     * Public and mutable; null means not set, so assigning null directly unsets the field.
     */
    public String shareId;
    public String dbinfoId;

    /**
     * Unmodifiable map from each field to its name, requirement 3 (Thrift's default requirement,
     * neither required nor optional) and value type 11 (STRING).
     */
    public static final Map<ShareAddLookCountArgsField, FieldMetaData> META_DATA_MAP;
    static {
        Map<ShareAddLookCountArgsField, FieldMetaData> tmpMap = new EnumMap<ShareAddLookCountArgsField, FieldMetaData>(ShareAddLookCountArgsField.class);
        tmpMap.put(ShareAddLookCountArgsField.SHAREID, new FieldMetaData("shareid", (byte)3,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(ShareAddLookCountArgsField.DBINFOID, new FieldMetaData("dbinfoid", (byte)3,
                new FieldValueMetaData((byte)11)));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        // Registering under this class lets Thrift's generic tooling find the field layout through
        // FieldMetaData.getStructMetaDataMap.
        FieldMetaData.addStructMetaDataMap(ShareAddLookCountArgs.class, META_DATA_MAP);
    }

    /**
     * Presence is just the null check, so passing true keeps the current value and only false
     * clears it; the schemes call it with true right after assigning.
     */
    public void setShareIdIsSet(boolean value) {
        if (!value) {
            this.shareId = null;
        }
    }

    public void setDbinfoIdIsSet(boolean value) {
        if (!value) {
            this.dbinfoId = null;
        }
    }

    /**
     * Two unset fields count as equal, a set field against an unset one is unequal, and set fields
     * compare with String.equals; for example ("a", null) equals ("a", null) but not ("a", "").
     */
    public boolean deepEquals(ShareAddLookCountArgs that) {
        if (that == null)
            return false;
        boolean this_present_shareId = true && this.isSetShareId();
        boolean that_present_shareId = true && that.isSetShareId();
        if (this_present_shareId || that_present_shareId) {
            if (!(this_present_shareId && that_present_shareId))
                return false;
            if (!this.shareId.equals(that.shareId))
                return false;
        }
        boolean this_present_dbinfoId = true && this.isSetDbinfoId();
        boolean that_present_dbinfoId = true && that.isSetDbinfoId();
        if (this_present_dbinfoId || that_present_dbinfoId) {
            if (!(this_present_dbinfoId && that_present_dbinfoId))
                return false;
            if (!this.dbinfoId.equals(that.dbinfoId))
                return false;
        }
        return true;
    }

    public ShareAddLookCountArgs() {
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * ShareAddLookCountArgs().setShareId(s).setDbinfoId(d).
     */
    public ShareAddLookCountArgs setShareId(String shareId) {
        this.shareId = shareId;
        return this;
    }

    public boolean isSetShareId() {
        return this.shareId != null;
    }

    public ShareAddLookCountArgs setDbinfoId(String dbinfoId) {
        this.dbinfoId = dbinfoId;
        return this;
    }

    public boolean isSetDbinfoId() {
        return this.dbinfoId != null;
    }

    /**
     * Delegates to deepEquals for any ShareAddLookCountArgs, subclasses included, and returns
     * false for null or any other type.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ShareAddLookCountArgs)
            return this.deepEquals((ShareAddLookCountArgs)that);
        return false;
    }

    /**
     * Hashes a list of presence flags, each followed by its value only when set, so the hash
     * agrees with deepEquals; shareId "a" with dbinfoId null hashes the list [true, "a", false].
     */
    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();

        boolean present_shareId = true && (isSetShareId());
        list.add(present_shareId);
        if (present_shareId)
            list.add(shareId);

        boolean present_dbinfoId = true && (isSetDbinfoId());
        list.add(present_dbinfoId);
        if (present_dbinfoId)
            list.add(dbinfoId);

        return list.hashCode();
    }

    /**
     * Orders by class name when the classes differ, then field by field: unset sorts before set
     * because Boolean false is less than true, and two set values compare as strings. other must
     * not be null, since getClass is called on it.
     */
    @Override
    public int compareTo(ShareAddLookCountArgs other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        ShareAddLookCountArgs typedOther = (ShareAddLookCountArgs)other;

        lastComparison = Boolean.valueOf(isSetShareId()).compareTo(typedOther.isSetShareId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShareId()) {
            lastComparison = TBaseHelper.compareTo(this.shareId, typedOther.shareId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDbinfoId()).compareTo(typedOther.isSetDbinfoId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDbinfoId()) {
            lastComparison = TBaseHelper.compareTo(this.dbinfoId, typedOther.dbinfoId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Fills this object from the protocol using the scheme for its class; fields absent from the
     * input keep their current values.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints unset fields as the word null, e.g. ShareAddLookCount_args(shareid:abc,
     * dbinfoid:null).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShareAddLookCount_args(");

        sb.append("shareid:");
        if (this.shareId == null) {
            sb.append("null");
        } else {
            sb.append(this.shareId);
        }
        sb.append(", ");
        sb.append("dbinfoid:");
        if (this.dbinfoId == null) {
            sb.append("null");
        } else {
            sb.append(this.dbinfoId);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Neither field is required, so there is nothing to check; the standard scheme still calls
     * this after reading and before writing.
     */
    public void validate() {
        // no required fields to check
    }

}
