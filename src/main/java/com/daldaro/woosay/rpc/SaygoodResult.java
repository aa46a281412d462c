/*
 * Holds the single string reply of a saygood call and passes it through Thrift protocols. read and
 * write fetch a scheme factory from the static map by the protocol's scheme class, and that scheme
 * fills or emits the public success field. A null success counts as unset in deepEquals, hashCode,
 * compareToValue and toString.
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

public class SaygoodResult implements Serializable, Cloneable, Comparable, ThriftStruct {
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("Saygood_result");
	/**
	 * Field id 0 with Thrift type 11 (string).
	 */
	static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 11, (short) 0);
	// serialization schemes, looked up by the scheme type the protocol reports
	private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap();
	/**
	 * Keyed by SchoolNewsSaygoodStatus constants; built once in the static block, made
	 * unmodifiable and registered with Thrift's metadata registry.
	 */
	public static final Map<SchoolNewsSaygoodStatus, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
	public String success;

	public SaygoodResult() {
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
		( (org.apache.thrift.scheme.SchemeFactory) schemes.get(iprot.getScheme()) ).getScheme().read(iprot, this);
	}

	/**
	 * false clears success; true has no effect because presence is just a non-null value.
	 */
	public void setSuccessIsSet(boolean __value) {
		if ( !__value ) {
			this.success = null;
		}
	}

	public boolean isSetSuccess() {
		return this.success != null;
	}

	public boolean deepEquals(SaygoodResult that) {
		if ( that == null ) {
			return false;
		}
		boolean this_present_success = this.isSetSuccess();
		boolean that_present_success = that.isSetSuccess();
		// True when both are unset or both hold equal strings; equals runs only when this side is
		// set, so its receiver is never null.
		return this_present_success == that_present_success && ( !this_present_success || this.success.equals(that.success) );
	}

	public int compareToValue(SaygoodResult other) {
		if ( !this.getClass().equals(other.getClass()) ) {
			return this.getClass().getName().compareTo(other.getClass().getName());
		}
		else {
			int lastComparison = 0;
			// Unset sorts first: null against "ok" gives FALSE.compareTo(TRUE) = -1, while two set
			// values fall through to a string comparison.
			lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
			if ( lastComparison != 0 ) {
				return lastComparison;
			}
			else {
				if ( this.isSetSuccess() ) {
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
		// null.
		return this.compareToValue((SaygoodResult) o);
	}

	@Override
	public boolean equals(Object o) {
		return o == null || !(o instanceof SaygoodResult) ? false : this.deepEquals((SaygoodResult) o);
	}

	@Override
	public int hashCode() {
		List<Object> list = new ArrayList();
		boolean present_success = this.isSetSuccess();
		// The list is [false] when unset or [true, value] when set, keeping the hash in line with
		// deepEquals.
		list.add(Boolean.valueOf(present_success));
		if ( present_success ) {
			list.add(this.success);
		}

		return list.hashCode();
	}

	@Override
	public String toString() {
		// An unset value prints as Saygood_result(success:null).
		StringBuilder sb = new StringBuilder("Saygood_result(");
		sb.append("success:");
		if ( this.success == null ) {
			sb.append("null");
		}
		else {
			sb.append(this.success);
		}

		return sb.append(")").toString();
	}

	static {
		// read and write use whichever factories are stored here under the StandardScheme and
		// TupleScheme keys; no other scheme class has an entry.
		schemes.put(org.apache.thrift.scheme.StandardScheme.class, new SingleFieldArgsStandardSchemeFactory());
		schemes.put(org.apache.thrift.scheme.TupleScheme.class, new SingleFieldArgsTupleSchemeFactory());
		EnumMap tmpMap = new EnumMap(SchoolNewsSaygoodStatus.class);
		// Requirement type 3 is Thrift's default requirement; value type 11 is string.
		tmpMap.put(SchoolNewsSaygoodStatus.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData("success", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(SaygoodResult.class, metaDataMap);
	}
}
