/*
 * Holds the single string result of the DailyClassTemperatureDetail call and carries it over
 * Thrift. read and write pick a serialization scheme factory from a static map keyed by the
 * protocol's scheme class, so the standard and tuple encodings share one object. A null success
 * means the field is unset, and isSetSuccess, isEqualTo, compareToValue, hashCode and toString all
 * follow that rule. The static block fills the scheme map and registers the field metadata once,
 * when the class loads.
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

public class DailyClassTemperatureDetailResult implements Serializable, Cloneable,
		Comparable, ThriftStruct {

	/**
	 * The descriptors name the wire struct and give the success field id 0 with Thrift type code
	 * 11, the string type.
	 */
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
			"DailyClassTemperatureDetail_result");

	static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"success", (byte) 11, (short) 0);

	
	public String success;

	/**
	 * Raw map from scheme class to factory; read and write cast the looked-up value to
	 * SchemeFactory.
	 */
	private static final Map schemeFactories = new HashMap();

	public static final Map metaDataMap;

	static {
		schemeFactories.put(org.apache.thrift.scheme.StandardScheme.class, new OptionalStringSchemeFactory());
		schemeFactories.put(org.apache.thrift.scheme.TupleScheme.class, new OptionalStringTupleSchemeFactory());
		Map tmpMap = new EnumMap(
				DailyClassTemperatureDetailResultFields.class);
		// Requirement byte 3 is Thrift's default requirement, so success is neither required nor
		// optional.
		tmpMap.put(DailyClassTemperatureDetailResultFields.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData("success", (byte)3, 
			    new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		metaDataMap = Collections
				.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(DailyClassTemperatureDetailResult.class, metaDataMap);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public int compareTo(Object o) {
		return compareToValue((DailyClassTemperatureDetailResult)o);
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
		((org.apache.thrift.scheme.SchemeFactory) schemeFactories.get(iprot.getScheme())).getScheme()
				.read(iprot, this);
	}

	
	/**
	 * Presence is the non-null success itself, so passing true changes nothing and the caller must
	 * assign success; false clears it.
	 */
	public void setSuccessIsSet(boolean value) {
		if (!value) {
			this.success = null;
		}
	}

	public boolean isSetSuccess() {
		return this.success != null;
	}

	

	@SuppressWarnings("unused")
	public boolean isEqualTo(DailyClassTemperatureDetailResult that) {
		if (that == null)
			return false;

		// Two unset values count as equal; one set and one unset do not; two set values compare
		// with String.equals.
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


	@SuppressWarnings("unused")
	public int compareToValue(DailyClassTemperatureDetailResult that) {
		int lastComparison = 0;
		

		if (!getClass().equals(that.getClass()))
		{
			return getClass().getName().compareTo(that.getClass().getName());
		}

		// Boolean order puts an unset result before a set one: unset against set gives
		// false.compareTo(true), which is -1.
		lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(
				that.isSetSuccess());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSuccess()) {
			// Both are set here, so the strings compare lexicographically through TBaseHelper.
			lastComparison = TBaseHelper.compareTo(this.success,
					that.success);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		
		return 0;
	}

	
	public void validate() {
		// no required fields to check
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
		((org.apache.thrift.scheme.SchemeFactory) schemeFactories.get(oprot.getScheme())).getScheme()
			.write(oprot, this);
	}

	

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof DailyClassTemperatureDetailResult)
			return isEqualTo((DailyClassTemperatureDetailResult) that);
		return false;
	}

	@Override
	public int hashCode() {
		List list = new ArrayList();

		// The presence flag goes into the list before the value, so hashing agrees with isEqualTo:
		// every unset result hashes as the list [false].
		boolean present_success = true && (isSetSuccess());
		list.add(present_success);
		if (present_success)
			list.add(success);

		return list.hashCode();
	}

	/**
	 * A result holding "ok" prints as DailyClassTemperatureDetail_result(success:ok); an unset one
	 * prints success:null.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder(
				"DailyClassTemperatureDetail_result"); 
		sb.append("(");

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
