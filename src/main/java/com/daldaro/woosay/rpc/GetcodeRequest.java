/*
 * Carries the two string arguments of a Getcode call, userid and phone, and serializes them
 * through Thrift. The static block registers the field-tagged scheme factory and metadata keyed by
 * GetcodeRequestField. read and write pick the factory by the protocol's scheme class. Each field
 * counts as set exactly when it is non-null, and the fluent setters let a caller fill both values
 * in one chained expression before write.
 */
package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;

/**
 * Arguments of Getcode: userid, phone: strings with ids 1 to 2, in that order.
 */
public class GetcodeRequest implements Serializable, Cloneable, Comparable, ThriftStruct {
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("Getcode_args");

	static final org.apache.thrift.protocol.TField USERID_FIELD_DESC = new org.apache.thrift.protocol.TField("userid", (byte) 11, (short) 1);
	static final org.apache.thrift.protocol.TField PHONE_FIELD_DESC = new org.apache.thrift.protocol.TField("phone", (byte) 11, (short) 2);

	// Only the field-tagged scheme is registered: the client talks TBinaryProtocol.
	private static final Map schemes = new HashMap();

	public String userid;
	public String phone;

	public static final Map metaDataMap;

	static {
		// read and write find this entry only for protocols whose scheme is StandardScheme; any
		// other scheme key gets no factory from the map.
		schemes.put(org.apache.thrift.scheme.StandardScheme.class, new GetcodeRequestStandardSchemeFactory());
		Map tmpMap = new EnumMap(GetcodeRequestField.class);
		tmpMap.put(GetcodeRequestField.USERID, new org.apache.thrift.meta_data.FieldMetaData("userid", (byte) 3,
				new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		tmpMap.put(GetcodeRequestField.PHONE, new org.apache.thrift.meta_data.FieldMetaData("phone", (byte) 3,
				new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetcodeRequest.class, metaDataMap);
	}

	/**
	 * Returns this, so calls chain as setUserid(...).setPhone(...); passing null unsets the field.
	 */
	public GetcodeRequest setUserid(String userid) {
		this.userid = userid;
		return this;
	}

	public boolean isSetUserid() {
		return this.userid != null;
	}

	/**
	 * Passing true is a no-op, because the value assigned alongside it already marks the field as
	 * present.
	 */
	public void setUseridIsSet(boolean value) {
		if (!value) {
			this.userid = null;
		}
	}

	public GetcodeRequest setPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public boolean isSetPhone() {
		return this.phone != null;
	}

	public void setPhoneIsSet(boolean value) {
		if (!value) {
			this.phone = null;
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
		GetcodeRequest other = (GetcodeRequest) object;
		int lastComparison;
		// Orders by userid first, then by phone, and each time an unset field comes before a set
		// one; e.g. (null, "1") sorts before ("a", null) because false is below true for userid.
		lastComparison = Boolean.valueOf(isSetUserid()).compareTo(other.isSetUserid());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUserid()) {
			lastComparison = TBaseHelper.compareTo(this.userid, other.userid);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPhone()).compareTo(other.isSetPhone());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPhone()) {
			// Reached only when both phones are set, since their set-flags compared equal just
			// above; the strings then compare lexicographically.
			lastComparison = TBaseHelper.compareTo(this.phone, other.phone);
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
