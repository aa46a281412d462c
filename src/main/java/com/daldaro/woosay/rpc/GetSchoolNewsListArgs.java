/*
 * Holds the five optional string arguments of a GetSchoolNewsList call and moves them to and from
 * Thrift protocols. read and write look up the protocol's scheme class in schemes and hand the
 * struct to a standard or tuple scheme, which fill fields from the wire or emit the set ones. A
 * field counts as set exactly when it is non-null, and the setters, isSet checks, equals,
 * hashCode, compareTo and both schemes all rest on that one rule. The static blocks fill the
 * scheme map and register per-field metadata with FieldMetaData under this class.
 */
package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields are public and may be assigned directly; the chained setters return this, so calls can be
 * strung together, e.g. new GetSchoolNewsListArgs().setDbinfoid("d").setCount("10").
 */
public class GetSchoolNewsListArgs implements  Serializable, Cloneable, Comparable<GetSchoolNewsListArgs>,
		 ThriftStruct<GetSchoolNewsListArgs, GetSchoolNewsListArgsFields> {
	
	/**
	 * STRUCT_DESC and the field descriptors below are the headers the standard scheme writes;
	 * their ids 1 to 5 must match the case labels in the standard scheme's read and the ids in
	 * GetSchoolNewsListArgsFields, or values are skipped on read.
	 */
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetSchoolNewsList_args");;

	// field type 11 is a string
	static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid",
			(byte) 11, (short) 1);
	static final org.apache.thrift.protocol.TField TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("time",
			(byte) 11, (short) 2);
	static final org.apache.thrift.protocol.TField ORGID_FIELD_DESC = new org.apache.thrift.protocol.TField("orgid",
			(byte) 11, (short) 3);
	static final org.apache.thrift.protocol.TField COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("count",
			(byte) 11, (short) 4);
	static final org.apache.thrift.protocol.TField STYLE_FIELD_DESC = new org.apache.thrift.protocol.TField("style",
			(byte) 11, (short) 5);

	/**
	 * Keyed by scheme class, with only org.apache.thrift.scheme.StandardScheme and org.apache.thrift.scheme.TupleScheme registered. Any
	 * other key makes get return null, and then a and b throw NullPointerException.
	 */
	private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
	static {
		// Each registered factory builds a new scheme per getScheme call, and the schemes hold no
		// fields, so nothing is shared between reads or writes.
		schemes.put(org.apache.thrift.scheme.StandardScheme.class,
				new GetSchoolNewsListArgsStandardSchemeFactory());
		schemes.put(org.apache.thrift.scheme.TupleScheme.class,
				new GetSchoolNewsListArgsTupleSchemeFactory());
	}

	/**
	 * Null means unset; there is no separate flag, so assigning null directly is the same as
	 * unsetting the field.
	 */
	public String dbinfoid;
	public String time;
	public String orgid;
	public String count;
	public String style;

	/**
	 * Filled once below as an EnumMap, which iterates in enum order dbinfoid through style.
	 */
	public static final Map<GetSchoolNewsListArgsFields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

	static {
		Map<GetSchoolNewsListArgsFields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<GetSchoolNewsListArgsFields, org.apache.thrift.meta_data.FieldMetaData>(
				GetSchoolNewsListArgsFields.class);
		// requirement type 3 marks an optional field
		tmpMap.put(GetSchoolNewsListArgsFields.DBINFOID,
				new org.apache.thrift.meta_data.FieldMetaData("dbinfoid",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		tmpMap.put(GetSchoolNewsListArgsFields.TIME,
				new org.apache.thrift.meta_data.FieldMetaData("time",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		tmpMap.put(GetSchoolNewsListArgsFields.ORGID,
				new org.apache.thrift.meta_data.FieldMetaData("orgid",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		tmpMap.put(GetSchoolNewsListArgsFields.COUNT,
				new org.apache.thrift.meta_data.FieldMetaData("count",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		tmpMap.put(GetSchoolNewsListArgsFields.STYLE,
				new org.apache.thrift.meta_data.FieldMetaData("style",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		// Wrapping the map makes any later put throw UnsupportedOperationException, so the
		// metadata stays fixed after class loading.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetSchoolNewsListArgs.class,
				metaDataMap);
	}

	/**
	 * Stores the value as given; passing null leaves the field unset.
	 */
	public GetSchoolNewsListArgs setDbinfoid(String dbinfoid) {
		this.dbinfoid = dbinfoid;
		return this;
	}

	/** Returns true if field dbinfoid is set (has been assigned a value) and false otherwise */
	public boolean isSetDbinfoid() {
		return this.dbinfoid != null;
	}

	/**
	 * Only false has an effect, clearing the field; true changes nothing because being set follows
	 * from a non-null value, so the schemes' setDbinfoidIsSet(true) after assignment leaves the
	 * field as assigned.
	 */
	public void setDbinfoidIsSet(boolean value) {
		if (!value) {
			this.dbinfoid = null;
		}
	}

	public GetSchoolNewsListArgs setTime(String time) {
		this.time = time;
		return this;
	}

	/** Returns true if field time is set (has been assigned a value) and false otherwise */
	public boolean isSetTime() {
		return this.time != null;
	}

	/**
	 * Same rule as setDbinfoidIsSet: false clears time, true does nothing.
	 */
	public void setTimeIsSet(boolean value) {
		if (!value) {
			this.time = null;
		}
	}

	public GetSchoolNewsListArgs setOrgid(String orgid) {
		this.orgid = orgid;
		return this;
	}

	/** Returns true if field orgid is set (has been assigned a value) and false otherwise */
	public boolean isSetOrgid() {
		return this.orgid != null;
	}

	/**
	 * false clears orgid; true does nothing.
	 */
	public void setOrgidIsSet(boolean value) {
		if (!value) {
			this.orgid = null;
		}
	}

	public GetSchoolNewsListArgs setCount(String count) {
		this.count = count;
		return this;
	}

	/** Returns true if field count is set (has been assigned a value) and false otherwise */
	public boolean isSetCount() {
		return this.count != null;
	}

	/**
	 * false clears count; true does nothing.
	 */
	public void setCountIsSet(boolean value) {
		if (!value) {
			this.count = null;
		}
	}

	public GetSchoolNewsListArgs setStyle(String style) {
		this.style = style;
		return this;
	}

	/** Returns true if field style is set (has been assigned a value) and false otherwise */
	public boolean isSetStyle() {
		return this.style != null;
	}

	/**
	 * false clears style; true does nothing.
	 */
	public void setStyleIsSet(boolean value) {
		if (!value) {
			this.style = null;
		}
	}

	/**
	 * Only another GetSchoolNewsListArgs instance can be equal; anything else, null included,
	 * gives false.
	 */
	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof GetSchoolNewsListArgs)
			return this.deepEquals((GetSchoolNewsListArgs) that);
		return false;
	}

	/**
	 * Walks the five fields in id order and returns false at the first mismatch. A field matches
	 * when both sides are null or both hold equal strings; one set and one unset fails. Example:
	 * this has count "10" and that has count null, so the count step returns false.
	 */
	public boolean deepEquals(GetSchoolNewsListArgs that) {
		if (that == null) {
			return false;
		}

		boolean this_dbinfoid = this.isSetDbinfoid();
		boolean that_dbinfoid = that.isSetDbinfoid();
		if (this_dbinfoid || that_dbinfoid) {
			if (!(this_dbinfoid && that_dbinfoid)) {
				return false;
			}
			// Both values are non-null here, because the presence check just above has already
			// returned on any mismatch.
			if (!this.dbinfoid.equals(that.dbinfoid)) {
				return false;
			}
		}

		boolean this_time = this.isSetTime();
		boolean that_time = that.isSetTime();
		if (this_time || that_time) {
			if (!(this_time && that_time)) {
				return false;
			}
			if (!this.time.equals(that.time)) {
				return false;
			}
		}

		boolean this_orgid = this.isSetOrgid();
		boolean that_orgid = that.isSetOrgid();
		if (this_orgid || that_orgid) {
			if (!(this_orgid && that_orgid)) {
				return false;
			}
			if (!this.orgid.equals(that.orgid)) {
				return false;
			}
		}

		boolean this_count = this.isSetCount();
		boolean that_count = that.isSetCount();
		if (this_count || that_count) {
			if (!(this_count && that_count)) {
				return false;
			}
			if (!this.count.equals(that.count)) {
				return false;
			}
		}

		boolean this_style = this.isSetStyle();
		boolean that_style = that.isSetStyle();
		if (this_style || that_style) {
			if (!(this_style && that_style)) {
				return false;
			}
			if (!this.style.equals(that.style)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Builds a presence flag per field, followed by the value only when present, so objects
		// that deepEquals accepts give equal lists. Example: only dbinfoid "a" set gives [true,
		// "a", false, false, false, false], and List.hashCode combines these in order.
		List<Object> list = new ArrayList<Object>();

		boolean present_dbinfoid = this.isSetDbinfoid();
		list.add(present_dbinfoid);
		if (present_dbinfoid)
			list.add(dbinfoid);

		boolean present_time = this.isSetTime();
		list.add(present_time);
		if (present_time)
			list.add(time);

		boolean present_orgid = this.isSetOrgid();
		list.add(present_orgid);
		if (present_orgid)
			list.add(orgid);

		boolean present_count = this.isSetCount();
		list.add(present_count);
		if (present_count)
			list.add(count);

		boolean present_style = this.isSetStyle();
		list.add(present_style);
		if (present_style)
			list.add(style);

		return list.hashCode();
	}

	@Override
	public int compareTo(GetSchoolNewsListArgs other) {
		// Objects of different runtime classes are ordered by class name alone; a null other
		// throws NullPointerException at getClass.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Fields are compared in id order. An unset field sorts before a set one because false is
		// less than true; two set values go to org.apache.thrift.TBaseHelper.a.
		lastComparison = Boolean.valueOf(isSetDbinfoid()).compareTo(
				other.isSetDbinfoid());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Reached only when both sides agree on presence, so both values are non-null. Example:
		// dbinfoid "a" against "b" gives a negative result and later fields are never compared.
		if (isSetDbinfoid()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dbinfoid,
					other.dbinfoid);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetTime()).compareTo(
				other.isSetTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTime()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.time,
					other.time);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetOrgid()).compareTo(
				other.isSetOrgid());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetOrgid()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orgid,
					other.orgid);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCount()).compareTo(
				other.isSetCount());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCount()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.count,
					other.count);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetStyle()).compareTo(
				other.isSetStyle());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStyle()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.style,
					other.style);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
		// The scheme is chosen by the key from iprot.getScheme(), and a new scheme instance is made on
		// every call.
		schemes.get(iprot.getScheme()).getScheme()
				.read(iprot, this);
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
		// The chosen scheme writes only non-null fields, so a struct with every field null goes
		// out as an empty struct.
		schemes.get(oprot.getScheme()).getScheme()
				.write(oprot, this);
	}

	@Override
	public String toString() {
		// Lists every field in id order and prints unset ones as null; e.g. only orgid "7" set
		// gives GetSchoolNewsList_args(dbinfoid:null, time:null, orgid:7, count:null, style:null).
		StringBuilder sb = new StringBuilder("GetSchoolNewsList_args(");

		sb.append("dbinfoid:");
		if (this.dbinfoid == null) {
			sb.append("null");
		} else {
			sb.append(this.dbinfoid);
		}
		sb.append(", ");
		sb.append("time:");
		if (this.time == null) {
			sb.append("null");
		} else {
			sb.append(this.time);
		}
		sb.append(", ");
		sb.append("orgid:");
		if (this.orgid == null) {
			sb.append("null");
		} else {
			sb.append(this.orgid);
		}
		sb.append(", ");
		sb.append("count:");
		if (this.count == null) {
			sb.append("null");
		} else {
			sb.append(this.count);
		}
		sb.append(", ");
		sb.append("style:");
		if (this.style == null) {
			sb.append("null");
		} else {
			sb.append(this.style);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Checks nothing, so any mix of set and unset fields passes; the standard scheme calls it on
	 * every read and write, so checks added here would run there.
	 */
	public void validate() throws org.apache.thrift.TException {
	}
}
