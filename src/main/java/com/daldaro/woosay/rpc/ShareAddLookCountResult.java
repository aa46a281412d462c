/*
 * Carries the string returned by the ShareAddLookCount call in field 0, the id Thrift uses for a
 * method's return value, and moves it to and from protocols. success is set exactly when it is
 * non-null, and equality, hashing, ordering and both schemes follow that rule. read and write
 * choose the standard or tuple codec from SCHEMES by the protocol's scheme class.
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

public class ShareAddLookCountResult implements Serializable, Cloneable, Comparable<ShareAddLookCountResult>, ThriftStruct<ShareAddLookCountResult, ShareAddLookCountResultField> {

    static final TStruct STRUCT_DESC = new TStruct("ShareAddLookCount_result");

    /**
     * Field id 0 marks the return value; type 11 is Thrift's STRING, matching case 0 in the
     * standard reader.
     */
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 11, (short) 0);

    /**
     * Keyed by the scheme class a protocol reports; read and write need the protocol to report one
     * of the two classes registered below.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> SCHEMES = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

    static {
        SCHEMES.put(org.apache.thrift.scheme.StandardScheme.class, new ShareAddLookCountResultStandardSchemeFactory());
        SCHEMES.put(org.apache.thrift.scheme.TupleScheme.class, new ShareAddLookCountResultTupleSchemeFactory());
    }

    /**
     * Null means unset; the field is public, so callers read it directly.
     */
    public String success;

    /**
     * Metadata for the one field: requirement 3 is Thrift's default requirement and value type 11
     * is STRING; the map is registered globally under this class.
     */
    public static final Map<ShareAddLookCountResultField, FieldMetaData> META_DATA_MAP;
    static {
        Map<ShareAddLookCountResultField, FieldMetaData> tmpMap = new EnumMap<ShareAddLookCountResultField, FieldMetaData>(ShareAddLookCountResultField.class);
        tmpMap.put(ShareAddLookCountResultField.SUCCESS, new FieldMetaData("success", (byte)3,
                new FieldValueMetaData((byte)11)));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ShareAddLookCountResult.class, META_DATA_MAP);
    }

    /**
     * Presence is the null check, so true keeps the value and only false clears it.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    /**
     * Unset on both sides is equal, set against unset is not, and two set values compare with
     * String.equals.
     */
    public boolean deepEquals(ShareAddLookCountResult that) {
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

    public ShareAddLookCountResult() {
    }

    public boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ShareAddLookCountResult)
            return this.deepEquals((ShareAddLookCountResult)that);
        return false;
    }

    /**
     * Hashes [present] or [present, value], e.g. [true, "ok"], so the hash matches deepEquals.
     */
    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();

        boolean present_success = true && (isSetSuccess());
        list.add(present_success);
        if (present_success)
            list.add(success);

        return list.hashCode();
    }

    /**
     * Unset sorts before set, then set values compare as strings; other must not be null.
     */
    @Override
    public int compareTo(ShareAddLookCountResult other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        ShareAddLookCountResult typedOther = (ShareAddLookCountResult)other;

        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Overwrites success only when the input carries it.
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // An unset value prints as null, e.g. ShareAddLookCount_result(success:null).
        StringBuilder sb = new StringBuilder("ShareAddLookCount_result(");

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
     * The single field is not required, so there is nothing to check.
     */
    public void validate() {
        // no required fields to check
    }

}
