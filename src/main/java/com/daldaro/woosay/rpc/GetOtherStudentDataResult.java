/*
 * Holds the single string outcome of the GetOtherStudentData call in the field success and moves
 * it to and from a Thrift protocol. read and write look up a factory by the protocol's scheme
 * class, and the standard or tuple scheme it returns fills or emits the public field. success
 * counts as set only when non-null, and equals, compareTo and hashCode rely on that test.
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

public class GetOtherStudentDataResult implements Serializable, Cloneable,
		Comparable, ThriftStruct {
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
			"GetOtherStudentData_result");

	/**
	 * Id 0 with Thrift's string type code 11. The standard scheme's reader maps case 0 back to
	 * success.
	 */
	static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"success", (byte) 11, (short) 0);

	/**
	 * Keyed by scheme class. If a protocol's getScheme returns neither registered class, the map
	 * gives null and read or write throws NullPointerException.
	 */
	private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

	public static final Map<GetOtherStudentDataResultField, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

	public String success;

	static {
		SCHEME_FACTORIES
				.put(org.apache.thrift.scheme.StandardScheme.class,
						new GetOtherStudentDataResultStandardSchemeFactory());
		SCHEME_FACTORIES
				.put(org.apache.thrift.scheme.TupleScheme.class,
						new GetOtherStudentDataResultTupleSchemeFactory());
		Map<GetOtherStudentDataResultField, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<GetOtherStudentDataResultField, org.apache.thrift.meta_data.FieldMetaData>(
				GetOtherStudentDataResultField.class);
		// Byte 3 is Thrift's default requirement level and 11 its string type code.
		tmpMap.put(GetOtherStudentDataResultField.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData(
				"success",
				(byte) 3,
				new org.apache.thrift.meta_data.FieldValueMetaData(
						(byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Records the metadata in Thrift's per-class registry, keyed by this class.
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(
				GetOtherStudentDataResult.class, metaDataMap);
	}

	public GetOtherStudentDataResult() {
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot)
			throws org.apache.thrift.TException {
		// A new scheme object is built through the factory on each call.
		SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	/**
	 * True changes nothing, because set-ness is only non-null; false clears success.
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
	 * Two results are equal when both lack success, or both have equal strings. For example, null
	 * against "" is unequal because "" counts as set.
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
	 * Unset sorts before set. If both are set, TBaseHelper compares the strings, so "a" against
	 * "b" gives a negative result. A null other throws NullPointerException.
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
			lastComparison = TBaseHelper.compareTo(this.success, other.success);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public void validate() {
		// nothing to validate
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot)
			throws org.apache.thrift.TException {
		SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public int compareTo(
			Object o) {
		// Any object of another type throws ClassCastException here.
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
		// The list holds the presence flag and then the value when set. So success "ok" hashes
		// [true, "ok"], and an unset result hashes [false].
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
		// For example, an unset success prints GetOtherStudentData_result(success:null).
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
