/*
 * Holds the four string arguments of the DailyReportForTeacher call and hands their encoding to a
 * scheme chosen by the protocol. read and write look up the protocol's scheme class in a static
 * map and delegate to a new scheme from that factory. The scheme reads and writes the public
 * fields directly. A field counts as set exactly when it is non-null, so no separate flags are
 * kept. compareTo orders instances field by field in id order, unset before set.
 */
package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;

/**
 * Arguments of DailyReportForTeacher: dbinfoid, userid, orgid, searchdate: strings with ids 1 to 4, in that order.
 */
public class DailyReportForTeacherArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
	/**
	 * The struct name passed to writeStructBegin.
	 */
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DailyReportForTeacher_args");

	/**
	 * Each descriptor pairs a field name with type 11, string, and its id; the scheme writes these
	 * as the field headers.
	 */
	static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte) 11, (short) 1);
	static final org.apache.thrift.protocol.TField USERID_FIELD_DESC = new org.apache.thrift.protocol.TField("userid", (byte) 11, (short) 2);
	static final org.apache.thrift.protocol.TField ORGID_FIELD_DESC = new org.apache.thrift.protocol.TField("orgid", (byte) 11, (short) 3);
	static final org.apache.thrift.protocol.TField SEARCHDATE_FIELD_DESC = new org.apache.thrift.protocol.TField("searchdate", (byte) 11, (short) 4);

	// Only the field-tagged scheme is registered: the client talks TBinaryProtocol.
	private static final Map schemes = new HashMap();

	public String dbinfoid;
	public String userid;
	public String orgid;
	public String searchdate;

	/**
	 * Keyed by DailyReportForTeacherArgsField, made unmodifiable and registered with Thrift under
	 * this class.
	 */
	public static final Map metaDataMap;

	static {
		// This is the only entry, so read and write find a factory only for protocols whose
		// getScheme returns StandardScheme.
		schemes.put(org.apache.thrift.scheme.StandardScheme.class, new DailyReportForTeacherArgsStandardSchemeFactory());
		Map tmpMap = new EnumMap(DailyReportForTeacherArgsField.class);
		// Requirement byte 3 is Thrift's default requirement, neither required nor optional; value
		// type 11 is string.
		tmpMap.put(DailyReportForTeacherArgsField.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte) 3,
				new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		tmpMap.put(DailyReportForTeacherArgsField.USERID, new org.apache.thrift.meta_data.FieldMetaData("userid", (byte) 3,
				new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		tmpMap.put(DailyReportForTeacherArgsField.ORGID, new org.apache.thrift.meta_data.FieldMetaData("orgid", (byte) 3,
				new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		tmpMap.put(DailyReportForTeacherArgsField.SEARCHDATE, new org.apache.thrift.meta_data.FieldMetaData("searchdate", (byte) 3,
				new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registration lets Thrift look up this metadata by class.
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(DailyReportForTeacherArgs.class, metaDataMap);
	}

	/**
	 * Returns this so calls can be chained, as in new
	 * DailyReportForTeacherArgs().setDbinfoid(a).setUserid(b).
	 */
	public DailyReportForTeacherArgs setDbinfoid(String dbinfoid) {
		this.dbinfoid = dbinfoid;
		return this;
	}

	public boolean isSetDbinfoid() {
		return this.dbinfoid != null;
	}

	/**
	 * true changes nothing, because being set means being non-null; the schemes call it right
	 * after assigning a value. false clears the field.
	 */
	public void setDbinfoidIsSet(boolean value) {
		if (!value) {
			this.dbinfoid = null;
		}
	}

	public DailyReportForTeacherArgs setUserid(String userid) {
		this.userid = userid;
		return this;
	}

	public boolean isSetUserid() {
		return this.userid != null;
	}

	public void setUseridIsSet(boolean value) {
		if (!value) {
			this.userid = null;
		}
	}

	public DailyReportForTeacherArgs setOrgid(String orgid) {
		this.orgid = orgid;
		return this;
	}

	public boolean isSetOrgid() {
		return this.orgid != null;
	}

	public void setOrgidIsSet(boolean value) {
		if (!value) {
			this.orgid = null;
		}
	}

	public DailyReportForTeacherArgs setSearchdate(String searchdate) {
		this.searchdate = searchdate;
		return this;
	}

	public boolean isSetSearchdate() {
		return this.searchdate != null;
	}

	public void setSearchdateIsSet(boolean value) {
		if (!value) {
			this.searchdate = null;
		}
	}

	/**
	 * Each call takes a new scheme from the factory, so no scheme state carries over between
	 * messages.
	 */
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
		// Any argument that is not a DailyReportForTeacherArgs throws ClassCastException here.
		DailyReportForTeacherArgs other = (DailyReportForTeacherArgs) object;
		int lastComparison;
		// Boolean false sorts before true, so an instance without dbinfoid precedes one with it.
		lastComparison = Boolean.valueOf(isSetDbinfoid()).compareTo(other.isSetDbinfoid());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDbinfoid()) {
			// Reached only when both sides are set, because a presence mismatch has already
			// returned.
			lastComparison = TBaseHelper.compareTo(this.dbinfoid, other.dbinfoid);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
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
		lastComparison = Boolean.valueOf(isSetOrgid()).compareTo(other.isSetOrgid());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetOrgid()) {
			lastComparison = TBaseHelper.compareTo(this.orgid, other.orgid);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSearchdate()).compareTo(other.isSetSearchdate());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSearchdate()) {
			lastComparison = TBaseHelper.compareTo(this.searchdate, other.searchdate);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// Example: both have dbinfoid "a", this has userid null and the other "x"; dbinfoid ties,
		// then userid presence gives false against true, so -1 is returned before this line.
		return 0;
	}

	// No field is required.
	public void validate() {
	}
}
