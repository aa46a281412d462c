/*
 * Carries the seven string arguments of the GetSchoolShareNew call; each is optional and counts as
 * present only when non-null. Callers fill it through chained setters. read and write then hand it
 * to the scheme registered for the protocol's scheme class, which moves the public fields to or
 * from the wire. equalsTo, compareToTyped, hashCode and toString all walk the fields in wire-id
 * order, from sharetime (1) to classid (7). As a result, equal objects hash alike and ordering is
 * decided by the first field that differs. validate checks nothing, so any mix of set and unset
 * fields is accepted.
 */
package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class GetSchoolShareNewArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
	static final TStruct STRUCT_DESC = new TStruct("GetSchoolShareNew_args");
	/**
	 * Each descriptor pairs a name with type 11 (string) and a wire id. The ids, not declaration
	 * order, set the standard scheme's write order: sharetime 1, dbinfoid 2, userid 3, startCount
	 * 4, endCount 5, style 6, classid 7.
	 */
	static final TField DBINFOID_FIELD_DESC = new TField("dbinfoid", (byte) 11, (short) 2);
	static final TField SHARETIME_FIELD_DESC = new TField("sharetime", (byte) 11, (short) 1);
	static final TField USERID_FIELD_DESC = new TField("userid", (byte) 11, (short) 3);
	static final TField START_COUNT_FIELD_DESC = new TField("startCount", (byte) 11, (short) 4);
	static final TField END_COUNT_FIELD_DESC = new TField("endCount", (byte) 11, (short) 5);
	static final TField STYLE_FIELD_DESC = new TField("style", (byte) 11, (short) 6);
	static final TField CLASSID_FIELD_DESC = new TField("classid", (byte) 11, (short) 7);
	public static final Map metaDataMap;
	/**
	 * Keyed by StandardScheme or TupleScheme class, as TProtocol.getScheme returns; any other
	 * scheme class yields null and a NullPointerException in read or write.
	 */
	private static final Map schemeFactories = new HashMap();
	/**
	 * The schemes read and write these public fields directly; null means unset.
	 */
	public String classid;
	public String dbinfoid;
	public String sharetime;
	public String userid;
	public String startCount;
	public String endCount;
	public String style;

	static {
		schemeFactories.put(StandardScheme.class, new GetSchoolShareNewArgsStandardSchemeFactory());
		// The tuple scheme comes from ShareParamsTupleSchemeFactory, and the field metadata is
		// keyed by the ShareParamsField enum.
		schemeFactories.put(TupleScheme.class, new ShareParamsTupleSchemeFactory());
		Map stringValueMap = new EnumMap(ShareParamsField.class);
		// Each entry records requirement code 3 and value type 11; the map is made read-only and
		// registered with FieldMetaData under this class.
		stringValueMap.put(ShareParamsField.SHARETIME, new FieldMetaData("sharetime", (byte) 3, new FieldValueMetaData((byte) 11)));
		stringValueMap.put(ShareParamsField.DBINFOID, new FieldMetaData("dbinfoid", (byte) 3, new FieldValueMetaData((byte) 11)));
		stringValueMap.put(ShareParamsField.USERID, new FieldMetaData("userid", (byte) 3, new FieldValueMetaData((byte) 11)));
		stringValueMap.put(ShareParamsField.START_COUNT, new FieldMetaData("startCount", (byte) 3, new FieldValueMetaData((byte) 11)));
		stringValueMap.put(ShareParamsField.END_COUNT, new FieldMetaData("endCount", (byte) 3, new FieldValueMetaData((byte) 11)));
		stringValueMap.put(ShareParamsField.STYLE, new FieldMetaData("style", (byte) 3, new FieldValueMetaData((byte) 11)));
		stringValueMap.put(ShareParamsField.CLASSID, new FieldMetaData("classid", (byte) 3, new FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(stringValueMap);
		FieldMetaData.addStructMetaDataMap(com.daldaro.woosay.rpc.GetSchoolShareNewArgs.class, metaDataMap);
	}// end 静态代码块

	/**
	 * All fields start null, so a new object has every field unset.
	 */
	public GetSchoolShareNewArgs() {
	}// end 无参构造器

	/**
	 * Setters return this so calls chain, e.g. new
	 * GetSchoolShareNewArgs().setUserid("u").setStyle("s"); passing null unsets the field.
	 */
	public GetSchoolShareNewArgs setSharetime(String s) {
		sharetime = s;
		return this;
	}// end 设置sharetime字段的值

	/**
	 * With the standard scheme, fields absent from the input keep their current values, so a
	 * reused object can carry earlier values forward.
	 */
	@Override
	public void read(TProtocol protocol) throws TException {
		((SchemeFactory) schemeFactories.get(protocol.getScheme())).getScheme().read(protocol, this);
	}// end 读

	/**
	 * Only false has an effect, clearing sharetime to null; true leaves it as is, since presence
	 * is just non-null. The other IsSet setters work the same way.
	 */
	public void setSharetimeIsSet(boolean flag) {
		if (!flag) {
			sharetime = null;
		}
	}// end 设置sharetime字段值是否设置

	public boolean isSetSharetime() {
		return sharetime != null;
	}// end 查询sharetime字段值是否设置

	/**
	 * Each field must be either unset on both sides or set to equal strings on both. Checks run in
	 * id order, the first mismatch returns false, and a null argument also returns false.
	 */
	public boolean equalsTo(GetSchoolShareNewArgs getschoolsharenewargs) {
		if (getschoolsharenewargs == null) {
			return false;
		}
		boolean flag = isSetSharetime();
		boolean flag1 = getschoolsharenewargs.isSetSharetime();
		if (flag || flag1) {
			// Reached when at least one side is set: the fields are unequal if the other side is
			// unset or the strings differ.
			if (!flag || !flag1 || !sharetime.equals(getschoolsharenewargs.sharetime)) {
				return false;
			}
		}
		flag = isSetDbinfoid();
		flag1 = getschoolsharenewargs.isSetDbinfoid();
		if (flag || flag1) {
			if (!flag || !flag1 || !dbinfoid.equals(getschoolsharenewargs.dbinfoid)) {
				return false;
			}
		}
		flag = isSetUserid();
		flag1 = getschoolsharenewargs.isSetUserid();
		if (flag || flag1) {
			if (!flag || !flag1 || !userid.equals(getschoolsharenewargs.userid)) {
				return false;
			}
		}
		flag = isSetStartCount();
		flag1 = getschoolsharenewargs.isSetStartCount();
		if (flag || flag1) {
			if (!flag || !flag1 || !startCount.equals(getschoolsharenewargs.startCount)) {
				return false;
			}
		}
		flag = isSetEndCount();
		flag1 = getschoolsharenewargs.isSetEndCount();
		if (flag || flag1) {
			if (!flag || !flag1 || !endCount.equals(getschoolsharenewargs.endCount)) {
				return false;
			}
		}
		flag = isSetStyle();
		flag1 = getschoolsharenewargs.isSetStyle();
		if (flag || flag1) {
			if (!flag || !flag1 || !style.equals(getschoolsharenewargs.style)) {
				return false;
			}
		}
		flag = isSetClassid();
		flag1 = getschoolsharenewargs.isSetClassid();
		if (flag || flag1) {
			if (!flag || !flag1 || !classid.equals(getschoolsharenewargs.classid)) {
				return false;
			}
		}
		return true;
	}// end equalsTo方法

	@Override
	public int compareTo(Object other) {
		// Throws ClassCastException for another type and NullPointerException for null.
		return compareToTyped((GetSchoolShareNewArgs) other);
	}// end compareTo方法

	public int compareToTyped(GetSchoolShareNewArgs getschoolsharenewargs) {
		// Only differs for a subclass, which is then ordered by class name.
		if (!getClass().equals(getschoolsharenewargs.getClass())) {
			return getClass().getName().compareTo(getschoolsharenewargs.getClass().getName());
		}
		// For each field, unset sorts before set (Boolean false is below true), then two set
		// values are compared as strings; the first nonzero result wins.
		int i = Boolean.valueOf(isSetSharetime()).compareTo(Boolean.valueOf(getschoolsharenewargs.isSetSharetime()));
		if (i != 0) {
			return i;
		}
		if (isSetSharetime()) {
			// E.g. sharetime "a" against "b" returns a negative number at once, even if every
			// later field differs the other way.
			i = TBaseHelper.compareTo(sharetime, getschoolsharenewargs.sharetime);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean.valueOf(isSetDbinfoid()).compareTo(Boolean.valueOf(getschoolsharenewargs.isSetDbinfoid()));
		if (i != 0) {
			return i;
		}
		if (isSetDbinfoid()) {
			i = TBaseHelper.compareTo(dbinfoid, getschoolsharenewargs.dbinfoid);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean.valueOf(isSetUserid()).compareTo(Boolean.valueOf(getschoolsharenewargs.isSetUserid()));
		if (i != 0) {
			return i;
		}
		if (isSetUserid()) {
			i = TBaseHelper.compareTo(userid, getschoolsharenewargs.userid);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean.valueOf(isSetStartCount()).compareTo(Boolean.valueOf(getschoolsharenewargs.isSetStartCount()));
		if (i != 0) {
			return i;
		}
		if (isSetStartCount()) {
			i = TBaseHelper.compareTo(startCount, getschoolsharenewargs.startCount);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean.valueOf(isSetEndCount()).compareTo(Boolean.valueOf(getschoolsharenewargs.isSetEndCount()));
		if (i != 0) {
			return i;
		}
		if (isSetEndCount()) {
			i = TBaseHelper.compareTo(endCount, getschoolsharenewargs.endCount);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean.valueOf(isSetStyle()).compareTo(Boolean.valueOf(getschoolsharenewargs.isSetStyle()));
		if (i != 0) {
			return i;
		}
		if (isSetStyle()) {
			i = TBaseHelper.compareTo(style, getschoolsharenewargs.style);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean.valueOf(isSetClassid()).compareTo(Boolean.valueOf(getschoolsharenewargs.isSetClassid()));
		if (i != 0) {
			return i;
		}
		if (isSetClassid()) {
			i = TBaseHelper.compareTo(classid, getschoolsharenewargs.classid);
			if (i != 0) {
				return i;
			}
		}

		// Zero only when every field matches in both presence and value, which agrees with
		// equalsTo.
		return 0;
	}// end compareToTyped方法

	/**
	 * Like every setter here, stores the reference as given, with no check on its contents.
	 */
	public GetSchoolShareNewArgs setDbinfoid(String s) {
		dbinfoid = s;
		return this;
	}// end 设置dbinfoid字段的值

	/**
	 * Uses the same scheme lookup as read; with the standard scheme, null fields are left out of
	 * the output.
	 */
	@Override
	public void write(TProtocol protocol) throws TException {
		((SchemeFactory) schemeFactories.get(protocol.getScheme())).getScheme().write(protocol, this);
	}// end 写

	public void setDbinfoidIsSet(boolean flag) {
		if (!flag) {
			dbinfoid = null;
		}
	}// end 设置dbinfoid字段值是否设置

	public boolean isSetDbinfoid() {
		return dbinfoid != null;
	}// end 查询dbinfoid字段值是否设置

	public GetSchoolShareNewArgs setUserid(String s) {
		userid = s;
		return this;
	}// end 设置userid字段的值

	public void setUseridIsSet(boolean flag) {
		if (!flag) {
			userid = null;
		}
	}// end 设置userid字段值是否设置

	public boolean isSetUserid() {
		return userid != null;
	}// end 查询userid字段值是否设置

	public GetSchoolShareNewArgs setStartCount(String s) {
		startCount = s;
		return this;
	}// end 设置startCount字段的值

	public void setStartCountIsSet(boolean flag) {
		if (!flag) {
			startCount = null;
		}
	}// end 设置startCount字段值是否设置

	public boolean isSetStartCount() {
		return startCount != null;
	}// end 查询startCount字段值是否设置

	public GetSchoolShareNewArgs setEndCount(String s) {
		endCount = s;
		return this;
	}// end 设置endCount字段的值

	public void setEndCountIsSet(boolean flag) {
		if (!flag) {
			endCount = null;
		}
	}// end 设置endCount字段值是否设置

	public boolean isSetEndCount() {
		return endCount != null;
	}// end 查询endCount字段值是否设置

	@Override
	public boolean equals(Object other) {
		// Rejects null and other types before delegating to equalsTo.
		if (other == null || !(other instanceof GetSchoolShareNewArgs)) {
			return false;
		} else {
			return equalsTo((GetSchoolShareNewArgs) other);
		}
	}// end equals方法

	public GetSchoolShareNewArgs setStyle(String s) {
		style = s;
		return this;
	}// end 设置style字段的值

	public void setStyleIsSet(boolean flag) {
		if (!flag) {
			style = null;
		}
	}// end 设置style字段值是否设置

	public boolean isSetStyle() {
		return style != null;
	}// end 查询style字段值是否设置

	public GetSchoolShareNewArgs setClassid(String s) {
		classid = s;
		return this;
	}// end 设置classid字段的值

	public void setClassidIsSet(boolean flag) {
		if (!flag) {
			classid = null;
		}
	}// end 设置classid字段值是否设置

	public boolean isSetClassid() {
		return classid != null;
	}// end 查询classid字段值是否设置

	/**
	 * The standard scheme calls this before writing and after reading; it checks nothing, so no
	 * field is required.
	 */
	public void validate() {

	}// end 验证方法

	@Override
	public int hashCode() {
		// Builds a list of one presence flag per field, each followed by its value when present,
		// in id order, and hashes that list. Two objects equal under equalsTo build the same list.
		// An object with only userid "u" set hashes [false, false, true, "u", false, false, false,
		// false].
		ArrayList arraylist = new ArrayList();
		boolean flag = isSetSharetime();
		arraylist.add(Boolean.valueOf(flag));
		if (flag) {
			arraylist.add(sharetime);
		}
		boolean flag1 = isSetDbinfoid();
		arraylist.add(Boolean.valueOf(flag1));
		if (flag1) {
			arraylist.add(dbinfoid);
		}
		boolean flag2 = isSetUserid();
		arraylist.add(Boolean.valueOf(flag2));
		if (flag2) {
			arraylist.add(userid);
		}

		boolean flag3 = isSetStartCount();
		arraylist.add(Boolean.valueOf(flag3));
		if (flag3) {
			arraylist.add(startCount);
		}
		boolean flag4 = isSetEndCount();
		arraylist.add(Boolean.valueOf(flag4));
		if (flag4) {
			arraylist.add(endCount);
		}

		boolean flag5 = isSetStyle();
		arraylist.add(Boolean.valueOf(flag5));
		if (flag5) {
			arraylist.add(style);
		}

		boolean flag6 = isSetClassid();
		arraylist.add(Boolean.valueOf(flag6));
		if (flag6) {
			arraylist.add(classid);
		}

		return arraylist.hashCode();
	}// end hashCode方法

	@Override
	public String toString() {
		// Lists every field in id order and prints null for unset ones, e.g.
		// GetSchoolShareNew_args(sharetime:null, dbinfoid:null, userid:u, and so on).
		StringBuilder stringbuilder = new StringBuilder("GetSchoolShareNew_args(");
		stringbuilder.append("sharetime:");
		if (sharetime == null) {
			stringbuilder.append("null");
		} else {
			stringbuilder.append(sharetime);
		}
		stringbuilder.append(", ");
		stringbuilder.append("dbinfoid:");
		if (dbinfoid == null) {
			stringbuilder.append("null");
		} else {
			stringbuilder.append(dbinfoid);
		}
		stringbuilder.append(", ");
		stringbuilder.append("userid:");
		if (userid == null) {
			stringbuilder.append("null");
		} else {
			stringbuilder.append(userid);
		}
		stringbuilder.append(", ");
		stringbuilder.append("startCount:");
		if (startCount == null) {
			stringbuilder.append("null");
		} else {
			stringbuilder.append(startCount);
		}

		stringbuilder.append(", ");
		stringbuilder.append("endCount:");
		if (endCount == null) {
			stringbuilder.append("null");
		} else {
			stringbuilder.append(endCount);
		}
		stringbuilder.append(", ");
		stringbuilder.append("style:");
		if (style == null) {
			stringbuilder.append("null");
		} else {
			stringbuilder.append(style);
		}

		stringbuilder.append(", ");
		stringbuilder.append("classid:");
		if (classid == null) {
			stringbuilder.append("null");
		} else {
			stringbuilder.append(classid);
		}

		stringbuilder.append(")");
		return stringbuilder.toString();
	}// end toString方法

}
