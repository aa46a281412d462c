/*
 * Holds the single optional string reply of the UploadAnnounceNew call and converts it to and from
 * Thrift protocols. read and write look up a scheme factory by the protocol's scheme class. They
 * pass the object to the standard (field-tagged) scheme or the tuple scheme, which fill or emit
 * the public success field directly. A value counts as set exactly when success is non-null, and
 * equals, hashCode, compareTo and both schemes share that rule. The static blocks run once at
 * class load, before any read or write can reach the factory map.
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

public class UploadAnnounceNewResult implements Serializable,
		Cloneable, Comparable, ThriftStruct {
	/**
	 * Descriptor passed to writeStructBegin by the standard scheme.
	 */
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
			"UploadAnnounceNew_result");

	// type 11 is a string
	static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"success", (byte) 11, (short) 0);

	/**
	 * Keyed by scheme class. read and write index it with prot.getScheme(), so the protocol must
	 * report one of the two classes registered below to find a factory.
	 */
	private static final Map schemeFactories = new HashMap();
	/**
	 * The reply value. Null means unset, and both schemes leave it out on write.
	 */
	public String success;

	static {
		schemeFactories.put(org.apache.thrift.scheme.StandardScheme.class,
				new UploadAnnounceNewResultStandardSchemeFactory());
		schemeFactories.put(org.apache.thrift.scheme.TupleScheme.class,
				new UploadAnnounceNewResultTupleSchemeFactory());
	}

	public static final Map metaDataMap;

	static {
		// Built in an EnumMap, wrapped read-only, then registered against this class so Thrift's
		// metadata lookups can find it by class.
		Map tmpMap = new EnumMap(
				UploadAnnounceNewResultFields.class);
		tmpMap.put(UploadAnnounceNewResultFields.SUCCESS,
				new org.apache.thrift.meta_data.FieldMetaData("success", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData(
						(byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(UploadAnnounceNewResult.class, metaDataMap);
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol prot) throws org.apache.thrift.TException {
		((org.apache.thrift.scheme.SchemeFactory) schemeFactories.get(prot.getScheme()))
				.getScheme().read(prot, this);
	}

	/**
	 * Only false has an effect: it clears success. Passing true changes nothing, because a value
	 * counts as set exactly when it is non-null.
	 */
	public void setSuccessIsSet(boolean value) {
		if (!value) {
			this.success = null;
		}

	}

	public boolean isSetSuccess() {
		return this.success != null;
	}

	public boolean deepEquals(UploadAnnounceNewResult that) {
		if (that == null) {
			return false;
		} else {
			boolean thisPresent = this.isSetSuccess();
			boolean thatPresent = that.isSetSuccess();
			// Both unset counts as equal, one set and one unset is unequal, and both set compares
			// by String.equals.
			return !thisPresent && !thatPresent ? true : thisPresent && thatPresent
					&& this.success.equals(that.success);
		}
	}

	/**
	 * Unset sorts before set, because Boolean false compares below true. For example, this unset
	 * and other set gives -1. other must be non-null, since its class is read first.
	 */
	public int compareFields(UploadAnnounceNewResult other) {
		if (!this.getClass().equals(other.getClass())) {
			return this.getClass().getName().compareTo(other.getClass().getName());
		} else {
			int lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(
					Boolean.valueOf(other.isSetSuccess()));
			if (lastComparison != 0) {
				return lastComparison;
			} else {
				if (this.isSetSuccess()) {
					lastComparison = TBaseHelper.compareTo(this.success, other.success);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}

				return 0;
			}
		}
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol prot) throws org.apache.thrift.TException {
		((org.apache.thrift.scheme.SchemeFactory) schemeFactories.get(prot.getScheme()))
				.getScheme().write(prot, this);
	}

	@Override
	public int compareTo(Object o) {
		// The cast throws ClassCastException for any argument that is not an
		// UploadAnnounceNewResult.
		return this.compareFields((UploadAnnounceNewResult) o);
	}

	@Override
	public boolean equals(Object o) {
		if (o != null) {
			if (o instanceof UploadAnnounceNewResult) {
				return this.deepEquals((UploadAnnounceNewResult) o);
			}
		}

		return false;
	}

	@Override
	public int hashCode() {
		// Hashes a list of the presence flag, followed by the value when set. For example, "ok"
		// gives [true, "ok"] and null gives [false]. This matches what deepEquals compares.
		List list = new ArrayList();
		boolean presentSuccess = this.isSetSuccess();
		list.add(presentSuccess);
		if (presentSuccess) {
			list.add(this.success);
		}

		return list.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("UploadAnnounceNew_result(");
		builder.append("success:");
		if (this.success == null) {
			builder.append("null");
		} else {
			builder.append(this.success);
		}

		builder.append(")");
		return builder.toString();
	}

	/**
	 * Checks nothing, so every state, including a null success, passes through both schemes.
	 */
	public void validate() {
	}
}
