/*
 * Holds the reply to a child-birthday update as a single optional string, success, and moves it to
 * and from Thrift protocols. read and write look up a factory by the protocol's scheme class in a
 * static table, and the resulting scheme reads or writes the public field directly. A field counts
 * as set exactly when it is non-null, and equals, hashCode and compareValue all follow that rule.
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

public class UpdateChildBirthdayResult
		implements
			Serializable,
			Cloneable,
			Comparable<UpdateChildBirthdayResult>,
			ThriftStruct<UpdateChildBirthdayResult, UpdateChildBirthdayResultField> {

	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
			"UpdateChildBirthday_result");

	/**
	 * Id 0 and type 11 here must match the case UpdateChildBirthdayResultStandardScheme reads, or
	 * the value would be skipped on decode.
	 */
	static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"success", (byte) 11, (short) 0);

	/**
	 * Keyed by scheme kind; filled once in the static block below and only read afterwards.
	 */
	private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemeFactories = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

	static {
		schemeFactories
				.put(org.apache.thrift.scheme.StandardScheme.class,
						new UpdateChildBirthdayResultStandardSchemeFactory());
		schemeFactories.put(org.apache.thrift.scheme.TupleScheme.class,
				new UpdateChildBirthdayResultTupleSchemeFactory());
	}

	public String success;

	// field metadata, keyed by UpdateChildBirthdayResultField
	public static final Map metaDataMap;
	static {
		// Built as an EnumMap keyed by the field enum, then wrapped read-only and registered with
		// FieldMetaData under this class.
		Map tmpMap = new EnumMap<>(UpdateChildBirthdayResultField.class);
		tmpMap.put(
				UpdateChildBirthdayResultField.SUCCESS,
				new org.apache.thrift.meta_data.FieldMetaData("success",
						(byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData(
								(byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData
				.addStructMetaDataMap(UpdateChildBirthdayResult.class, metaDataMap);
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot)
			throws org.apache.thrift.TException {
		// The protocol's getScheme result must be one of the two registered keys; each call gets a
		// fresh scheme object.
		schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot)
			throws org.apache.thrift.TException {
		schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	/**
	 * Only false has an effect, nulling success; since presence means non-null, passing true
	 * leaves the field as it is.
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
		if (that == null)
			return false;
		if (that instanceof UpdateChildBirthdayResult)
			return this.deepEquals((UpdateChildBirthdayResult) that);
		return false;
	}

	/**
	 * Two unset results are equal; one set and one unset are not.
	 */
	public boolean deepEquals(
			UpdateChildBirthdayResult that) {
		if (that == null)
			return false;

		boolean this_present_success = this.isSetSuccess();
		boolean that_present_success = that.isSetSuccess();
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
		// Presence flags are hashed along with values, so an unset result hashes the list [false]
		// and a set one hashes [true, success].
		List<Object> list = new ArrayList<Object>();

		boolean present_success = true && (isSetSuccess());
		list.add(present_success);
		if (present_success)
			list.add(success);

		return list.hashCode();
	}

	@Override
	public int compareTo(UpdateChildBirthdayResult other) {
		return this.compareValue(other);
	}

	public int compareValue(
			UpdateChildBirthdayResult other) {
		// Other must be non-null, since getClass on null throws.
		if (!this.getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Unset sorts before set: Boolean false compared with true is negative.
		lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(
				other.isSetSuccess());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isSetSuccess()) {
			lastComparison = TBaseHelper.compareTo(
					this.success, other.success);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Has no rule to check, so any state passes; the schemes still call it around each read and
	 * write.
	 */
	public void validate() {}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("UpdateChildBirthday_result(");

		sb.append("success:");
		if (this.success == null) {
			sb.append("null");
		} else {
			sb.append(this.success);
		}
		sb.append(")");
		return sb.toString();
	}
}
