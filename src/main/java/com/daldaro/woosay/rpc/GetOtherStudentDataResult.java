package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.b.d_2;

/**
 * Result struct for GetOtherStudentData with one optional string, success, at field id 0. The
 * field counts as set when it is non-null.
 */
public class GetOtherStudentDataResult implements Serializable, Cloneable,
		Comparable, org.apache.b.c_2 {
	static final org.apache.b.b.k STRUCT_DESC = new org.apache.b.b.k(
			"GetOtherStudentData_result");

	static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2(
			"success", (byte) 11, (short) 0);

	/**
	 * Same lookup rule as the args: only the two registered scheme classes resolve, and any other
	 * key throws NullPointerException.
	 */
	private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEME_FACTORIES = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

	public static final Map<GetOtherStudentDataResultField, org.apache.b.a.a_2> metaDataMap;

	public String success;

	static {
		SCHEME_FACTORIES
				.put(org.apache.b.c.c_2.class,
						new GetOtherStudentDataResultStandardSchemeFactory());
		SCHEME_FACTORIES
				.put(org.apache.b.c.d.class,
						new GetOtherStudentDataResultTupleSchemeFactory());
		Map<GetOtherStudentDataResultField, org.apache.b.a.a_2> tmpMap = new EnumMap<GetOtherStudentDataResultField, org.apache.b.a.a_2>(
				GetOtherStudentDataResultField.class);
		tmpMap.put(GetOtherStudentDataResultField.SUCCESS, new org.apache.b.a.a_2(
				"success",
				(byte) 3,
				new org.apache.b.a.b_2(
						(byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.b.a.a_2.a(
				GetOtherStudentDataResult.class, metaDataMap);
	}

	public GetOtherStudentDataResult() {
	}

	@Override
	public void a(org.apache.b.b.g iprot)
			throws org.apache.b.f {
		SCHEME_FACTORIES.get(iprot.z()).b().a(iprot, this);
	}

	/**
	 * true changes nothing; false clears success.
	 */
	public void setSuccessIsSet(boolean value) {
		if (!value) {
			this.success = null;
		}
	}

	/**
	 * Returns true if field success is set (has been assigned a value) and false otherwise
	 */
	public boolean isSetSuccess() {
		return this.success != null;
	}

	/**
	 * Unset equals unset; a set value equals only a set value with an equal string.
	 */
	public boolean deepEquals(GetOtherStudentDataResult other) {
		if (other == null) {
			return false;
		}
		boolean thisHasSuccess = this.isSetSuccess();
		boolean otherHasSuccess = other.isSetSuccess();
		return !thisHasSuccess && !otherHasSuccess || thisHasSuccess
				&& otherHasSuccess && this.success.equals(other.success);
	}

	/**
	 * other must be non-null. An unset success sorts before a set one.
	 */
	public int compareWith(GetOtherStudentDataResult other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(
				Boolean.valueOf(other.isSetSuccess()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSuccess()) {
			lastComparison = d_2.a(this.success, other.success);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Runs around standard-scheme reads and writes only; the tuple scheme skips it.
	 */
	public void validate() {
		// nothing to validate
	}

	@Override
	public void b(org.apache.b.b.g oprot)
			throws org.apache.b.f {
		SCHEME_FACTORIES.get(oprot.z()).b().b(oprot, this);
	}

	@Override
	public int compareTo(
			Object o) {
		// Any argument not of this class throws ClassCastException.
		return this.compareWith((GetOtherStudentDataResult) o);
	}

	@Override
	public boolean equals(
			Object o) {
		if (o == null || !(o instanceof GetOtherStudentDataResult)) {
			return false;
		}
		return this.deepEquals((GetOtherStudentDataResult) o);
	}

	@Override
	public int hashCode() {
		// Example: success "ok" gives the list [true, "ok"]; an unset success gives [false].
		List<Object> list = new ArrayList<Object>();
		boolean present_success = this.isSetSuccess();
		list.add(present_success);
		if (present_success) {
			list.add(this.success);
		}
		return list.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("GetOtherStudentData_result(");
		sb.append("success");
		sb.append(":");
		if (this.success == null) {
			sb.append("null");
		} else {
			sb.append(this.success);
		}
		sb.append(")");
		return sb.toString();
	}
}
