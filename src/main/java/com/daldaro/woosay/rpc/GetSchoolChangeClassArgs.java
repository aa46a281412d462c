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
 * Argument struct for GetSchoolChangeClass with optional strings studentId (id 1) and dbinfoId (id
 * 2). A field counts as set when it is non-null.
 */
public class GetSchoolChangeClassArgs implements Serializable, Cloneable,
		Comparable,
		org.apache.b.c_2 {
	static final org.apache.b.b.k STRUCT_DESC = new org.apache.b.b.k(
			"GetSchoolChangeClass_args");

	static final org.apache.b.b.c_2 STUDENTID_FIELD_DESC = new org.apache.b.b.c_2(
			"studentid", (byte) 11,
			(short) 1);
	static final org.apache.b.b.c_2 DBINFOID_FIELD_DESC = new org.apache.b.b.c_2(
			"dbinfoid", (byte) 11,
			(short) 2);

	/**
	 * Only the two registered keys resolve; an unregistered scheme class makes get return null and
	 * the call throw NullPointerException.
	 */
	private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEME_FACTORIES = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

	public static final Map<StudentQueryField, org.apache.b.a.a_2> metaDataMap;

	public String studentId;
	public String dbinfoId;

	static {
		SCHEME_FACTORIES.put(org.apache.b.c.c_2.class,
				new GetSchoolChangeClassArgsStandardSchemeFactory());
		SCHEME_FACTORIES.put(org.apache.b.c.d.class,
				new StudentQueryStandardSchemeFactory());
		Map<StudentQueryField, org.apache.b.a.a_2> tmpMap = new EnumMap<StudentQueryField, org.apache.b.a.a_2>(
				StudentQueryField.class);
		tmpMap.put(StudentQueryField.STUDENTID,
				new org.apache.b.a.a_2("studentid",
						(byte) 3,
						new org.apache.b.a.b_2(
								(byte) 11)));
		tmpMap.put(StudentQueryField.DBINFOID,
				new org.apache.b.a.a_2("dbinfoid",
						(byte) 3,
						new org.apache.b.a.b_2(
								(byte) 11)));
		// tmpMap is not used again, so the registered map stays fixed.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.b.a.a_2.a(
				GetSchoolChangeClassArgs.class, metaDataMap);
	}

	public GetSchoolChangeClassArgs() {
	}

	public GetSchoolChangeClassArgs setStudentId(String studentId) {
		this.studentId = studentId;
		return this;
	}

	@Override
	public void a(org.apache.b.b.g iprot)
			throws org.apache.b.f {
		SCHEME_FACTORIES.get(iprot.z()).b().a(iprot, this);
	}

	/**
	 * true changes nothing; false clears studentId.
	 */
	public void setStudentIdIsSet(boolean value) {
		if (!value) {
			this.studentId = null;
		}
	}

	/** Returns true if field studentid is set (has been assigned a value) and false otherwise */
	public boolean isSetStudentId() {
		return this.studentId != null;
	}

	/**
	 * Unset matches unset, and a set value matches only a set value with an equal string.
	 * studentId is checked first.
	 */
	public boolean deepEquals(GetSchoolChangeClassArgs other) {
		if (other == null) {
			return false;
		}
		boolean thisHasStudentId = this.isSetStudentId();
		boolean otherHasStudentId = other.isSetStudentId();
		if (!(!thisHasStudentId && !otherHasStudentId || thisHasStudentId
				&& otherHasStudentId && this.studentId.equals(other.studentId))) {
			return false;
		}
		boolean thisHasDbinfoId = this.isSetDbinfoId();
		boolean otherHasDbinfoId = other.isSetDbinfoId();
		return !thisHasDbinfoId && !otherHasDbinfoId || thisHasDbinfoId
				&& otherHasDbinfoId && this.dbinfoId.equals(other.dbinfoId);
	}

	/**
	 * other must be non-null. An unset field sorts before a set one, and studentId decides before
	 * dbinfoId.
	 */
	public int compareWith(GetSchoolChangeClassArgs other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		int lastComparison = Boolean.valueOf(isSetStudentId()).compareTo(
				Boolean.valueOf(other.isSetStudentId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStudentId()) {
			lastComparison = d_2.a(this.studentId, other.studentId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDbinfoId()).compareTo(
				Boolean.valueOf(other.isSetDbinfoId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDbinfoId()) {
			lastComparison = d_2.a(this.dbinfoId, other.dbinfoId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public GetSchoolChangeClassArgs setDbinfoId(String dbinfoId) {
		this.dbinfoId = dbinfoId;
		return this;
	}

	@Override
	public void b(org.apache.b.b.g oprot)
			throws org.apache.b.f {
		SCHEME_FACTORIES.get(oprot.z()).b().b(oprot, this);
	}

	/**
	 * Same rule as setStudentIdIsSet: only false has an effect.
	 */
	public void setDbinfoIdIsSet(boolean value) {
		if (!value) {
			this.dbinfoId = null;
		}
	}

	/** Returns true if field dbinfoid is set (has been assigned a value) and false otherwise */
	public boolean isSetDbinfoId() {
		return this.dbinfoId != null;
	}

	/**
	 * Runs after standard-scheme reads and before standard-scheme writes; the tuple scheme never
	 * calls it.
	 */
	public void validate() {
		// nothing to validate
	}

	@Override
	public int compareTo(Object o) {
		// Any argument not of this class throws ClassCastException.
		return this.compareWith((GetSchoolChangeClassArgs) o);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof GetSchoolChangeClassArgs)) {
			return false;
		}
		return this.deepEquals((GetSchoolChangeClassArgs) o);
	}

	@Override
	public int hashCode() {
		// Putting each presence flag before its value keeps the hash consistent with deepEquals.
		// Example: only studentId "s" set gives [true, "s", false].
		List<Object> list = new ArrayList<Object>();
		boolean present_studentId = this.isSetStudentId();
		list.add(present_studentId);
		if (present_studentId) {
			list.add(this.studentId);
		}
		boolean present_dbinfoId = this.isSetDbinfoId();
		list.add(present_dbinfoId);
		if (present_dbinfoId) {
			list.add(this.dbinfoId);
		}
		return list.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("GetSchoolChangeClass_args(");
		sb.append("studentid:");
		if (this.studentId == null) {
			sb.append("null");
		} else {
			sb.append(this.studentId);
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
}
