/*
 * Holds the two string arguments of the GetSchoolChangeClass call, studentId and dbinfoId, and
 * moves them to and from a Thrift protocol. read and write look up a factory by the protocol's
 * scheme class and hand this object to the scheme that factory returns. A field is set exactly
 * when non-null. equals, compareTo and hashCode use that test and take studentId before dbinfoId.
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

public class GetSchoolChangeClassArgs implements Serializable, Cloneable,
		Comparable,
		ThriftStruct {
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
			"GetSchoolChangeClass_args");

	/**
	 * studentId has id 1 and dbinfoId has id 2, both with Thrift's string type code 11. The
	 * standard scheme's reader maps these ids back to the fields.
	 */
	static final org.apache.thrift.protocol.TField STUDENTID_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"studentid", (byte) 11,
			(short) 1);
	static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"dbinfoid", (byte) 11,
			(short) 2);

	/**
	 * Keyed by scheme class. If a protocol's getScheme returns a class not registered below, get
	 * returns null and read or write throws NullPointerException.
	 */
	private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

	public static final Map<StudentQueryField, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

	public String studentId;
	public String dbinfoId;

	static {
		// The standard key maps to GetSchoolChangeClassArgsStandardSchemeFactory. read and write
		// use whatever factory is stored under the protocol's scheme class.
		SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class,
				new GetSchoolChangeClassArgsStandardSchemeFactory());
		SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class,
				new StudentQueryStandardSchemeFactory());
		Map<StudentQueryField, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<StudentQueryField, org.apache.thrift.meta_data.FieldMetaData>(
				StudentQueryField.class);
		// Byte 3 is Thrift's default requirement level and 11 its string type code. The map is
		// wrapped read-only below.
		tmpMap.put(StudentQueryField.STUDENTID,
				new org.apache.thrift.meta_data.FieldMetaData("studentid",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData(
								(byte) 11)));
		tmpMap.put(StudentQueryField.DBINFOID,
				new org.apache.thrift.meta_data.FieldMetaData("dbinfoid",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData(
								(byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Records the metadata in Thrift's per-class registry under this class.
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(
				GetSchoolChangeClassArgs.class, metaDataMap);
	}

	public GetSchoolChangeClassArgs() {
	}

	/**
	 * Returns this for chaining. Passing null makes the field unset.
	 */
	public GetSchoolChangeClassArgs setStudentId(String studentId) {
		this.studentId = studentId;
		return this;
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot)
			throws org.apache.thrift.TException {
		// A new scheme object is built through the looked-up factory on each call.
		SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	/**
	 * True changes nothing, because set-ness is only non-null; false clears studentId.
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
	 * studentId is checked first, and a mismatch returns false before dbinfoId is looked at. Both
	 * unset counts as equal, but null against "" does not.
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
	 * Unset sorts before set at each step. Example: both have studentId "s1", this dbinfoId "a"
	 * and other's "b", so the result is negative and comes from dbinfoId. A null other throws
	 * NullPointerException.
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
			lastComparison = TBaseHelper.compareTo(this.studentId, other.studentId);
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
			lastComparison = TBaseHelper.compareTo(this.dbinfoId, other.dbinfoId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Returns this for chaining. Passing null makes the field unset.
	 */
	public GetSchoolChangeClassArgs setDbinfoId(String dbinfoId) {
		this.dbinfoId = dbinfoId;
		return this;
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot)
			throws org.apache.thrift.TException {
		SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	/**
	 * True changes nothing, because set-ness is only non-null; false clears dbinfoId.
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

	public void validate() {
		// nothing to validate
	}

	@Override
	public int compareTo(Object o) {
		// Any object of another type throws ClassCastException here.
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
		// Presence flags go in before set values, so objects that deepEquals accepts hash alike.
		// For example, studentId "s1" and dbinfoId null hash [true, "s1", false].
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
		// For example, studentId "s1" and dbinfoId null print
		// GetSchoolChangeClass_args(studentid:s1, dbinfoid:null).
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
