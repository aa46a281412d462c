/*
 * Holds the one optional string result, success, of the GetSchoolShareForNewVersion call and lets
 * Thrift move it over the wire. read and write look up a scheme factory in the static map by the
 * protocol's scheme class. The standard or tuple scheme it returns then fills or drains the public
 * success field. Presence means success is non-null, and equality, ordering and hashing all follow
 * that rule.
 */
package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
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

public class GetSchoolShareForNewVersionResult implements Serializable, Cloneable, Comparable, ThriftStruct {
    static final TStruct STRUCT_DESC = new TStruct("GetSchoolShareForNewVersion_result");
    /**
     * Type 11 is the Thrift string type, and id 0 must match both the standard scheme's read
     * switch and the enum's thrift id.
     */
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 11, (short) 0);
    /**
     * Keyed by StandardScheme or TupleScheme class, as TProtocol.getScheme returns; any other
     * class yields a null factory and a NullPointerException.
     */
    private static final Map schemeFactories = new HashMap();
    public static final Map metaDataMap;
    public String success;

    static {
	schemeFactories.put(StandardScheme.class, new GetSchoolShareForNewVersionResultStandardSchemeFactory());
	schemeFactories.put(TupleScheme.class, new GetSchoolShareForNewVersionResultTupleSchemeFactory());
	Map stringValueMap = new EnumMap(GetSchoolShareForNewVersionResultFields.class);
	// Records requirement code 3 and value type 11; the map is made read-only and registered with
	// FieldMetaData under this class.
	stringValueMap.put(GetSchoolShareForNewVersionResultFields.SUCCESS, new FieldMetaData("success", (byte) 3, new FieldValueMetaData(
		(byte) 11)));
	metaDataMap = Collections.unmodifiableMap(stringValueMap);
	FieldMetaData.addStructMetaDataMap(GetSchoolShareForNewVersionResult.class, metaDataMap);
    }// end 静态代码块

    /**
     * Only false has an effect, clearing success to null; true changes nothing, because a non-null
     * value already counts as set.
     */
    public void setSuccessIsSet(boolean flag) {
	if (!flag) {
	    success = null;
	}
    }// end setSuccessIsSet方法

    public boolean isSetSuccess() {
	return success != null;
    }// end isSetSuccess方法

    /**
     * Equal when both lack success or both hold equal strings; a set value never equals an unset
     * one.
     */
    public boolean equalsTo(GetSchoolShareForNewVersionResult schoolshareforuserresult) {
	if (schoolshareforuserresult == null) {
	    return false;
	}
	boolean flag = isSetSuccess();
	boolean flag1 = schoolshareforuserresult.isSetSuccess();
	return (!flag && !flag1) || (flag && flag1 && success.equals(schoolshareforuserresult.success));
    }// end equalsTo方法

    @Override
    public int compareTo(Object other) {
	return compareToTyped((GetSchoolShareForNewVersionResult) other);
    }// end compareTo方法

    public int compareToTyped(GetSchoolShareForNewVersionResult schoolshareforuserresult) {
	if (!getClass().equals(schoolshareforuserresult.getClass())) {
	    return getClass().getName().compareTo(schoolshareforuserresult.getClass().getName());
	}
	// Unset sorts before set, since Boolean false compares below true: an empty result against one
	// holding "x" gives a negative number.
	int i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(schoolshareforuserresult.isSetSuccess()));
	if (i != 0) {
	    return i;
	}
	if (isSetSuccess()) {
	    i = TBaseHelper.compareTo(success, schoolshareforuserresult.success);
	    if (i != 0) {
		return i;
	    }
	}

	return 0;
    }// end compareToTyped方法

    /**
     * Fields absent from the input keep their current value, because the scheme only assigns what
     * it reads.
     */
    @Override
    public void read(TProtocol protocol) throws TException {
	((SchemeFactory) schemeFactories.get(protocol.getScheme())).getScheme().read(protocol, this);
    }// end 读

    @Override
    public void write(TProtocol protocol) throws TException {
	((SchemeFactory) schemeFactories.get(protocol.getScheme())).getScheme().write(protocol, this);
    }// end 写

    /**
     * Performs no checks, so a result with success unset is read and written without error.
     */
    public void validate() {

    }// end 验证方法

    @Override
    public boolean equals(Object other) {
	if (other != null && (other instanceof GetSchoolShareForNewVersionResult)) {
	    return equalsTo((GetSchoolShareForNewVersionResult) other);
	} else {
	    return false;
	}
    }// end equals方法

    @Override
    public int hashCode() {
	// Hashes the presence flag, then the value if present, which matches equalsTo; an unset result
	// hashes the list [false].
	ArrayList arraylist = new ArrayList();
	boolean flag = isSetSuccess();
	arraylist.add(Boolean.valueOf(flag));
	if (flag) {
	    arraylist.add(success);
	}
	return arraylist.hashCode();
    }// end hashCode方法

    @Override
    public String toString() {
	StringBuilder stringbuilder = new StringBuilder("GetSchoolShareForNewVersion_result(");
	stringbuilder.append("success:");
	if (success == null) {
	    stringbuilder.append("null");
	} else {
	    stringbuilder.append(success);
	}
	stringbuilder.append(")");
	return stringbuilder.toString();
    }// end toString方法
}
