/*
 * Carries the four string arguments of a saygood call (shareid, userid, username and dbinfoid) and
 * serializes them through Thrift. The chainable setters fill fields before write, which picks a
 * standard or tuple scheme from the static map by the protocol's scheme class; read goes the same
 * way in reverse. Every field counts as set only when non-null, and deepEquals, hashCode,
 * compareToValue and toString all walk the fields in the same fixed order: shareid, userid,
 * username, dbinfoid.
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

public class SaygoodArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
	static final org.apache.thrift.protocol.TStruct ARGS_STRUCT_DESC = new org.apache.thrift.protocol.TStruct("Saygood_args");
	/**
	 * Ids 1 to 4 in these descriptors are the tags the standard scheme writes and switches on;
	 * type 11 is Thrift's string type.
	 */
	static final org.apache.thrift.protocol.TField SHAREID_FIELD_DESC = new org.apache.thrift.protocol.TField("shareid", (byte) 11, (short) 1);
	static final org.apache.thrift.protocol.TField USERID_FIELD_DESC = new org.apache.thrift.protocol.TField("userid", (byte) 11, (short) 2);
	static final org.apache.thrift.protocol.TField USERNAME_FIELD_DESC = new org.apache.thrift.protocol.TField("username", (byte) 11, (short) 3);
	static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte) 11, (short) 4);
	// serialization schemes, looked up by the scheme type the protocol reports
	private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap();
	/**
	 * Built in the static block, made unmodifiable and registered with Thrift's global metadata
	 * registry.
	 */
	public static final Map<SaygoodArgsFields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
	public String shareid;
	public String userid;
	public String username;
	public String dbinfoid;

	public SaygoodArgs() {
	}

	/**
	 * Returns this so calls can be chained, e.g. new SaygoodArgs().setShareid("s").setUserid("u");
	 * passing null makes the field unset.
	 */
	public SaygoodArgs setShareid(String shareid) {
		this.shareid = shareid;
		return this;
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
		( (org.apache.thrift.scheme.SchemeFactory) schemes.get(iprot.getScheme()) ).getScheme().read(iprot, this);
	}

	/**
	 * Only false has an effect, clearing shareid; true does nothing because presence is just a
	 * non-null value.
	 */
	public void setShareidIsSet(boolean __value) {
		if ( !__value ) {
			this.shareid = null;
		}
	}

	public boolean isSetShareid() {
		return this.shareid != null;
	}

	/**
	 * Stops at the first field whose presence or value differs; equals is only called on fields
	 * set on both sides, so null never reaches it.
	 */
	public boolean deepEquals(SaygoodArgs that) {
		if ( that == null ) {
			return false;
		}

		boolean this_present_shareid = this.isSetShareid();
		boolean that_present_shareid = that.isSetShareid();
		if ( this_present_shareid != that_present_shareid ) {
			return false;
		}
		if ( this_present_shareid && !this.shareid.equals(that.shareid) ) {
			return false;
		}

		boolean this_present_userid = this.isSetUserid();
		boolean that_present_userid = that.isSetUserid();
		if ( this_present_userid != that_present_userid ) {
			return false;
		}
		if ( this_present_userid && !this.userid.equals(that.userid) ) {
			return false;
		}

		boolean this_present_username = this.isSetUsername();
		boolean that_present_username = that.isSetUsername();
		if ( this_present_username != that_present_username ) {
			return false;
		}
		if ( this_present_username && !this.username.equals(that.username) ) {
			return false;
		}

		boolean this_present_dbinfoid = this.isSetDbinfoid();
		boolean that_present_dbinfoid = that.isSetDbinfoid();
		if ( this_present_dbinfoid != that_present_dbinfoid ) {
			return false;
		}
		if ( this_present_dbinfoid && !this.dbinfoid.equals(that.dbinfoid) ) {
			return false;
		}

		return true;
	}

	/**
	 * Orders first by runtime class name, then field by field in declaration order; for each field
	 * an unset value sorts before a set one, and two set values compare as strings.
	 */
	public int compareToValue(SaygoodArgs other) {
		if ( !this.getClass().equals(other.getClass()) ) {
			return this.getClass().getName().compareTo(other.getClass().getName());
		}
		else {
			int lastComparison = 0;
			// Example: this.shareid null and other.shareid "a" gives FALSE.compareTo(TRUE) = -1,
			// returned at once without looking at later fields.
			lastComparison = Boolean.valueOf(this.isSetShareid()).compareTo(Boolean.valueOf(other.isSetShareid()));
			if ( lastComparison != 0 ) {
				return lastComparison;
			}
			else {
				if ( this.isSetShareid() ) {
					lastComparison = TBaseHelper.compareTo(this.shareid, other.shareid);
					if ( lastComparison != 0 ) {
						return lastComparison;
					}
				}

				// Reached only when shareid ties, meaning both are unset or both hold equal
				// strings.
				lastComparison = Boolean.valueOf(this.isSetUserid()).compareTo(Boolean.valueOf(other.isSetUserid()));
				if ( lastComparison != 0 ) {
					return lastComparison;
				}
				else {
					if ( this.isSetUserid() ) {
						lastComparison = TBaseHelper.compareTo(this.userid, other.userid);
						if ( lastComparison != 0 ) {
							return lastComparison;
						}
					}

					lastComparison = Boolean.valueOf(this.isSetUsername()).compareTo(Boolean.valueOf(other.isSetUsername()));
					if ( lastComparison != 0 ) {
						return lastComparison;
					}
					else {
						if ( this.isSetUsername() ) {
							lastComparison = TBaseHelper.compareTo(this.username, other.username);
							if ( lastComparison != 0 ) {
								return lastComparison;
							}
						}

						lastComparison = Boolean.valueOf(this.isSetDbinfoid()).compareTo(Boolean.valueOf(other.isSetDbinfoid()));
						if ( lastComparison != 0 ) {
							return lastComparison;
						}
						else {
							if ( this.isSetDbinfoid() ) {
								lastComparison = TBaseHelper.compareTo(this.dbinfoid, other.dbinfoid);
								if ( lastComparison != 0 ) {
									return lastComparison;
								}
							}

							// All four fields tie, which agrees with deepEquals returning true.
							return 0;
						}
					}
				}
			}
		}
	}

	/**
	 * Chainable like setShareid; null leaves userid unset.
	 */
	public SaygoodArgs setUserid(String userid) {
		this.userid = userid;
		return this;
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
		( (org.apache.thrift.scheme.SchemeFactory) schemes.get(oprot.getScheme()) ).getScheme().write(oprot, this);
	}

	/**
	 * Clears userid on false; true has no effect.
	 */
	public void setUseridIsSet(boolean __value) {
		if ( !__value ) {
			this.userid = null;
		}
	}

	public boolean isSetUserid() {
		return this.userid != null;
	}

	public SaygoodArgs setUsername(String username) {
		this.username = username;
		return this;
	}

	public void setUsernameIsSet(boolean __value) {
		if ( !__value ) {
			this.username = null;
		}
	}

	public boolean isSetUsername() {
		return this.username != null;
	}

	@Override
	public int compareTo(Object o) {
		// A non-SaygoodArgs argument throws ClassCastException, and null throws
		// NullPointerException inside compareToValue.
		return this.compareToValue((SaygoodArgs) o);
	}

	public SaygoodArgs setDbinfoid(String dbinfoid) {
		this.dbinfoid = dbinfoid;
		return this;
	}

	public void setDbinfoidIsSet(boolean __value) {
		if ( !__value ) {
			this.dbinfoid = null;
		}
	}

	public boolean isSetDbinfoid() {
		return this.dbinfoid != null;
	}

	/**
	 * Has no checks, so any mix of set and unset fields passes; both schemes still call it when
	 * reading and writing.
	 */
	public void validate() {
	}

	@Override
	public boolean equals(Object o) {
		// null and objects of other types are never equal; everything else is decided by
		// deepEquals.
		return o != null && o instanceof SaygoodArgs ? this.deepEquals((SaygoodArgs) o) : false;
	}

	@Override
	public int hashCode() {
		// Hashes a list holding a presence flag per field followed by the value when set; with
		// only userid "u" set the list is [false, true, "u", false, false], so objects equal under
		// deepEquals hash alike.
		List<Object> list = new ArrayList();
		boolean present_shareid = this.isSetShareid();
		list.add(Boolean.valueOf(present_shareid));
		if ( present_shareid ) {
			list.add(this.shareid);
		}

		boolean present_userid = this.isSetUserid();
		list.add(Boolean.valueOf(present_userid));
		if ( present_userid ) {
			list.add(this.userid);
		}

		boolean present_username = this.isSetUsername();
		list.add(Boolean.valueOf(present_username));
		if ( present_username ) {
			list.add(this.username);
		}

		boolean present_dbinfoid = this.isSetDbinfoid();
		list.add(Boolean.valueOf(present_dbinfoid));
		if ( present_dbinfoid ) {
			list.add(this.dbinfoid);
		}

		return list.hashCode();
	}

	@Override
	public String toString() {
		// Produces Saygood_args(shareid:..., userid:..., username:..., dbinfoid:...) with null
		// shown for each unset field.
		StringBuilder sb = new StringBuilder("Saygood_args(");
		sb.append("shareid:");
		if ( this.shareid == null ) {
			sb.append("null");
		}
		else {
			sb.append(this.shareid);
		}

		sb.append(", ");
		sb.append("userid:");
		if ( this.userid == null ) {
			sb.append("null");
		}
		else {
			sb.append(this.userid);
		}

		sb.append(", ");
		sb.append("username:");
		if ( this.username == null ) {
			sb.append("null");
		}
		else {
			sb.append(this.username);
		}

		sb.append(", ");
		sb.append("dbinfoid:");
		if ( this.dbinfoid == null ) {
			sb.append("null");
		}
		else {
			sb.append(this.dbinfoid);
		}

		return sb.append(")").toString();
	}

	static {
		// Only the standard and tuple scheme factories are registered, so those are the two
		// schemes read and write can use.
		schemes.put(org.apache.thrift.scheme.StandardScheme.class, new SaygoodArgsStandardSchemeFactory());
		schemes.put(org.apache.thrift.scheme.TupleScheme.class, new SaygoodArgsTupleSchemeFactory());
		EnumMap tmpMap = new EnumMap(SaygoodArgsFields.class);
		// Each field gets requirement type 3 (Thrift's default requirement) and value type 11
		// (string).
		tmpMap.put(SaygoodArgsFields.SHAREID, new org.apache.thrift.meta_data.FieldMetaData("shareid", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		tmpMap.put(SaygoodArgsFields.USERID, new org.apache.thrift.meta_data.FieldMetaData("userid", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		tmpMap.put(SaygoodArgsFields.USERNAME, new org.apache.thrift.meta_data.FieldMetaData("username", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		tmpMap.put(SaygoodArgsFields.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(SaygoodArgs.class, metaDataMap);
	}
}
