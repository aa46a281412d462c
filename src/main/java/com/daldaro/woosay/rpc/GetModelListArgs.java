/*
 * Carries the one string argument of GetModelList and sends its encoding through the scheme looked
 * up by the protocol's getScheme() class. A caller sets dbinfoid, for instance through the
 * chaining setter, then write hands the object to a new GetModelListArgsStandardScheme, which
 * emits the field only if it is non-null. Reading fills dbinfoid the same way, and compareTo
 * orders by presence and then by value.
 */
package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;

/**
 * Arguments of GetModelList: the string dbinfoid under id 1.
 */
public class GetModelListArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetModelList_args");

	/**
	 * Id 1 here must match case 1 in the scheme's read and GetModelListArgsField.DBINFOID; type
	 * byte 11 is the string type.
	 */
	static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte) 11, (short) 1);

	// Only the field-tagged scheme is registered: the client talks TBinaryProtocol.
	private static final Map schemes = new HashMap();

	public String dbinfoid;

	public static final Map metaDataMap;

	static {
		schemes.put(org.apache.thrift.scheme.StandardScheme.class, new GetModelListArgsStandardSchemeFactory());
		Map tmpMap = new EnumMap(GetModelListArgsField.class);
		tmpMap.put(GetModelListArgsField.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte) 3,
				new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetModelListArgs.class, metaDataMap);
	}

	/**
	 * Returns this so calls can chain; passing null is the same as clearing the field.
	 */
	public GetModelListArgs setDbinfoid(String dbinfoid) {
		this.dbinfoid = dbinfoid;
		return this;
	}

	public boolean isSetDbinfoid() {
		return this.dbinfoid != null;
	}

	public void setDbinfoidIsSet(boolean value) {
		if (!value) {
			this.dbinfoid = null;
		}
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
		((org.apache.thrift.scheme.SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
	}

	/**
	 * Only StandardScheme.class is a key in schemes, so another protocol's getScheme() gets null
	 * and the call throws NullPointerException.
	 */
	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
		((org.apache.thrift.scheme.SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
	}

	@Override
	public int compareTo(Object object) {
		GetModelListArgs other = (GetModelListArgs) object;
		int lastComparison;
		// An instance without dbinfoid sorts before one with it; with both set, "A1" against "B1"
		// compares lexicographically and returns a negative value.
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
		return 0;
	}

	// No field is required.
	public void validate() {
	}
}
