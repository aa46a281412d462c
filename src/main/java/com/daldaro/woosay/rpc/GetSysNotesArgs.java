/*
 * Carries the five string arguments of GetSysNotes and delegates their encoding to the scheme
 * looked up by the protocol's getScheme() class. Callers fill fields through chaining setters, and
 * write passes the object to a new GetSysNotesArgsStandardScheme, which emits only the non-null
 * fields in id order. Each field is present exactly when non-null, and compareTo orders by the
 * fields one after another, presence before value. Field descriptors, metadata keys and scheme
 * case labels all share ids 1 to 5 and must stay in step.
 */
package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;

/**
 * Arguments of GetSysNotes: time, dbinfoid, startCount, endCount, style: strings with ids 1 to 5, in that order.
 */
public class GetSysNotesArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetSysNotes_args");

	/**
	 * Each descriptor pairs a name with type byte 11, the string type, and the id that the
	 * scheme's switch matches on read.
	 */
	static final org.apache.thrift.protocol.TField TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("time", (byte) 11, (short) 1);
	static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte) 11, (short) 2);
	static final org.apache.thrift.protocol.TField START_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("startCount", (byte) 11, (short) 3);
	static final org.apache.thrift.protocol.TField END_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("endCount", (byte) 11, (short) 4);
	static final org.apache.thrift.protocol.TField STYLE_FIELD_DESC = new org.apache.thrift.protocol.TField("style", (byte) 11, (short) 5);

	// Only the field-tagged scheme is registered: the client talks TBinaryProtocol.
	private static final Map schemes = new HashMap();

	/**
	 * The fields are public and may be assigned directly; null means unset everywhere in this
	 * class.
	 */
	public String time;
	public String dbinfoid;
	public String startCount;
	public String endCount;
	public String style;

	public static final Map metaDataMap;

	static {
		schemes.put(org.apache.thrift.scheme.StandardScheme.class, new GetSysNotesArgsStandardSchemeFactory());
		// Keys come from GetSysNotesArgsField so the map iterates in enum order, time to style;
		// each entry uses requirement byte 3, Thrift's default requirement.
		Map tmpMap = new EnumMap(GetSysNotesArgsField.class);
		tmpMap.put(GetSysNotesArgsField.TIME, new org.apache.thrift.meta_data.FieldMetaData("time", (byte) 3,
				new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		tmpMap.put(GetSysNotesArgsField.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte) 3,
				new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		tmpMap.put(GetSysNotesArgsField.START_COUNT, new org.apache.thrift.meta_data.FieldMetaData("startCount", (byte) 3,
				new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		tmpMap.put(GetSysNotesArgsField.END_COUNT, new org.apache.thrift.meta_data.FieldMetaData("endCount", (byte) 3,
				new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		tmpMap.put(GetSysNotesArgsField.STYLE, new org.apache.thrift.meta_data.FieldMetaData("style", (byte) 3,
				new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetSysNotesArgs.class, metaDataMap);
	}

	/**
	 * Each setter returns this so a caller can chain setTime(...).setDbinfoid(...); a null
	 * argument leaves the field unset.
	 */
	public GetSysNotesArgs setTime(String time) {
		this.time = time;
		return this;
	}

	public boolean isSetTime() {
		return this.time != null;
	}

	/**
	 * As with the other IsSet methods here, true does nothing and false nulls the field.
	 */
	public void setTimeIsSet(boolean value) {
		if (!value) {
			this.time = null;
		}
	}

	public GetSysNotesArgs setDbinfoid(String dbinfoid) {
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

	public GetSysNotesArgs setStartCount(String startCount) {
		this.startCount = startCount;
		return this;
	}

	public boolean isSetStartCount() {
		return this.startCount != null;
	}

	public void setStartCountIsSet(boolean value) {
		if (!value) {
			this.startCount = null;
		}
	}

	public GetSysNotesArgs setEndCount(String endCount) {
		this.endCount = endCount;
		return this;
	}

	public boolean isSetEndCount() {
		return this.endCount != null;
	}

	public void setEndCountIsSet(boolean value) {
		if (!value) {
			this.endCount = null;
		}
	}

	public GetSysNotesArgs setStyle(String style) {
		this.style = style;
		return this;
	}

	public boolean isSetStyle() {
		return this.style != null;
	}

	public void setStyleIsSet(boolean value) {
		if (!value) {
			this.style = null;
		}
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
		((org.apache.thrift.scheme.SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
	}

	/**
	 * Fails with NullPointerException if the protocol's getScheme() is not StandardScheme.class,
	 * the one key registered.
	 */
	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
		((org.apache.thrift.scheme.SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
	}

	/**
	 * Compares time, dbinfoid, startCount, endCount and style in that order; the first field that
	 * differs in presence or value decides.
	 */
	@Override
	public int compareTo(Object object) {
		// An argument of another class throws ClassCastException.
		GetSysNotesArgs other = (GetSysNotesArgs) object;
		int lastComparison;
		// A missing field sorts before a present one: time null here and "t" in other returns -1
		// at once.
		lastComparison = Boolean.valueOf(isSetTime()).compareTo(other.isSetTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTime()) {
			lastComparison = TBaseHelper.compareTo(this.time, other.time);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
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
		lastComparison = Boolean.valueOf(isSetStartCount()).compareTo(other.isSetStartCount());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStartCount()) {
			// Counts are strings, so order is lexicographic: startCount "10" against "9" gives '1'
			// minus '9', that is -8.
			lastComparison = TBaseHelper.compareTo(this.startCount, other.startCount);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetEndCount()).compareTo(other.isSetEndCount());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEndCount()) {
			lastComparison = TBaseHelper.compareTo(this.endCount, other.endCount);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetStyle()).compareTo(other.isSetStyle());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStyle()) {
			lastComparison = TBaseHelper.compareTo(this.style, other.style);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// Reached when every field is absent in both or equal in both.
		return 0;
	}

	// No field is required.
	public void validate() {
	}
}
