package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Result of GetSchoolNewsList. It has one optional string, success, at id 0, which is set exactly
 * when non-null.
 */
public class GetSchoolNewsListResult implements
	Serializable, Cloneable, Comparable<GetSchoolNewsListResult>, org.apache.b.c_2 {

	static final org.apache.b.b.k STRUCT_DESC = new org.apache.b.b.k(
			"GetSchoolNewsList_result");
	// field type 11 is a string
	static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2(
			"success",
			(byte) 11,
			(short) 0);

	/**
	 * Only the standard and tuple scheme classes are registered. Any other key makes a and b throw
	 * NullPointerException.
	 */
	private static final Map<Class<? extends org.apache.b.c.a_2>,
					org.apache.b.c.b_2> schemes 
									= new HashMap<Class<? extends org.apache.b.c.a_2>,
												  org.apache.b.c.b_2>();
	static {
		schemes.put(org.apache.b.c.c_2.class, new GetSchoolNewsListResultStandardSchemeFactory());
		schemes.put(org.apache.b.c.d.class, new ResultTupleSchemeFactory2());
	}

	public String success;

	public static final Map<ResultCode,
							org.apache.b.a.a_2> metaDataMap;

	static {
		Map<ResultCode, org.apache.b.a.a_2> tmpMap = new EnumMap<ResultCode,
													  org.apache.b.a.a_2>(ResultCode.class);
		// requirement type 3 marks an optional field
		tmpMap.put(ResultCode.SUCCESS, new org.apache.b.a.a_2(
				"success",
				(byte) 3,
				new org.apache.b.a.b_2((byte) 11)));
		
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.b.a.a_2.a(GetSchoolNewsListResult.class,
				metaDataMap);
	}

	/** Returns true if field success is set (has been assigned a value) and false otherwise */
	public boolean isSetSuccess() {
		return this.success != null;
	}

	/**
	 * Only false has an effect, and it nulls success. True changes nothing.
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
	 * Both unset is equal, one set and one unset is unequal, and two set values are compared with
	 * String.equals.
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
		// Example: an unset success hashes the list [false]; a set one hashes [true, success].
		List<Object> list = new ArrayList<Object>();

		boolean present_success = this.isSetSuccess();
		list.add(present_success);
		if (present_success)
			list.add(success);

		return list.hashCode();
	}

	@Override
	public int compareTo(GetSchoolNewsListResult other) {
		// A null other throws NullPointerException. Different classes are ordered by name, and an
		// unset success sorts before a set one.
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
			lastComparison = org.apache.b.d_2.a(this.success,
					other.success);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public void a(org.apache.b.b.g iprot) throws org.apache.b.f {
		schemes.get(iprot.z()).b()
				.a(iprot, this);
	}

	@Override
	public void b(org.apache.b.b.g oprot) throws org.apache.b.f {
		schemes.get(oprot.z()).b()
				.b(oprot, this);
	}

	@Override
	public String toString() {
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
	 * Empty body, so an unset success is accepted.
	 */
	public void validate() throws org.apache.b.f {
	}
}
