/*
 * Wraps the string reply of GetModelList, and its read and write pass the object to the scheme
 * stored for the protocol's getScheme() class. That scheme, a fresh
 * GetModelListResultStandardScheme per call, sets success from the input or writes it out. Being
 * non-null is what counts as set for success, both in isSetSuccess and in the ordering compareTo
 * applies.
 */
package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;

/**
 * Reply of GetModelList: the string success under id 0.
 */
public class GetModelListResult implements Serializable, Cloneable, Comparable, ThriftStruct {
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetModelList_result");

	static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 11, (short) 0);

	// Only the field-tagged scheme is registered: the client talks TBinaryProtocol.
	private static final Map schemes = new HashMap();

	public String success;

	public static final Map metaDataMap;

	static {
		schemes.put(org.apache.thrift.scheme.StandardScheme.class, new GetModelListResultStandardSchemeFactory());
		Map tmpMap = new EnumMap(ResultCode.class);
		// The EnumMap keyed by ResultCode gives one entry for success, with requirement byte 3,
		// Thrift's default requirement, and value type 11, the string type.
		tmpMap.put(ResultCode.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData("success", (byte) 3,
				new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetModelListResult.class, metaDataMap);
	}

	public boolean isSetSuccess() {
		return this.success != null;
	}

	/**
	 * setSuccessIsSet(true) leaves success as it is; only false acts, by nulling it.
	 */
	public void setSuccessIsSet(boolean value) {
		if (!value) {
			this.success = null;
		}
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
		((org.apache.thrift.scheme.SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
		((org.apache.thrift.scheme.SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
	}

	@Override
	public int compareTo(Object object) {
		// An argument of another class throws ClassCastException here; a null argument throws
		// NullPointerException at the first call on other.
		GetModelListResult other = (GetModelListResult) object;
		int lastComparison;
		// Presence first: set beats unset, so an instance with success "x" compares greater than
		// one with none and returns 1.
		lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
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

	// No field is required.
	public void validate() {
	}
}
