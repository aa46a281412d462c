/*
 * Holds the six string arguments of a score-list request and moves them to and from a Thrift
 * protocol. A field counts as set exactly when it is non-null. The fluent setters, the
 * setXIsSet(false) clearers, equality, ordering, hashing and both wire formats all rest on that
 * one rule. read and write look up a scheme factory by the protocol's scheme class in a static map
 * filled at class load, so the field-by-field encoding lives in the standard and tuple scheme
 * classes. Static descriptors and a metadata map record each field's wire name, ID and type.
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

@SuppressWarnings("rawtypes")
public class GetScoreListArgs
		implements
		ThriftStruct<GetScoreListArgs, GetScoreListArgsFields>,
		Serializable, Cloneable, Comparable<GetScoreListArgs> {
	/**
	 * Struct name that the standard scheme writes at the start of each encoded value.
	 */
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
			"GetScoreList_args");

	/**
	 * The field descriptors pair each wire name with its numeric ID 1 to 6, and all six declare a
	 * STRING type, including the two count fields. These IDs must match GetScoreListArgsFields and
	 * the cases in the standard scheme's read switch, or the reader would skip the fields.
	 */
	static final org.apache.thrift.protocol.TField STUDENTID_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"studentid", org.apache.thrift.protocol.TType.STRING, (short) 1);

	static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"dbinfoid", org.apache.thrift.protocol.TType.STRING, (short) 2);

	static final org.apache.thrift.protocol.TField START_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"startCount", org.apache.thrift.protocol.TType.STRING, (short) 3);

	static final org.apache.thrift.protocol.TField END_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"endCount", org.apache.thrift.protocol.TType.STRING, (short) 4);

	static final org.apache.thrift.protocol.TField PAGE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"pageTime", org.apache.thrift.protocol.TType.STRING, (short) 5);

	static final org.apache.thrift.protocol.TField STYLE_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"style", org.apache.thrift.protocol.TType.STRING, (short) 6);

	/**
	 * Keyed by scheme class, not by protocol: read and write use the scheme class the protocol
	 * reports as the key, so only the standard and tuple schemes registered in the static block
	 * below can be reached.
	 */
	private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

	/**
	 * The scheme classes write each public field directly. Null means absent, while an empty
	 * string still counts as set and is sent.
	 */
	public String studentId;

	public String dbinfoId;

	public String startCount;

	public String endCount;

	public String pageTime;

	public String style;

	static {
		// The static initialiser fills this map before any read or write can run. Each factory
		// returns a new scheme object per lookup.
		schemes.put(org.apache.thrift.scheme.StandardScheme.class,
				new GetScoreListArgsStandardSchemeFactory());
		schemes.put(org.apache.thrift.scheme.TupleScheme.class,
				new GetScoreListArgsTupleSchemeFactory());
	}

	/**
	 * Unmodifiable and keyed by the field enum, so iteration follows declaration order from
	 * STUDENTID through STYLE.
	 */
	public static final Map<GetScoreListArgsFields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

	static {
		// Every entry gets the same requirement code and a plain STRING value type. The finished
		// map is also registered with FieldMetaData under this class, so it can be looked up by
		// class.
		Map<GetScoreListArgsFields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<GetScoreListArgsFields, org.apache.thrift.meta_data.FieldMetaData>(
				GetScoreListArgsFields.class);
		tmpMap.put(
				GetScoreListArgsFields.STUDENTID,
				new org.apache.thrift.meta_data.FieldMetaData(
						"studentid",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData(
								org.apache.thrift.protocol.TType.STRING)));
		tmpMap.put(
				GetScoreListArgsFields.DBINFOID,
				new org.apache.thrift.meta_data.FieldMetaData(
						"dbinfoid",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData(
								org.apache.thrift.protocol.TType.STRING)));
		tmpMap.put(
				GetScoreListArgsFields.START_COUNT,
				new org.apache.thrift.meta_data.FieldMetaData(
						"startCount",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData(
								org.apache.thrift.protocol.TType.STRING)));
		tmpMap.put(
				GetScoreListArgsFields.END_COUNT,
				new org.apache.thrift.meta_data.FieldMetaData(
						"endCount",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData(
								org.apache.thrift.protocol.TType.STRING)));
		tmpMap.put(
				GetScoreListArgsFields.PAGE_TIME,
				new org.apache.thrift.meta_data.FieldMetaData(
						"pageTime",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData(
								org.apache.thrift.protocol.TType.STRING)));
		tmpMap.put(
				GetScoreListArgsFields.STYLE,
				new org.apache.thrift.meta_data.FieldMetaData("style",
						(byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData(
								org.apache.thrift.protocol.TType.STRING)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetScoreListArgs.class,
				metaDataMap);
	}

	/**
	 * Returns this so calls chain, e.g. new GetScoreListArgs().setStudentId(a).setDbinfoId(b).
	 * Passing null marks the field absent.
	 */
	public GetScoreListArgs setStudentId(String studentId) {
		this.studentId = studentId;
		return this;
	}

	/**
	 * Leaves all six fields null, so a fresh instance has nothing set.
	 */
	public GetScoreListArgs() {
	}

	/**
	 * Delegates to the scheme registered for the protocol's scheme class. Fields that the input
	 * does not carry keep whatever value this object already held, so a reused instance keeps
	 * stale values unless they are cleared first.
	 */
	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot)
			throws org.apache.thrift.TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot,
				this);
	}

	/**
	 * Only false has an effect, nulling the field. True leaves it alone, because presence comes
	 * from the value itself.
	 */
	public void setStudentIdIsSet(boolean value) {
		if (!value) {
			this.studentId = null;
		}
	}

	public boolean isSetStudentId() {
		return this.studentId != null;
	}

	/**
	 * Compares field by field in ID order and stops at the first difference. Both absent counts as
	 * equal, one absent is unequal, and both present uses String.equals. Example: if studentId is
	 * "a" on both, and dbinfoId is null on one but "x" on the other, the result is false at the
	 * second block.
	 */
	public boolean isEqualTo(GetScoreListArgs that) {
		if (that == null)
			return false;

		boolean this_present_studentId = true && this.isSetStudentId();
		boolean that_present_studentId = true && that.isSetStudentId();
		if (this_present_studentId || that_present_studentId) {
			if (!(this_present_studentId && that_present_studentId))
				return false;
			if (!this.studentId.equals(that.studentId))
				return false;
		}

		boolean this_present_dbinfoId = true && this.isSetDbinfoId();
		boolean that_present_dbinfoId = true && that.isSetDbinfoId();
		if (this_present_dbinfoId || that_present_dbinfoId) {
			if (!(this_present_dbinfoId && that_present_dbinfoId))
				return false;
			if (!this.dbinfoId.equals(that.dbinfoId))
				return false;
		}

		boolean this_present_startCount = true && this.isSetStartCount();
		boolean that_present_startCount = true && that.isSetStartCount();
		if (this_present_startCount || that_present_startCount) {
			if (!(this_present_startCount && that_present_startCount))
				return false;
			if (!this.startCount.equals(that.startCount))
				return false;
		}

		boolean this_present_endCount = true && this.isSetEndCount();
		boolean that_present_endCount = true && that.isSetEndCount();
		if (this_present_endCount || that_present_endCount) {
			if (!(this_present_endCount && that_present_endCount))
				return false;
			if (!this.endCount.equals(that.endCount))
				return false;
		}

		boolean this_present_pageTime = true && this.isSetPageTime();
		boolean that_present_pageTime = true && that.isSetPageTime();
		if (this_present_pageTime || that_present_pageTime) {
			if (!(this_present_pageTime && that_present_pageTime))
				return false;
			if (!this.pageTime.equals(that.pageTime))
				return false;
		}

		boolean this_present_style = true && this.isSetStyle();
		boolean that_present_style = true && that.isSetStyle();
		if (this_present_style || that_present_style) {
			if (!(this_present_style && that_present_style))
				return false;
			if (!this.style.equals(that.style))
				return false;
		}

		return true;
	}

	/**
	 * When the runtime classes differ, orders by class name; otherwise compares field by field in
	 * ID order. For each field an absent value sorts before a present one, since Boolean false
	 * compares below true. Two present values compare as strings, so a startCount of "10" sorts
	 * before "9". A null other throws NullPointerException at getClass.
	 */
	@SuppressWarnings("unchecked")
	public int compareToValue(GetScoreListArgs other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean.valueOf(isSetStudentId()).compareTo(
				other.isSetStudentId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStudentId()) {
			lastComparison = TBaseHelper.compareTo(
					this.studentId, other.studentId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDbinfoId()).compareTo(
				other.isSetDbinfoId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDbinfoId()) {
			lastComparison = TBaseHelper.compareTo(this.dbinfoId,
					other.dbinfoId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetStartCount()).compareTo(
				other.isSetStartCount());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStartCount()) {
			lastComparison = TBaseHelper.compareTo(this.startCount,
					other.startCount);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetEndCount()).compareTo(
				other.isSetEndCount());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEndCount()) {
			lastComparison = TBaseHelper.compareTo(this.endCount,
					other.endCount);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPageTime()).compareTo(
				other.isSetPageTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPageTime()) {
			lastComparison = TBaseHelper.compareTo(this.pageTime,
					other.pageTime);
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
			lastComparison = TBaseHelper.compareTo(this.style,
					other.style);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Chains like the other setters; null marks dbinfoId absent.
	 */
	public GetScoreListArgs setDbinfoId(String dbinfoId) {
		this.dbinfoId = dbinfoId;
		return this;
	}

	/**
	 * Picks the scheme from the protocol just as read does. Both schemes leave null fields off the
	 * wire.
	 */
	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot)
			throws org.apache.thrift.TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot,
				this);
	}

	public void setDbinfoIdIsSet(boolean value) {
		if (!value) {
			this.dbinfoId = null;
		}
	}

	public boolean isSetDbinfoId() {
		return this.dbinfoId != null;
	}

	public GetScoreListArgs setStartCount(String startCount) {
		this.startCount = startCount;
		return this;
	}

	public void setStartCountIsSet(boolean value) {
		if (!value) {
			this.startCount = null;
		}
	}

	public boolean isSetStartCount() {
		return this.startCount != null;
	}

	/**
	 * Delegates wholly to compareToValue. For same-class instances it returns 0 exactly when
	 * isEqualTo is true, because presence flags and String ordering both agree with equals.
	 */
	public int compareTo(GetScoreListArgs other) {
		return compareToValue(other);
	}

	public GetScoreListArgs setEndCount(String endCount) {
		this.endCount = endCount;
		return this;
	}

	public void setEndCountIsSet(boolean value) {
		if (!value) {
			this.endCount = null;
		}
	}

	public boolean isSetEndCount() {
		return this.endCount != null;
	}

	public GetScoreListArgs setPageTime(String pageTime) {
		this.pageTime = pageTime;
		return this;
	}

	public void setPageTimeIsSet(boolean value) {
		if (!value) {
			this.pageTime = null;
		}
	}

	public boolean isSetPageTime() {
		return this.pageTime != null;
	}

	/**
	 * Any argument that is not a GetScoreListArgs, including null, gives false; otherwise the
	 * field-wise isEqualTo decides.
	 */
	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof GetScoreListArgs)
			return this.isEqualTo((GetScoreListArgs) that);
		return false;
	}

	public GetScoreListArgs setStyle(String style) {
		this.style = style;
		return this;
	}

	public void setStyleIsSet(boolean value) {
		if (!value) {
			this.style = null;
		}
	}

	public boolean isSetStyle() {
		return this.style != null;
	}

	/**
	 * Performs no checks, so every combination of set and unset fields passes, including all null.
	 * Both schemes still call it, before writing and after reading.
	 */
	public void validate() {
	}

	/**
	 * Builds a list holding each field's presence flag, followed by its value when present, then
	 * hashes the list, treating absent fields the same way isEqualTo does. With only style set to
	 * "s", the list is five false entries, then true and "s".
	 */
	@Override
	public int hashCode() {
		List<Object> list = new ArrayList<Object>();

		boolean present_studentId = true && (isSetStudentId());
		list.add(present_studentId);
		if (present_studentId)
			list.add(studentId);

		boolean present_dbinfoId = true && (isSetDbinfoId());
		list.add(present_dbinfoId);
		if (present_dbinfoId)
			list.add(dbinfoId);

		boolean present_startCount = true && (isSetStartCount());
		list.add(present_startCount);
		if (present_startCount)
			list.add(startCount);

		boolean present_endCount = true && (isSetEndCount());
		list.add(present_endCount);
		if (present_endCount)
			list.add(endCount);

		boolean present_pageTime = true && (isSetPageTime());
		list.add(present_pageTime);
		if (present_pageTime)
			list.add(pageTime);

		boolean present_style = true && (isSetStyle());
		list.add(present_style);
		if (present_style)
			list.add(style);

		return list.hashCode();
	}

	/**
	 * Uses the wire names as labels and prints absent fields as null, e.g.
	 * GetScoreList_args(studentid:7, dbinfoid:null, ...). An unset field and the literal string
	 * "null" print identically.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("GetScoreList_args(");

		sb.append("studentid:");
		if (this.studentId == null) {
			sb.append("null");
		} else {
			sb.append(this.studentId);
		}
		sb.append(", ");
		sb.append("dbinfoid:");
		if (this.dbinfoId == null) {
			sb.append("null");
		} else {
			sb.append(this.dbinfoId);
		}
		sb.append(", ");
		sb.append("startCount:");
		if (this.startCount == null) {
			sb.append("null");
		} else {
			sb.append(this.startCount);
		}
		sb.append(", ");
		sb.append("endCount:");
		if (this.endCount == null) {
			sb.append("null");
		} else {
			sb.append(this.endCount);
		}
		sb.append(", ");
		sb.append("pageTime:");
		if (this.pageTime == null) {
			sb.append("null");
		} else {
			sb.append(this.pageTime);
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

}
