/*
 * Holds the single string reply of a monthly report call and moves it through Thrift protocols.
 * read and write pick a scheme factory from a static map keyed by the scheme class the protocol
 * reports, and the chosen scheme fills or emits the public success field. Equality, hashing,
 * ordering and toString all treat a null success as unset, so presence is tested by null rather
 * than by a separate flag.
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

public class MonthReportForParentsResult implements Serializable, Cloneable, Comparable, ThriftStruct {
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("MonthReportForParents_result");
	/**
	 * Field id 0 with Thrift type 11 (string); the standard scheme writes this header before the
	 * value and matches id 0 when reading.
	 */
	static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 11, (short) 0);
	// serialization schemes, looked up by the scheme type the protocol reports
	private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap();
	/**
	 * Per-field metadata built once in the static block, made unmodifiable and also registered
	 * with Thrift's global metadata registry.
	 */
	public static final Map<MonthReportForParentsResultFields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
	public String success;

	public MonthReportForParentsResult() {
	}

	/**
	 * Looks up the factory by the protocol's scheme class and has a new scheme fill this object in
	 * place.
	 */
	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
		( (org.apache.thrift.scheme.SchemeFactory) schemes.get(iprot.getScheme()) ).getScheme().read(iprot, this);
	}

	/**
	 * Passing true does nothing, because presence is just a non-null success; only false clears
	 * the value.
	 */
	public void setSuccessIsSet(boolean __value) {
		if ( !__value ) {
			this.success = null;
		}
	}

	public boolean isSetSuccess() {
		return this.success != null;
	}

	public boolean deepEquals(MonthReportForParentsResult that) {
		if ( that == null ) {
			return false;
		}
		boolean this_present_success = this.isSetSuccess();
		boolean that_present_success = that.isSetSuccess();
		// Equal when both are unset, or both are set with equal strings; success.equals only runs
		// when this side is set, so it never sees a null receiver.
		return this_present_success == that_present_success && ( !this_present_success || this.success.equals(that.success) );
	}

	public int compareToValue(MonthReportForParentsResult other) {
		// Different runtime classes are ordered by class name before any field is looked at.
		if ( !this.getClass().equals(other.getClass()) ) {
			return this.getClass().getName().compareTo(other.getClass().getName());
		}
		else {
			int lastComparison = 0;
			// Boolean.FALSE sorts before TRUE, so an unset success comes first: null against "x"
			// gives -1.
			lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
			if ( lastComparison != 0 ) {
				return lastComparison;
			}
			else {
				if ( this.isSetSuccess() ) {
					// Both sides are set here, so the two strings are compared in their natural
					// order.
					lastComparison = TBaseHelper.compareTo(this.success, other.success);
					if ( lastComparison != 0 ) {
						return lastComparison;
					}
				}
				return 0;
			}
		}
	}

	public void validate() {
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
		( (org.apache.thrift.scheme.SchemeFactory) schemes.get(oprot.getScheme()) ).getScheme().write(oprot, this);
	}

	@Override
	public int compareTo(Object o) {
		// Throws ClassCastException for an object of another type, and NullPointerException for
		// null because compareToValue calls getClass on it.
		return this.compareToValue((MonthReportForParentsResult) o);
	}

	@Override
	public boolean equals(Object o) {
		return o == null || !(o instanceof MonthReportForParentsResult) ? false : this.deepEquals((MonthReportForParentsResult) o);
	}

	@Override
	public int hashCode() {
		List<Object> list = new ArrayList();
		boolean present_success = this.isSetSuccess();
		// The presence flag goes in first, so an unset result hashes the list [false] and one
		// holding "ok" hashes [true, "ok"], matching deepEquals.
		list.add(Boolean.valueOf(present_success));
		if ( present_success ) {
			list.add(this.success);
		}
		return list.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("MonthReportForParents_result(");
		sb.append("success:");
		// An unset value prints as MonthReportForParents_result(success:null).
		if ( this.success == null ) {
			sb.append("null");
		}
		else {
			sb.append(this.success);
		}
		return sb.append(")").toString();
	}

	static {
		// Only the standard and tuple scheme classes are registered, so read and write can serve
		// just those two.
		schemes.put(org.apache.thrift.scheme.StandardScheme.class, new MonthReportForParentsResultStandardSchemeFactory());
		schemes.put(org.apache.thrift.scheme.TupleScheme.class, new MonthReportForParentsResultTupleSchemeFactory());
		EnumMap tmpMap = new EnumMap(MonthReportForParentsResultFields.class);
		// Requirement type 3 is Thrift's default requirement; value type 11 is string.
		tmpMap.put(MonthReportForParentsResultFields.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData("success", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(MonthReportForParentsResult.class, metaDataMap);
	}
}
