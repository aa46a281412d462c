/*
 * Carries four string arguments for the GetAttendanceData call, dbinfoid, time, classid and
 * studentid, and serializes them through Thrift. A static block registers standard and tuple
 * scheme factories, plus field metadata keyed by QueryParam constants. read and write pick a
 * factory by the protocol's scheme class. A field counts as set exactly when it is non-null, and
 * the setters, equality, ordering, hash and toString all walk the fields in the order dbinfoid,
 * time, classid, studentid.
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

public class AttendanceDataArgs implements Serializable, Cloneable, Comparable, ThriftStruct {

	/**
	 * The standard scheme's write uses these descriptors: every field is type 11, Thrift's string,
	 * with ids 1 to 4 in declaration order, and its read switch matches the same ids.
	 */
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetAttendanceData_args");
	static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte) 11, (short) 1);
	static final org.apache.thrift.protocol.TField TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("time", (byte) 11, (short) 2);
	static final org.apache.thrift.protocol.TField CLASSID_FIELD_DESC = new org.apache.thrift.protocol.TField("classid", (byte) 11, (short) 3);
	static final org.apache.thrift.protocol.TField STUDENTID_FIELD_DESC = new org.apache.thrift.protocol.TField("studentid", (byte) 11, (short) 4);

	/**
	 * Keyed by scheme class; read and write fetch the factory using the protocol's getScheme(). Only the two
	 * classes put in the static block resolve; anything else gives null and a
	 * NullPointerException.
	 */
	private static final Map<Class<?>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<?>, org.apache.thrift.scheme.SchemeFactory>();

	/**
	 * Unmodifiable once the static block finishes; the same map is registered with FieldMetaData
	 * for this class.
	 */
	public static final Map<QueryParam, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

	/**
	 * Each is null when unset; the schemes, isSet methods and setters read and write these
	 * directly.
	 */
	public String dbinfoid;
	public String time;
	public String classid;
	public String studentid;

	static {
		schemes.put(org.apache.thrift.scheme.StandardScheme.class, new AttendanceDataArgsStandardSchemeFactory());
		schemes.put(org.apache.thrift.scheme.TupleScheme.class, new AttendanceDataArgsTupleSchemeFactory());

		Map<QueryParam, org.apache.thrift.meta_data.FieldMetaData> injectTmpMaps = new EnumMap<>(QueryParam.class);
		// Requirement byte 3 is Thrift's default requirement and value type 11 its string type,
		// the same for all four entries.
		injectTmpMaps.put(QueryParam.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData(
				(byte) 11)));
		injectTmpMaps.put(QueryParam.TIME, new org.apache.thrift.meta_data.FieldMetaData("time", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData(
				(byte) 11)));
		injectTmpMaps.put(QueryParam.CLASSID, new org.apache.thrift.meta_data.FieldMetaData("classid", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData(
				(byte) 11)));
		injectTmpMaps.put(QueryParam.STUDENTID, new org.apache.thrift.meta_data.FieldMetaData("studentid", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData(
				(byte) 11)));

		metaDataMap = Collections.unmodifiableMap(injectTmpMaps);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(AttendanceDataArgs.class, metaDataMap);
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
		// The factory returns a new scheme on each call, so no scheme instance is shared between
		// reads.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);

	}

	/**
	 * Presence follows from nullness, so only false has an effect, clearing the value; true leaves
	 * it as is. The other three set-flag methods below work the same way.
	 */
	public void setDbinfoidIsSet(boolean value) {
		if (!value) {
			this.dbinfoid = null;
		}
	}

	public boolean isSetDbinfoid() {
		return this.dbinfoid != null;
	}

	public void setTimeIsSet(boolean value) {
		if (!value) {
			this.time = null;
		}
	}

	public boolean isSetTime() {
		return this.time != null;
	}

	public void setClassidIsSet(boolean value) {
		if (!value) {
			this.classid = null;
		}
	}

	public boolean isSetClassid() {
		return this.classid != null;
	}

	public void setStudentidIsSet(boolean value) {
		if (!value) {
			this.studentid = null;
		}
	}

	public boolean isSetStudentid() {
		return this.studentid != null;
	}

	@Override
	public int compareTo(Object other) {
		// Throws ClassCastException when other is not an AttendanceDataArgs, and
		// NullPointerException when it is null.
		return compareWith((AttendanceDataArgs) other);
	}

	public boolean isEqualTo(AttendanceDataArgs other) {
		if (other == null) {
			return false;
		}

		// For each field, both must be unset, or both set with equal strings; e.g. time null on
		// both sides passes, while time "a" against null returns false.
		boolean this_present_dbinfoid = true && this.isSetDbinfoid();
		boolean that_present_dbinfoid = true && other.isSetDbinfoid();
		if (this_present_dbinfoid || that_present_dbinfoid) {
			if (!(this_present_dbinfoid && that_present_dbinfoid))
				return false;
			if (!this.dbinfoid.equals(other.dbinfoid))
				return false;
		}

		boolean this_present_time = true && this.isSetTime();
		boolean that_present_time = true && other.isSetTime();
		if (this_present_time || that_present_time) {
			if (!(this_present_time && that_present_time))
				return false;
			if (!this.time.equals(other.time))
				return false;
		}

		boolean this_present_classid = true && this.isSetClassid();
		boolean that_present_classid = true && other.isSetClassid();
		if (this_present_classid || that_present_classid) {
			if (!(this_present_classid && that_present_classid))
				return false;
			if (!this.classid.equals(other.classid))
				return false;
		}

		boolean this_present_studentid = true && this.isSetStudentid();
		boolean that_present_studentid = true && other.isSetStudentid();
		if (this_present_studentid || that_present_studentid) {
			if (!(this_present_studentid && that_present_studentid))
				return false;
			if (!this.studentid.equals(other.studentid))
				return false;
		}

		return true;
	}

	/**
	 * Orders by presence and then value, field by field in the order dbinfoid, time, classid,
	 * studentid, stopping at the first difference.
	 */
	public int compareWith(AttendanceDataArgs other) {
		int lastComparison = 0;

		// Different runtime classes are ordered by class name before any field is compared; other
		// must not be null.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		// Unset sorts first because false < true; e.g. dbinfoid null against "1" returns a
		// negative value without looking at later fields.
		lastComparison = Boolean.valueOf(isSetDbinfoid()).compareTo(other.isSetDbinfoid());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDbinfoid()) {
			lastComparison = TBaseHelper.compareTo(this.dbinfoid, other.dbinfoid);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetTime()).compareTo(other.isSetTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTime()) {
			lastComparison = TBaseHelper.compareTo(this.time, other.time);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetClassid()).compareTo(other.isSetClassid());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetClassid()) {
			lastComparison = TBaseHelper.compareTo(this.classid, other.classid);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetStudentid()).compareTo(other.isSetStudentid());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStudentid()) {
			lastComparison = TBaseHelper.compareTo(this.studentid, other.studentid);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Has no checks, so the schemes' validate calls never reject a struct.
	 */
	public void validate() {

	}

	/**
	 * Returns this so calls chain, e.g. new AttendanceDataArgs().setDbinfoid("d").setTime("t");
	 * passing null unsets the field.
	 */
	public AttendanceDataArgs setDbinfoid(String dbinfoid) {
		this.dbinfoid = dbinfoid;
		return this;
	}

	public AttendanceDataArgs setTime(String time) {
		this.time = time;
		return this;
	}

	public AttendanceDataArgs setClassid(String classid) {
		this.classid = classid;
		return this;
	}

	public AttendanceDataArgs setStudentid(String studentid) {
		this.studentid = studentid;
		return this;
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}

		if (that instanceof AttendanceDataArgs) {
			return this.isEqualTo((AttendanceDataArgs) that);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each field adds its presence flag and, when set, its value, so structs equal under
		// isEqualTo hash alike; e.g. only time "t" set gives [false, true, "t", false, false].
		List<Object> list = new ArrayList<Object>();

		boolean present_dbinfoid = true && (isSetDbinfoid());
		list.add(Boolean.valueOf(present_dbinfoid));
		if (present_dbinfoid) {
			list.add(dbinfoid);
		}

		boolean present_time = true && (isSetTime());
		list.add(Boolean.valueOf(present_time));
		if (present_time) {
			list.add(time);
		}

		boolean present_classid = true && (isSetClassid());
		list.add(Boolean.valueOf(present_classid));
		if (present_classid) {
			list.add(classid);
		}

		boolean present_studentid = true && (isSetStudentid());
		list.add(Boolean.valueOf(present_studentid));
		if (present_studentid) {
			list.add(studentid);
		}

		return list.hashCode();
	}

	@Override
	public String toString() {
		// Prints every field, writing the text null for unset ones, e.g.
		// GetAttendanceData_args(dbinfoid:d, time:null, classid:null, studentid:null).
		StringBuilder sb = new StringBuilder("GetAttendanceData_args(");

		sb.append("dbinfoid:");
		if (this.dbinfoid == null) {
			sb.append("null");
		} else {
			sb.append(this.dbinfoid);
		}
		sb.append(", ");
		sb.append("time:");
		if (this.time == null) {
			sb.append("null");
		} else {
			sb.append(this.time);
		}
		sb.append(", ");
		sb.append("classid:");
		if (this.classid == null) {
			sb.append("null");
		} else {
			sb.append(this.classid);
		}
		sb.append(", ");
		sb.append("studentid:");
		if (this.studentid == null) {
			sb.append("null");
		} else {
			sb.append(this.studentid);
		}
		sb.append(")");
		return sb.toString();
	}
}
