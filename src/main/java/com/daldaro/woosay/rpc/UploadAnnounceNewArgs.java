/*
 * Holds the five string arguments of the UploadAnnounceNew call (orgid, dbinfoid, title, contant,
 * userid), with Thrift field ids 1 to 5, and serializes them through Thrift. Callers fill the
 * fields with chaining setters; read or write then hands the struct to the standard or tuple
 * scheme registered for the protocol's scheme class. A field counts as present exactly when it is
 * non-null. equals, hashCode and compareTo walk the fields in id order using that rule.
 */
package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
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

public class UploadAnnounceNewArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
	static final TStruct STRUCT_DESC = new TStruct("UploadAnnounceNew_args");
	/**
	 * Each descriptor pairs a field name with type 11 (string) and its id. The standard writer
	 * emits these descriptors, and its reader switches on the same ids 1 to 5.
	 */
	static final TField ORGID_FIELD_DESC = new TField("orgid", (byte) 11, (short) 1);
	static final TField DBINFOID_FIELD_DESC = new TField("dbinfoid", (byte) 11, (short) 2);
	static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 3);
	static final TField CONTANT_FIELD_DESC = new TField("contant", (byte) 11, (short) 4);
	static final TField USERID_FIELD_DESC = new TField("userid", (byte) 11, (short) 5);

	/**
	 * Keyed by scheme class and filled once in the static block; read and write index it with the
	 * protocol's getScheme() result.
	 */
	private static final Map schemes = new HashMap();
	public String orgid;
	public String dbinfoid;
	public String title;
	public String contant;
	public String userid;

	public static final Map metaDataMap;

	static {
		schemes.put(StandardScheme.class, new UploadAnnounceNewArgsStandardSchemeFactory());
		schemes.put(TupleScheme.class, new UploadAnnounceNewArgsTupleSchemeFactory());

		// EnumMap keeps its entries in constant order. Each entry uses requirement type 3
		// (Thrift's default) and value type 11 (string), and the finished map is wrapped read-only
		// and registered with FieldMetaData under this class.
		Map tmpMap = new EnumMap(UploadAnnounceNewArgsField.class);

		tmpMap.put(UploadAnnounceNewArgsField.ORGID, new FieldMetaData("orgid", (byte) 3, new FieldValueMetaData((byte) 11)));

		tmpMap.put(UploadAnnounceNewArgsField.DBINFOID, new FieldMetaData("dbinfoid", (byte) 3, new FieldValueMetaData((byte) 11)));

		tmpMap.put(UploadAnnounceNewArgsField.TITLE, new FieldMetaData("title", (byte) 3, new FieldValueMetaData((byte) 11)));

		tmpMap.put(UploadAnnounceNewArgsField.CONTANT, new FieldMetaData("contant", (byte) 3, new FieldValueMetaData((byte) 11)));

		tmpMap.put(UploadAnnounceNewArgsField.USERID, new FieldMetaData("userid", (byte) 3, new FieldValueMetaData((byte) 11)));

		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(UploadAnnounceNewArgs.class, metaDataMap);
	}

	/**
	 * Returns this so calls chain, e.g. new UploadAnnounceNewArgs().setOrgid("o").setTitle("t");
	 * passing null makes the field absent.
	 */
	public UploadAnnounceNewArgs setOrgid(String orgid) {
		this.orgid = orgid;
		return this;
	}

	/**
	 * The protocol must report StandardScheme or TupleScheme as its scheme class; any other class
	 * finds no factory, and the call throws NullPointerException.
	 */
	@Override
	public void read(TProtocol iprot) throws TException {
		((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
	}

	/**
	 * Only false does anything, nulling orgid; true is a no-op because presence is derived from
	 * the value, which callers assign first.
	 */
	public void setOrgidIsSet(boolean value) {
		if (!value)
			this.orgid = null;
	}

	public boolean isSetOrgid() {
		return this.orgid != null;
	}

	/**
	 * Compares the fields in id order, and the first mismatch returns false. For each field, both
	 * absent is a match, one absent is a mismatch, and two present values are compared with
	 * String.equals.
	 */
	public boolean isEqualTo(UploadAnnounceNewArgs that) {
		if (that == null) {
			return false;
		}

		boolean this_present_orgid = isSetOrgid();
		boolean that_present_orgid = that.isSetOrgid();
		if ((this_present_orgid) || (that_present_orgid)) {
			if ((!this_present_orgid) || (!that_present_orgid)) {
				return false;
			}
			if (!this.orgid.equals(that.orgid)) {
				return false;
			}
		}

		boolean this_present_dbinfoid = isSetDbinfoid();
		boolean that_present_dbinfoid = that.isSetDbinfoid();
		if ((this_present_dbinfoid) || (that_present_dbinfoid)) {
			if ((!this_present_dbinfoid) || (!that_present_dbinfoid)) {
				return false;
			}
			if (!this.dbinfoid.equals(that.dbinfoid)) {
				return false;
			}
		}

		boolean this_present_title = isSetTitle();
		boolean that_present_title = that.isSetTitle();
		if ((this_present_title) || (that_present_title)) {
			if ((!this_present_title) || (!that_present_title)) {
				return false;
			}
			if (!this.title.equals(that.title)) {
				return false;
			}
		}

		boolean this_present_contant = isSetContant();
		boolean that_present_contant = that.isSetContant();
		if ((this_present_contant) || (that_present_contant)) {
			if ((!this_present_contant) || (!that_present_contant)) {
				return false;
			}
			if (!this.contant.equals(that.contant)) {
				return false;
			}
		}

		boolean this_present_userid = isSetUserid();
		boolean that_present_userid = that.isSetUserid();
		if ((this_present_userid) || (that_present_userid)) {
			if ((!this_present_userid) || (!that_present_userid)) {
				return false;
			}
			if (!this.userid.equals(that.userid)) {
				return false;
			}
		}

		return true;
	}

	public UploadAnnounceNewArgs setDbinfoid(String dbinfoid) {
		this.dbinfoid = dbinfoid;
		return this;
	}

	/**
	 * Dispatches the same way as read, through the same schemes map.
	 */
	@Override
	public void write(TProtocol oprot) throws TException {
		((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
	}

	/**
	 * Same rule as setOrgidIsSet: false clears dbinfoid, and true changes nothing.
	 */
	public void setDbinfoidIsSet(boolean value) {
		if (!value)
			this.dbinfoid = null;
	}

	public boolean isSetDbinfoid() {
		return this.dbinfoid != null;
	}

	public UploadAnnounceNewArgs setTitle(String title) {
		this.title = title;
		return this;
	}

	public void setTitleIsSet(boolean value) {
		if (!value)
			this.title = null;
	}

	public boolean isSetTitle() {
		return this.title != null;
	}

	public UploadAnnounceNewArgs setContant(String contant) {
		this.contant = contant;
		return this;
	}

	public void setContantIsSet(boolean value) {
		if (!value)
			this.contant = null;
	}

	public boolean isSetContant() {
		return this.contant != null;
	}

	public UploadAnnounceNewArgs setUserid(String userid) {
		this.userid = userid;
		return this;
	}

	public void setUseridIsSet(boolean value) {
		if (!value)
			this.userid = null;
	}

	public boolean isSetUserid() {
		return this.userid != null;
	}

	@Override
	public int compareTo(Object oth) {
		// The cast throws ClassCastException for other types, and a null argument fails inside
		// compareToOther at old.getClass().
		return compareToOther((UploadAnnounceNewArgs) oth);
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if ((that instanceof UploadAnnounceNewArgs))
			return isEqualTo((UploadAnnounceNewArgs) that);
		return false;
	}

	/**
	 * Checks nothing, so any mix of null fields passes the read and write of both schemes.
	 */
	public void validate() {
	}

	@Override
	public int hashCode() {
		// Builds a list of presence flags, each followed by its value when present, then hashes
		// the list, so equal structs build equal lists. With every field null, the list is five
		// FALSE entries.
		List list = new ArrayList();

		boolean present_orgid = isSetOrgid();
		list.add(Boolean.valueOf(present_orgid));
		if (present_orgid) {
			list.add(this.orgid);
		}

		boolean present_dbinfoid = isSetDbinfoid();
		list.add(Boolean.valueOf(present_dbinfoid));
		if (present_dbinfoid) {
			list.add(this.dbinfoid);
		}

		boolean present_title = isSetTitle();
		list.add(Boolean.valueOf(present_title));
		if (present_title) {
			list.add(this.title);
		}

		boolean present_contant = isSetContant();
		list.add(Boolean.valueOf(present_contant));
		if (present_contant) {
			list.add(this.contant);
		}

		boolean present_userid = isSetUserid();
		list.add(Boolean.valueOf(present_userid));
		if (present_userid) {
			list.add(this.userid);
		}

		return list.hashCode();
	}

	public int compareToOther(UploadAnnounceNewArgs old) {
		int lastComparison = 0;

		// Objects of different runtime classes are ordered by class name before any field is
		// looked at.
		if (!getClass().equals(old.getClass())) {
			return getClass().getName().compareTo(old.getClass().getName());
		}

		// For each field, presence is compared first, with unset before set, and then present
		// values are compared lexically through TBaseHelper. Example: if both orgids are "a", this
		// dbinfoid is unset and old's is set, false.compareTo(true) returns -1 before the titles
		// are reached.
		lastComparison = Boolean.valueOf(isSetOrgid()).compareTo(Boolean.valueOf(old.isSetOrgid()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetOrgid()) {
			lastComparison = TBaseHelper.compareTo(this.orgid, old.orgid);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDbinfoid()).compareTo(Boolean.valueOf(old.isSetDbinfoid()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDbinfoid()) {
			lastComparison = TBaseHelper.compareTo(this.dbinfoid, old.dbinfoid);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetTitle()).compareTo(Boolean.valueOf(old.isSetTitle()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTitle()) {
			lastComparison = TBaseHelper.compareTo(this.title, old.title);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetContant()).compareTo(Boolean.valueOf(old.isSetContant()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetContant()) {
			lastComparison = TBaseHelper.compareTo(this.contant, old.contant);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetUserid()).compareTo(Boolean.valueOf(old.isSetUserid()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUserid()) {
			lastComparison = TBaseHelper.compareTo(this.userid, old.userid);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public String toString() {
		// Writes every field in id order and prints null for absent ones, e.g.
		// UploadAnnounceNew_args(orgid:o, dbinfoid:null, title:t, contant:null, userid:null).
		StringBuilder sb = new StringBuilder("UploadAnnounceNew_args(");
		sb.append("orgid:");
		if (this.orgid == null)
			sb.append("null");
		else {
			sb.append(this.orgid);
		}
		sb.append(", ");
		sb.append("dbinfoid:");
		if (this.dbinfoid == null)
			sb.append("null");
		else {
			sb.append(this.dbinfoid);
		}
		sb.append(", ");
		sb.append("title:");
		if (this.title == null)
			sb.append("null");
		else {
			sb.append(this.title);
		}
		sb.append(", ");
		sb.append("contant:");
		if (this.contant == null)
			sb.append("null");
		else {
			sb.append(this.contant);
		}
		sb.append(", ");
		sb.append("userid:");
		if (this.userid == null)
			sb.append("null");
		else {
			sb.append(this.userid);
		}
		sb.append(")");
		return sb.toString();
	}

}
