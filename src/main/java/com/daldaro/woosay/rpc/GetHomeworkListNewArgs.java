/*
 * Holds seven nullable string arguments, Thrift field ids 1 through 7 in declaration order, where
 * a null field counts as unset. Callers fill it with the chainable setters, and read or write
 * hands the struct to a scheme chosen by the protocol's scheme class from the static schemes map.
 * The standard scheme emits only non-null fields. equals, hashCode and compareTo all walk the
 * fields in the same order, comparing presence before value. Every value, including the counts and
 * page time, is a string, so ordering is text ordering.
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

/**
 * GetHomeworkListNew 调用的参数结构.
 * 
 */
public class GetHomeworkListNewArgs implements Serializable,
		Cloneable,
		Comparable,
		ThriftStruct {
	/**
	 * Wire descriptors the standard scheme writes. All are string-typed (type code 11) with ids 1
	 * to 7 and are set up in the static block.
	 */
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC;
	static final org.apache.thrift.protocol.TField ORGID_FIELD_DESC;
	static final org.apache.thrift.protocol.TField CLASSID_FIELD_DESC;
	static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC;
	static final org.apache.thrift.protocol.TField START_COUNT_FIELD_DESC;
	static final org.apache.thrift.protocol.TField END_COUNT_FIELD_DESC;
	static final org.apache.thrift.protocol.TField PAGE_TIME_FIELD_DESC;
	static final org.apache.thrift.protocol.TField STYLE_FIELD_DESC;

	/**
	 * Keyed by the Class that protocol.getScheme() returns; only StandardScheme and TupleScheme
	 * entries exist.
	 */
	private static final Map schemes;
	/**
	 * Public and nullable; null means unset, so assigning directly has the same effect as the
	 * matching setter.
	 */
	public String orgid;
	public String classid;
	public String dbinfoid;
	public String startCount;
	public String endCount;
	public String pageTime;
	public String style;
	
	/**
	 * Unmodifiable field-to-metadata map, which the static block also registers globally with
	 * FieldMetaData for this class.
	 */
	public static final Map metaDataMap;

	/**
	 * Returns this so calls chain, as in new
	 * GetHomeworkListNewArgs().setOrgid("o").setClassid("c"); passing null unsets the field.
	 */
	public GetHomeworkListNewArgs setOrgid(String orgid) {
		this.orgid = orgid;
		return this;
	}

	/**
	 * The scheme is looked up by protocol.getScheme(); only the two registered classes resolve, and
	 * anything else gives a null factory and a NullPointerException.
	 */
	@Override
	public void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.TException {
		((org.apache.thrift.scheme.SchemeFactory) schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
	}

	/**
	 * Only false does anything, nulling orgid; true is a no-op because presence is just non-null.
	 * The other IsSet setters follow the same rule.
	 */
	public void setOrgidIsSet(boolean value) {
		if (!value)
			orgid = null;
	}

	public boolean isSetOrgid() {
		return orgid != null;
	}

	/**
	 * Checks each field in turn and returns false at the first mismatch: one side set and the
	 * other not, or both set with different strings. Two unset fields count as equal, so an
	 * all-null struct equals another all-null struct. A null other gives false.
	 */
	public boolean isEqualTo(GetHomeworkListNewArgs other) {
		if (other == null)
			return false;
		boolean thisIsSet = isSetOrgid();
		boolean thatIsSet = other.isSetOrgid();
		// Reads as: if either side is set, both must be set and equal, otherwise the structs
		// differ.
		if (((thisIsSet) || (thatIsSet)) && ((!thisIsSet) || (!thatIsSet)
				|| (!orgid.equals(other.orgid))))
			return false;
		thisIsSet = isSetClassid();
		thatIsSet = other.isSetClassid();
		if (((thisIsSet) || (thatIsSet)) && ((!thisIsSet) || (!thatIsSet)
				|| (!classid.equals(other.classid))))
			return false;
		thisIsSet = isSetDbinfoid();
		thatIsSet = other.isSetDbinfoid();
		if (((thisIsSet) || (thatIsSet)) && ((!thisIsSet) || (!thatIsSet)
				|| (!dbinfoid.equals(other.dbinfoid))))
			return false;
		thisIsSet = isSetStartCount();
		thatIsSet = other.isSetStartCount();
		if (((thisIsSet) || (thatIsSet)) && ((!thisIsSet) || (!thatIsSet)
				|| (!startCount.equals(other.startCount))))
			return false;
		thisIsSet = isSetEndCount();
		thatIsSet = other.isSetEndCount();
		if (((thisIsSet) || (thatIsSet)) && ((!thisIsSet) || (!thatIsSet)
				|| (!endCount.equals(other.endCount))))
			return false;
		thisIsSet = isSetPageTime();
		thatIsSet = other.isSetPageTime();
		if (((thisIsSet) || (thatIsSet)) && ((!thisIsSet) || (!thatIsSet)
				|| (!pageTime.equals(other.pageTime))))
			return false;
		thisIsSet = isSetStyle();
		thatIsSet = other.isSetStyle();
		return ((!thisIsSet) && (!thatIsSet))
				|| ((thisIsSet) && (thatIsSet) && (style.equals(other.style)));
	}

	/**
	 * Orders by the first field that differs, in declaration order: orgid, classid, dbinfoid,
	 * startCount, endCount, pageTime, style. For each field, unset sorts before set, then the
	 * strings compare as text. A null other throws NullPointerException.
	 */
	public int compareFields(GetHomeworkListNewArgs other) {
		// The parameter type already limits other to this class or a subclass, so this branch is
		// reached only when a subclass is involved; it then orders by class name.
		if (!getClass().equals(other.getClass()))
			return getClass().getName().compareTo(
					other.getClass().getName());
		int i = 0;
		i = Boolean.valueOf(isSetOrgid()).compareTo(
				Boolean.valueOf(other.isSetOrgid()));
		if (i != 0)
			return i;
		if (isSetOrgid()) {
			i = TBaseHelper.compareTo(orgid, other.orgid);
			if (i != 0)
				return i;
		}
		i = Boolean.valueOf(isSetClassid()).compareTo(
				Boolean.valueOf(other.isSetClassid()));
		if (i != 0)
			return i;
		if (isSetClassid()) {
			i = TBaseHelper.compareTo(classid, other.classid);
			if (i != 0)
				return i;
		}
		i = Boolean.valueOf(isSetDbinfoid()).compareTo(
				Boolean.valueOf(other.isSetDbinfoid()));
		if (i != 0)
			return i;
		if (isSetDbinfoid()) {
			i = TBaseHelper.compareTo(dbinfoid, other.dbinfoid);
			if (i != 0)
				return i;
		}
		// The counts are strings, so they compare lexicographically: a startCount of "10" sorts
		// before "9".
		i = Boolean.valueOf(isSetStartCount()).compareTo(Boolean.valueOf(other.isSetStartCount()));
		if (i != 0)
			return i;
		if (isSetStartCount()) {
			i = TBaseHelper.compareTo(startCount, other.startCount);
			if (i != 0)
				return i;
		}
		i = Boolean.valueOf(isSetEndCount()).compareTo(Boolean.valueOf(other.isSetEndCount()));
		if (i != 0)
			return i;
		if (isSetEndCount()) {
			i = TBaseHelper.compareTo(endCount, other.endCount);
			if (i != 0)
				return i;
		}
		i = Boolean.valueOf(isSetPageTime()).compareTo(Boolean.valueOf(other.isSetPageTime()));
		if (i != 0)
			return i;
		if (isSetPageTime()) {
			i = TBaseHelper.compareTo(pageTime, other.pageTime);
			if (i != 0)
				return i;
		}
		i = Boolean.valueOf(isSetStyle()).compareTo(Boolean.valueOf(other.isSetStyle()));
		if (i != 0)
			return i;
		if (isSetStyle()) {
			i = TBaseHelper.compareTo(style, other.style);
			if (i != 0)
				return i;
		}
		return 0;
	}

	public GetHomeworkListNewArgs setClassid(String classid) {
		this.classid = classid;
		return this;
	}

	/**
	 * Dispatches like read, and the chosen scheme decides the wire layout; for example, the
	 * standard scheme leaves null fields out.
	 */
	@Override
	public void write(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.TException {
		((org.apache.thrift.scheme.SchemeFactory) schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
	}

	public void setClassidIsSet(boolean value) {
		if (!value)
			classid = null;
	}

	public boolean isSetClassid() {
		return classid != null;
	}

	public GetHomeworkListNewArgs setDbinfoid(String dbinfoid) {
		this.dbinfoid = dbinfoid;
		return this;
	}

	public void setDbinfoidIsSet(boolean value) {
		if (!value)
			dbinfoid = null;
	}

	public boolean isSetDbinfoid() {
		return dbinfoid != null;
	}

	/**
	 * Casts first, so comparing with any object not of this type throws ClassCastException.
	 */
	@Override
	public int compareTo(Object other) {
		return compareFields((GetHomeworkListNewArgs) other);
	}

	public GetHomeworkListNewArgs setStartCount(String startCount) {
		this.startCount = startCount;
		return this;
	}

	public void setStartCountIsSet(boolean value) {
		if (!value)
			startCount = null;
	}

	public boolean isSetStartCount() {
		return startCount != null;
	}

	/**
	 * Accepts subclasses through instanceof and delegates to isEqualTo for the field-by-field
	 * check.
	 */
	public boolean equals(Object other) {
		if ((other == null)
				|| (!(other instanceof GetHomeworkListNewArgs)))
			return false;
		return isEqualTo((GetHomeworkListNewArgs) other);
	}

	public GetHomeworkListNewArgs setEndCount(String endCount) {
		this.endCount = endCount;
		return this;
	}

	public void setEndCountIsSet(boolean value) {
		if (!value)
			endCount = null;
	}

	public boolean isSetEndCount() {
		return endCount != null;
	}

	public GetHomeworkListNewArgs setPageTime(String pageTime) {
		this.pageTime = pageTime;
		return this;
	}

	public void setPageTimeIsSet(boolean value) {
		if (!value)
			pageTime = null;
	}

	public boolean isSetPageTime() {
		return pageTime != null;
	}

	public GetHomeworkListNewArgs setStyle(String style) {
		this.style = style;
		return this;
	}

	public void setStyleIsSet(boolean value) {
		if (!value)
			style = null;
	}

	public boolean isSetStyle() {
		return style != null;
	}

	/**
	 * Empty, so every combination of set and unset fields passes; both standard-scheme read and
	 * write call it.
	 */
	public void validate() {
	}

	/**
	 * Lists a presence flag per field, followed by the value when it is set, in the same field
	 * order as equals. With only orgid "o1" set, the list is [true, "o1", false, false, false,
	 * false, false, false].
	 */
	public int hashCode() {
		List list = new ArrayList();
		boolean isSet = isSetOrgid();
		list.add(Boolean.valueOf(isSet));
		if (isSet)
			list.add(orgid);
		isSet = isSetClassid();
		list.add(Boolean.valueOf(isSet));
		if (isSet)
			list.add(classid);
		isSet = isSetDbinfoid();
		list.add(Boolean.valueOf(isSet));
		if (isSet)
			list.add(dbinfoid);
		isSet = isSetStartCount();
		list.add(Boolean.valueOf(isSet));
		if (isSet)
			list.add(startCount);
		isSet = isSetEndCount();
		list.add(Boolean.valueOf(isSet));
		if (isSet)
			list.add(endCount);
		isSet = isSetPageTime();
		list.add(Boolean.valueOf(isSet));
		if (isSet)
			list.add(pageTime);
		isSet = isSetStyle();
		list.add(Boolean.valueOf(isSet));
		if (isSet)
			list.add(style);
		return list.hashCode();
	}

	/**
	 * Prints every field, with null ones shown as "null"; with only orgid "o1" set it starts
	 * GetHomeworkListNew_args(orgid:o1, classid:null.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder(
				"GetHomeworkListNew_args(");
		builder.append("orgid:");
		if (orgid == null)
			builder.append("null");
		else
			builder.append(orgid);
		builder.append(", ");
		builder.append("classid:");
		if (classid == null)
			builder.append("null");
		else
			builder.append(classid);
		builder.append(", ");
		builder.append("dbinfoid:");
		if (dbinfoid == null)
			builder.append("null");
		else
			builder.append(dbinfoid);
		builder.append(", ");
		builder.append("startCount:");
		if (startCount == null)
			builder.append("null");
		else
			builder.append(startCount);
		builder.append(", ");
		builder.append("endCount:");
		if (endCount == null)
			builder.append("null");
		else
			builder.append(endCount);
		builder.append(", ");
		builder.append("pageTime:");
		if (pageTime == null)
			builder.append("null");
		else
			builder.append(pageTime);
		builder.append(", ");
		builder.append("style:");
		if (style == null)
			builder.append("null");
		else
			builder.append(style);
		builder.append(")");
		return builder.toString();
	}

	static {
		STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetHomeworkListNew_args");

		ORGID_FIELD_DESC = new org.apache.thrift.protocol.TField("orgid", (byte) 11, (short) 1);

		CLASSID_FIELD_DESC = new org.apache.thrift.protocol.TField("classid", (byte) 11, (short) 2);

		DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte) 11, (short) 3);

		START_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("startCount", (byte) 11, (short) 4);

		END_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("endCount", (byte) 11, (short) 5);

		PAGE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("pageTime", (byte) 11, (short) 6);

		STYLE_FIELD_DESC = new org.apache.thrift.protocol.TField("style", (byte) 11, (short) 7);

		// StandardScheme protocols get GetHomeworkListNewArgsSchemeFactory and TupleScheme
		// protocols get the tuple factory.
		schemes = new HashMap();
		schemes.put(org.apache.thrift.scheme.StandardScheme.class,
				new GetHomeworkListNewArgsSchemeFactory());
		schemes.put(org.apache.thrift.scheme.TupleScheme.class,
				new GetHomeworkListNewArgsTupleSchemeFactory());
		// Each entry uses requirement type 3 and value type 11, which in Thrift's metadata
		// constants mean default requirement and string.
		Map fieldMap = new EnumMap(
				GetHomeworkListNewArgsFields.class);
		fieldMap.put(GetHomeworkListNewArgsFields.ORGID,
				new org.apache.thrift.meta_data.FieldMetaData("orgid", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData(
						(byte) 11)));
		fieldMap.put(GetHomeworkListNewArgsFields.CLASSID,
				new org.apache.thrift.meta_data.FieldMetaData("classid", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData(
						(byte) 11)));
		fieldMap.put(GetHomeworkListNewArgsFields.DBINFOID,
				new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData(
						(byte) 11)));
		fieldMap.put(GetHomeworkListNewArgsFields.START_COUNT,
				new org.apache.thrift.meta_data.FieldMetaData("startCount", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData(
						(byte) 11)));
		fieldMap.put(GetHomeworkListNewArgsFields.END_COUNT,
				new org.apache.thrift.meta_data.FieldMetaData("endCount", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData(
						(byte) 11)));
		fieldMap.put(GetHomeworkListNewArgsFields.PAGE_TIME,
				new org.apache.thrift.meta_data.FieldMetaData("pageTime", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData(
						(byte) 11)));
		fieldMap.put(GetHomeworkListNewArgsFields.STYLE,
				new org.apache.thrift.meta_data.FieldMetaData("style", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData(
						(byte) 11)));
		metaDataMap = Collections.unmodifiableMap(fieldMap);
		// Registers the map in FieldMetaData's global table under this class, once, at class load.
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetHomeworkListNewArgs.class, metaDataMap);
	}
}
