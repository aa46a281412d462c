package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.b.d_2;

public class DailyClassTemperatureDetailResult implements Serializable, Cloneable,
		Comparable, org.apache.b.c_2 {

	static final org.apache.b.b.k STRUCT_DESC = new org.apache.b.b.k(
			"DailyClassTemperatureDetail_result");

	static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2(
			"success", (byte) 11, (short) 0);

	
	public String success;

	private static final Map schemeFactories = new HashMap();

	public static final Map metaDataMap;

	static {
		schemeFactories.put(org.apache.b.c.c_2.class, new OptionalStringSchemeFactory());
		schemeFactories.put(org.apache.b.c.d.class, new OptionalStringTupleSchemeFactory());
		Map tmpMap = new EnumMap(
				ResultCode3.class);
		tmpMap.put(ResultCode3.SUCCESS, new org.apache.b.a.a_2("success", (byte)3, 
			    new org.apache.b.a.b_2((byte) 11)));
		metaDataMap = Collections
				.unmodifiableMap(tmpMap);
		org.apache.b.a.a_2.a(DailyClassTemperatureDetailResult.class, metaDataMap);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public int compareTo(Object o) {
		return compareToValue((DailyClassTemperatureDetailResult)o);
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void a(org.apache.b.b.g iprot) throws org.apache.b.f {
		((org.apache.b.c.b_2) schemeFactories.get(iprot.z())).b()
				.a(iprot, this);
	}

	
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

		lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(
				that.isSetSuccess());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSuccess()) {
			lastComparison = d_2.a(this.success,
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
	public void b(org.apache.b.b.g oprot) throws org.apache.b.f {
		((org.apache.b.c.b_2) schemeFactories.get(oprot.z())).b()
			.b(oprot, this);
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

		boolean present_success = true && (isSetSuccess());
		list.add(present_success);
		if (present_success)
			list.add(success);

		return list.hashCode();
	}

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
