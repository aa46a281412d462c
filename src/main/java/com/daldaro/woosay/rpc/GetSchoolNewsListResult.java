/*
 * Holds the single optional string returned by a GetSchoolNewsList call, in the field success with
 * id 0. read and write pick a scheme factory from schemes by the protocol's scheme class, and that
 * scheme fills or emits success. success counts as set exactly when it is non-null, which equals,
 * hashCode, compareTo and the schemes all rely on. Its metadata map is keyed by ResultCode and
 * registered with FieldMetaData under this class.
 */
package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * There is no value setter for success; callers assign the public field directly.
 */
public class GetSchoolNewsListResult implements
	Serializable, Cloneable, Comparable<GetSchoolNewsListResult>, ThriftStruct<GetSchoolNewsListResult, ResultCode> {

	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
			"GetSchoolNewsList_result");
	// field type 11 is a string
	static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"success",
			(byte) 11,
			(short) 0);

	/**
	 * Maps each scheme class to its factory; read and write use the protocol's getScheme() result
	 * as the key, so a class not registered here gives null.
	 */
	private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>,
					org.apache.thrift.scheme.SchemeFactory> schemes 
									= new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>,
												  org.apache.thrift.scheme.SchemeFactory>();
	static {
		schemes.put(org.apache.thrift.scheme.StandardScheme.class, new GetSchoolNewsListResultStandardSchemeFactory());
		schemes.put(org.apache.thrift.scheme.TupleScheme.class, new GetSchoolNewsListResultTupleSchemeFactory());
	}

	/**
	 * Null means unset, and the standard scheme then writes no success field at all.
	 */
	public String success;

	public static final Map<ResultCode,
							org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

	static {
		// Holds one entry, SUCCESS, and is then made unmodifiable so it cannot change after class
		// loading.
		Map<ResultCode, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<ResultCode,
													  org.apache.thrift.meta_data.FieldMetaData>(ResultCode.class);
		// requirement type 3 marks an optional field
		tmpMap.put(ResultCode.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData(
				"success",
				(byte) 3,
				new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetSchoolNewsListResult.class,
				metaDataMap);
	}

	/** Returns true if field success is set (has been assigned a value) and false otherwise */
	public boolean isSetSuccess() {
		return this.success != null;
	}

	/**
	 * false clears success; true does nothing because presence follows from a non-null value.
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
		if (that instanceof GetSchoolNewsListResult)
			return this.deepEquals((GetSchoolNewsListResult) that);
		return false;
	}

	/**
	 * Equal when both results are null or both hold equal strings; one null and one not returns
	 * false.
	 */
	public boolean deepEquals(GetSchoolNewsListResult that) {
		if (that == null) {
			return false;
		}

		boolean this_success = this.isSetSuccess();
		boolean that_success = that.isSetSuccess();
		if (this_success || that_success) {
			if (!(this_success && that_success)) {
				return false;
			}
			if (!this.success.equals(that.success)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Presence flag then value, so null gives [false] and "ok" gives [true, "ok"], which keeps
		// the hash in step with deepEquals.
		List<Object> list = new ArrayList<Object>();

		boolean present_success = this.isSetSuccess();
		list.add(present_success);
		if (present_success)
			list.add(success);

		return list.hashCode();
	}

	@Override
	public int compareTo(GetSchoolNewsListResult other) {
		// Different runtime classes are ordered by class name; otherwise unset sorts before set,
		// and two set values compare as strings.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(
				other.isSetSuccess());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSuccess()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.success,
					other.success);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
		schemes.get(iprot.getScheme()).getScheme()
				.read(iprot, this);
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
		schemes.get(oprot.getScheme()).getScheme()
				.write(oprot, this);
	}

	@Override
	public String toString() {
		// Prints null for an unset result, e.g. GetSchoolNewsList_result(success:null).
		StringBuilder sb = new StringBuilder("GetSchoolNewsList_result(");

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
	 * Checks nothing, so an unset success passes both the standard read and write.
	 */
	public void validate() throws org.apache.thrift.TException {
	}
}
