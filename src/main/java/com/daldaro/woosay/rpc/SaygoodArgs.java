package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.b.d_2;

/**
 * Arguments with four optional string fields. A field counts as present only when non-null.
 */
public class SaygoodArgs implements Serializable, Cloneable, Comparable, org.apache.b.c_2 {
	static final org.apache.b.b.k ARGS_STRUCT_DESC = new org.apache.b.b.k("Saygood_args");
	/**
	 * Ids 1 to 4 must match the read switch cases and SaygoodArgsFields; write emits the fields in
	 * this order.
	 */
	static final org.apache.b.b.c_2 SHAREID_FIELD_DESC = new org.apache.b.b.c_2("shareid", (byte) 11, (short) 1);
	static final org.apache.b.b.c_2 USERID_FIELD_DESC = new org.apache.b.b.c_2("userid", (byte) 11, (short) 2);
	static final org.apache.b.b.c_2 USERNAME_FIELD_DESC = new org.apache.b.b.c_2("username", (byte) 11, (short) 3);
	static final org.apache.b.b.c_2 DBINFOID_FIELD_DESC = new org.apache.b.b.c_2("dbinfoid", (byte) 11, (short) 4);
	// serialization schemes, looked up by the scheme type the protocol reports
	private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap();
	public static final Map<SaygoodArgsFields, org.apache.b.a.a_2> metaDataMap;
	public String shareid;
	public String userid;
	public String username;
	public String dbinfoid;

	public SaygoodArgs() {
	}

	/**
	 * Setters return this so calls chain, e.g. new SaygoodArgs().setShareid(a).setUserid(b).
	 */
	public SaygoodArgs setShareid(String shareid) {
		this.shareid = shareid;
		return this;
	}

	/**
	 * A scheme type missing from schemes makes get return null and this line throw
	 * NullPointerException.
	 */
	@Override
	public void a(org.apache.b.b.g iprot) throws org.apache.b.f {
		( (org.apache.b.c.b_2) schemes.get(iprot.z()) ).b().a(iprot, this);
	}

	/**
	 * True changes nothing, since presence is non-null; false clears shareid. The other IsSet
	 * methods behave the same way.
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
	 * Fields are checked in id order, and the first mismatch returns false. Two unset fields
	 * match; a set field never matches an unset one.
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
	 * Compares field by field in id order, and the first nonzero result wins. Within a field,
	 * unset sorts before set since false compares below true. Another class is ordered by class
	 * name.
	 */
	public int compareToValue(SaygoodArgs other) {
		if ( !this.getClass().equals(other.getClass()) ) {
			return this.getClass().getName().compareTo(other.getClass().getName());
		}
		else {
			int lastComparison = 0;
			lastComparison = Boolean.valueOf(this.isSetShareid()).compareTo(Boolean.valueOf(other.isSetShareid()));
			if ( lastComparison != 0 ) {
				return lastComparison;
			}
			else {
				if ( this.isSetShareid() ) {
					lastComparison = d_2.a(this.shareid, other.shareid);
					if ( lastComparison != 0 ) {
						return lastComparison;
					}
				}

				lastComparison = Boolean.valueOf(this.isSetUserid()).compareTo(Boolean.valueOf(other.isSetUserid()));
				if ( lastComparison != 0 ) {
					return lastComparison;
				}
				else {
					if ( this.isSetUserid() ) {
						lastComparison = d_2.a(this.userid, other.userid);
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
							lastComparison = d_2.a(this.username, other.username);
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
								lastComparison = d_2.a(this.dbinfoid, other.dbinfoid);
								if ( lastComparison != 0 ) {
									return lastComparison;
								}
							}

							return 0;
						}
					}
				}
			}
		}
	}

	public SaygoodArgs setUserid(String userid) {
		this.userid = userid;
		return this;
	}

	@Override
	public void b(org.apache.b.b.g oprot) throws org.apache.b.f {
		( (org.apache.b.c.b_2) schemes.get(oprot.z()) ).b().b(oprot, this);
	}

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

	/**
	 * Throws ClassCastException for another type, and NullPointerException for null.
	 */
	@Override
	public int compareTo(Object o) {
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

	public void validate() {
	}

	/**
	 * Null or another type gives false, so deepEquals never sees a foreign object.
	 */
	@Override
	public boolean equals(Object o) {
		return o != null && o instanceof SaygoodArgs ? this.deepEquals((SaygoodArgs) o) : false;
	}

	/**
	 * Each field adds its presence flag, and its value only when set. With all four unset the list
	 * is four falses, hashing to 39003329.
	 */
	@Override
	public int hashCode() {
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

	/**
	 * Null fields print as "null", e.g. only shareid "7" set gives Saygood_args(shareid:7,
	 * userid:null, username:null, dbinfoid:null).
	 */
	@Override
	public String toString() {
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
		// schemes is created above, so it is non-null here. metaDataMap is read-only, so a later
		// put throws UnsupportedOperationException.
		schemes.put(org.apache.b.c.c_2.class, new SaygoodArgsStandardSchemeFactory());
		schemes.put(org.apache.b.c.d.class, new SaygoodArgsTupleSchemeFactory());
		EnumMap tmpMap = new EnumMap(SaygoodArgsFields.class);
		tmpMap.put(SaygoodArgsFields.SHAREID, new org.apache.b.a.a_2("shareid", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
		tmpMap.put(SaygoodArgsFields.USERID, new org.apache.b.a.a_2("userid", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
		tmpMap.put(SaygoodArgsFields.USERNAME, new org.apache.b.a.a_2("username", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
		tmpMap.put(SaygoodArgsFields.DBINFOID, new org.apache.b.a.a_2("dbinfoid", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.b.a.a_2.a(SaygoodArgs.class, metaDataMap);
	}
}
