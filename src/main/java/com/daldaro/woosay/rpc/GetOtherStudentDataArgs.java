/*
 * Holds the two string arguments of the GetOtherStudentData call, dbinfoId and userId, and moves
 * them to and from a Thrift protocol. read and write look up a scheme factory by the protocol's
 * scheme class, and the standard or tuple scheme it returns reads or writes this object's public
 * fields directly. A field counts as set exactly when it is non-null. equals, compareTo and
 * hashCode all build on that test and take dbinfoId before userId.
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

public class GetOtherStudentDataArgs implements Serializable,
		Cloneable, Comparable, ThriftStruct {
	/**
	 * The standard scheme writes this name at the start of every struct; the reader does not check
	 * it.
	 */
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
			"GetOtherStudentData_args");

	/**
	 * Field id 1 carries Thrift's string type code 11. The standard scheme writes this descriptor
	 * before dbinfoId, and its reader maps id 1 back to this field.
	 */
	static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"dbinfoid", (byte) 11, (short) 1);

	static final org.apache.thrift.protocol.TField USERID_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"userid", (byte) 11, (short) 2);

	/**
	 * Keyed by scheme class and looked up with the value of the protocol's getScheme(). Only the two
	 * classes registered below resolve; any other key makes get return null, and the call then
	 * throws a NullPointerException.
	 */
	private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

	public static final Map<GetOtherStudentDataArgsField, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

	public String dbinfoId;

	public String userId;

	static {
		// Both factories are registered in the class initializer, so they are in place before any
		// instance can call read or write.
		SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class,
				new GetOtherStudentDataArgsStandardSchemeFactory());
		SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class,
				new GetOtherStudentDataArgsTupleSchemeFactory());
		Map<GetOtherStudentDataArgsField, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<GetOtherStudentDataArgsField, org.apache.thrift.meta_data.FieldMetaData>(
				GetOtherStudentDataArgsField.class);
		// Byte 3 is Thrift's default requirement level and 11 its string type, matching the wire
		// descriptors above. The wrapped map below is read-only, so put on metaDataMap throws
		// UnsupportedOperationException.
		tmpMap.put(GetOtherStudentDataArgsField.DBINFOID,
				new org.apache.thrift.meta_data.FieldMetaData("dbinfoid",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData(
								(byte) 11)));
		tmpMap.put(GetOtherStudentDataArgsField.USERID,
				new org.apache.thrift.meta_data.FieldMetaData("userid",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData(
								(byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Records the metadata in Thrift's per-class registry, where generic code can look up this
		// struct's fields by class.
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(
				GetOtherStudentDataArgs.class, metaDataMap);
	}

	public GetOtherStudentDataArgs() {
	}

	/**
	 * Returns this so calls can be chained. Passing null makes the field unset.
	 */
	public GetOtherStudentDataArgs setDbinfoId(String dbinfoId) {
		this.dbinfoId = dbinfoId;
		return this;
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot)
			throws org.apache.thrift.TException {
		// Chooses the scheme by the protocol's scheme class, and the factory builds a new scheme
		// object on each call.
		SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	/**
	 * Set-ness is only non-null, so true changes nothing and false clears dbinfoId to null.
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
	 * Fields match when both are unset, or both are set and equal by String.equals. For example,
	 * null and "" differ because "" counts as set.
	 */
	public boolean deepEquals(GetOtherStudentDataArgs other) {
		if (other == null) {
			return false;
		}
		boolean thisHasDbinfoId = this.isSetDbinfoId();
		boolean otherHasDbinfoId = other.isSetDbinfoId();
		if (!(!thisHasDbinfoId && !otherHasDbinfoId || thisHasDbinfoId
				&& otherHasDbinfoId && this.dbinfoId.equals(other.dbinfoId))) {
			return false;
		}
		boolean thisHasUserId = this.isSetUserId();
		boolean otherHasUserId = other.isSetUserId();
		return !thisHasUserId && !otherHasUserId || thisHasUserId
				&& otherHasUserId && this.userId.equals(other.userId);
	}

	/**
	 * Unset sorts before set, because Boolean false orders below true. Example: this dbinfoId null
	 * and other's "a" gives false compared with true, which is -1, so userId is never reached. A
	 * null other throws NullPointerException at getClass.
	 */
	public int compareWith(GetOtherStudentDataArgs other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		int lastComparison = Boolean.valueOf(isSetDbinfoId()).compareTo(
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
		lastComparison = Boolean.valueOf(isSetUserId()).compareTo(
				Boolean.valueOf(other.isSetUserId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUserId()) {
			lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public GetOtherStudentDataArgs setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot)
			throws org.apache.thrift.TException {
		SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	public void setUserIdIsSet(boolean value) {
		if (!value) {
			this.userId = null;
		}
	}

	/** Returns true if field userid is set (has been assigned a value) and false otherwise */
	public boolean isSetUserId() {
		return this.userId != null;
	}

	public void validate() {
		// nothing to validate
	}

	@Override
	public int compareTo(
			Object o) {
		// Any object of another type throws ClassCastException here.
		return this.compareWith((GetOtherStudentDataArgs) o);
	}

	@Override
	public boolean equals(
			Object o) {
		if (o == null || !(o instanceof GetOtherStudentDataArgs)) {
			return false;
		}
		return this.deepEquals((GetOtherStudentDataArgs) o);
	}

	@Override
	public int hashCode() {
		// A presence flag goes in before each set value, so equal objects by deepEquals hash
		// alike. For example, dbinfoId "a" and userId null hash the list [true, "a", false].
		List<Object> list = new ArrayList<Object>();
		boolean present_dbinfoId = this.isSetDbinfoId();
		list.add(present_dbinfoId);
		if (present_dbinfoId) {
			list.add(this.dbinfoId);
		}
		boolean present_userId = this.isSetUserId();
		list.add(present_userId);
		if (present_userId) {
			list.add(this.userId);
		}
		return list.hashCode();
	}

	@Override
	public String toString() {
		// For example, dbinfoId "x" and userId null give GetOtherStudentData_args(dbinfoid:x,
		// userid:null).
		StringBuilder sb = new StringBuilder("GetOtherStudentData_args(");
		sb.append("dbinfoid");
		sb.append(":");
		if (this.dbinfoId == null) {
			sb.append("null");
		} else {
			sb.append(this.dbinfoId);
		}
		sb.append(", ").append("userid");
		sb.append(":");
		if (this.userId == null) {
			sb.append("null");
		} else {
			sb.append(this.userId);
		}
		sb.append(")");
		return sb.toString();
	}
}
