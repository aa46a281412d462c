/*
 * Carries one nullable string, success, as a Thrift struct whose field id is 0, where null means
 * the field is absent. read and write look up a factory by the protocol's scheme class in the
 * static schemes map, so standard protocols use GetFriendsListResultStandardScheme and tuple
 * protocols use the tuple scheme. equals, hashCode and compareTo share one rule: presence is
 * compared first, then the string value.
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

public class GetFriendsListResult implements Serializable, Cloneable, Comparable, ThriftStruct {
	/**
	 * Descriptors the standard scheme writes. They are built in the static block at class load,
	 * with success as id 0 of string type 11.
	 */
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC;
	static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC;

	/**
	 * Maps a scheme class, as returned by protocol.getScheme(), to the factory that builds the
	 * matching serializer.
	 */
	private static final Map schemes;
	public static final Map metaDataMap;
	public String success;

	/**
	 * The scheme is looked up by protocol.getScheme(); only the two classes registered in the static block
	 * resolve, and any other key gives a null factory and a NullPointerException.
	 */
	@Override
	public void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.TException {
		((org.apache.thrift.scheme.SchemeFactory) schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
	}

	/**
	 * Only false has an effect, clearing success to null. True does nothing, since presence is
	 * defined by a non-null value.
	 */
	public void setSuccessIsSet(boolean value) {
		if (!value)
			success = null;
	}

	public boolean isSetSuccess() {
		return success != null;
	}

	public boolean isEqualTo(GetFriendsListResult other) {
		if (other == null)
			return false;
		boolean thisIsSet = isSetSuccess();
		boolean thatIsSet = other.isSetSuccess();
		return ((!thisIsSet) && (!thatIsSet)) || ((thisIsSet) && (thatIsSet) && (success.equals(other.success)));
	}

	/**
	 * Unset sorts before set because false < true for Boolean, so unset against "a" gives a
	 * negative result. When both are set, the strings compare lexicographically. A null other
	 * throws NullPointerException.
	 */
	public int compareFields(GetFriendsListResult other) {
		if (!getClass().equals(other.getClass()))
			return getClass().getName().compareTo(other.getClass().getName());
		int i = 0;
		i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
		if (i != 0)
			return i;
		if (isSetSuccess()) {
			i = TBaseHelper.compareTo(success, other.success);
			if (i != 0)
				return i;
		}
		return 0;
	}

	public void validate() {
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.TException {
		((org.apache.thrift.scheme.SchemeFactory) schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
	}

	@Override
	public int compareTo(Object other) {
		return compareFields((GetFriendsListResult) other);
	}

	public boolean equals(Object other) {
		if ((other == null) || (!(other instanceof GetFriendsListResult)))
			return false;
		return isEqualTo((GetFriendsListResult) other);
	}

	/**
	 * Builds [set flag, value when set] to mirror equals: "a" hashes as [true, "a"] and unset as
	 * [false], so equal structs hash alike.
	 */
	public int hashCode() {
		List list = new ArrayList();
		boolean isSet = isSetSuccess();
		list.add(Boolean.valueOf(isSet));
		if (isSet)
			list.add(success);
		return list.hashCode();
	}

	public String toString() {
		StringBuilder builder = new StringBuilder("GetFriendsList_result(");
		builder.append("success:");
		if (success == null)
			builder.append("null");
		else
			builder.append(success);
		builder.append(")");
		return builder.toString();
	}

	static {
		STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetFriendsList_result");
		SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 11, (short) 0);
		schemes = new HashMap();
		schemes.put(org.apache.thrift.scheme.StandardScheme.class,
				new GetFriendsListResultSchemeFactory());
		schemes.put(org.apache.thrift.scheme.TupleScheme.class,
				new GetFriendsListResultTupleSchemeFactory());
		Map fieldMap = new EnumMap(
				GetFriendsListResultField.class);
		fieldMap.put(GetFriendsListResultField.SUCCESS,
				new org.apache.thrift.meta_data.FieldMetaData("success", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData(
						(byte) 11)));
		metaDataMap = Collections.unmodifiableMap(fieldMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetFriendsListResult.class, metaDataMap);
	}
}
