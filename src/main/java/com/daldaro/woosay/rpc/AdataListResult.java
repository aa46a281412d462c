/*
 * Holds the single string result, success, of the GetAdataList call and serializes it with Thrift.
 * The static block registers a standard and a tuple scheme factory keyed by scheme class, and read
 * and write hand the struct to whichever one matches the protocol's getScheme(). Success counts as
 * present exactly when it is non-null. Equality, ordering, hashing and both schemes all test that
 * presence first and then the value.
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

public class AdataListResult implements Serializable, Cloneable, Comparable, ThriftStruct {

	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetAdataList_result");
	/**
	 * The standard scheme writes this descriptor; type byte 11 is Thrift's string type, and id 0
	 * is the id its read switch matches.
	 */
	static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 11, (short) 0);
	private static final Map<Class<?>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<?>, org.apache.thrift.scheme.SchemeFactory>();

	public static final Map<AdataListResultField, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

	/**
	 * Null means unset; presence checks, schemes and toString all read this field directly.
	 */
	public String success;

	static {
		schemes.put(org.apache.thrift.scheme.StandardScheme.class, new AdataListResultStandardSchemeFactory());
		schemes.put(org.apache.thrift.scheme.TupleScheme.class, new AdataListResultTupleSchemeFactory());

		Map<AdataListResultField, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<AdataListResultField, org.apache.thrift.meta_data.FieldMetaData>(AdataListResultField.class);
		// Requirement byte 3 is Thrift's default requirement and value type 11 its string type;
		// the map is unmodifiable once wrapped below.
		tmpMap.put(AdataListResultField.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData("success", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(AdataListResult.class, metaDataMap);
	}

	/**
	 * The scheme is looked up by the class iprot.getScheme() returns. Only the two classes put in the
	 * static block resolve; any other gives null and a NullPointerException.
	 */
	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
		// Same lookup as read, so an unregistered scheme class fails the same way on write.
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	/**
	 * Only false has an effect, clearing success to null; true changes nothing because presence is
	 * derived from the value.
	 */
	public void setSuccessIsSet(boolean value) {
		if (!value) {
			this.success = null;
		}
	}

	public boolean isSetSuccess() {
		return this.success != null;
	}

	public boolean isEqualTo(AdataListResult other) {
		if (other == null) {
			return false;
		}

		// Both must be unset, or both set with equal strings; e.g. null against null returns true,
		// "a" against null returns false.
		boolean this_present_success = true && this.isSetSuccess();
		boolean that_present_success = true && other.isSetSuccess();
		if (this_present_success || that_present_success) {
			if (!(this_present_success && that_present_success))
				return false;
			if (!this.success.equals(other.success))
				return false;
		}

		return true;
	}

	public int compareWith(AdataListResult other) {
		int lastComparison = 0;

		// Requires a non-null other; different runtime classes are ordered by class name before
		// the field is looked at.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		// Unset sorts before set because false < true; e.g. unset against "a" gives a negative
		// result.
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

	/**
	 * Has no checks, so both schemes' validate calls accept any state.
	 */
	public void validate() {
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("GetAdataList_result(");
		sb.append("success:");
		if (this.success == null) {
			sb.append("null");
		} else {
			sb.append(this.success);
		}
		sb.append(")");
		return sb.toString();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof AdataListResult) {
			return this.isEqualTo((AdataListResult) that);
		}
		return false;
	}

	@Override
	public int compareTo(Object other) {
		// Throws ClassCastException for any other type, and NullPointerException for null inside
		// compareWith.
		return this.compareWith((AdataListResult) other);
	}

	@Override
	public int hashCode() {
		// Hashes the presence flag followed by the value when set, e.g. [true, "x"] or just
		// [false], so instances equal under isEqualTo hash alike.
		List<Object> list = new ArrayList<Object>();
		boolean present_success = true && (isSetSuccess());
		list.add(Boolean.valueOf(present_success));
		if (present_success) list.add(success);
		return list.hashCode();
	}
}
