/*
 * Carries the single string answer of the score-list call, held in success under field ID 0, and
 * moves it through a Thrift protocol. As with the argument struct, the field counts as set exactly
 * when it is non-null. read and write pick the standard or tuple scheme from a static map keyed by
 * the protocol's scheme class. Equality, ordering and hashing all reduce to comparing presence and
 * then the string.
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

public class GetScoreListContantResult
		implements
		ThriftStruct<GetScoreListContantResult, GetScoreListContantResultFields>,
		Serializable, Cloneable, Comparable<GetScoreListContantResult> {
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
			"GetScoreListContant_result");

	static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"success", org.apache.thrift.protocol.TType.STRING, (short) 0);

	/**
	 * Filled by the static block below before any instance can be read or written.
	 */
	private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

	/**
	 * A null success means no result value. An empty string is still a present value, and both
	 * schemes send it.
	 */
	public String success;

	static {
		schemes.put(org.apache.thrift.scheme.StandardScheme.class,
				new GetScoreListContantResultStandardSchemeFactory());
		schemes.put(org.apache.thrift.scheme.TupleScheme.class,
				new GetScoreListContantResultTupleSchemeFactory());
	}

	/**
	 * Holds a single entry, keyed by the enum, which is also registered with FieldMetaData for
	 * this class.
	 */
	public static final Map<GetScoreListContantResultFields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

	static {
		Map<GetScoreListContantResultFields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<GetScoreListContantResultFields, org.apache.thrift.meta_data.FieldMetaData>(
				GetScoreListContantResultFields.class);
		tmpMap.put(
				GetScoreListContantResultFields.SUCCESS,
				new org.apache.thrift.meta_data.FieldMetaData(
						"success",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData(
								org.apache.thrift.protocol.TType.STRING)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(
				GetScoreListContantResult.class, metaDataMap);
	}

	public GetScoreListContantResult() {
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot)
			throws org.apache.thrift.TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot,
				this);
	}

	/**
	 * Only false changes anything, clearing success to null.
	 */
	public void setSuccessIsSet(boolean value) {
		if (!value) {
			this.success = null;
		}
	}

	public boolean isSetSuccess() {
		return this.success != null;
	}

	/**
	 * Two results are equal when both lack success or both hold equal strings; if only one side
	 * has a value, they are unequal.
	 */
	public boolean isEqualTo(GetScoreListContantResult that) {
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

	/**
	 * When the runtime classes differ, orders by class name. Otherwise an absent success sorts
	 * before a present one, and two present values compare as strings, so "abc" precedes "abd".
	 */
	public int compareToValue(
			GetScoreListContantResult other) {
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
			lastComparison = TBaseHelper.compareTo(this.success,
					other.success);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Checks nothing, so both schemes accept a result without success.
	 */
	public void validate() {
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot)
			throws org.apache.thrift.TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot,
				this);
	}

	public int compareTo(GetScoreListContantResult other) {
		return compareToValue(other);
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof GetScoreListContantResult)
			return this
					.isEqualTo((GetScoreListContantResult) that);
		return false;
	}

	/**
	 * Hashes a list of the presence flag plus the value when present, e.g. [true, "x"], so objects
	 * that are equal under isEqualTo hash the same.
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
	 * Prints null for an absent value, e.g. GetScoreListContant_result(success:null).
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("GetScoreListContant_result(");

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
