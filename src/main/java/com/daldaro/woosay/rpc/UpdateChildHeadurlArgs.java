/*
 * Carries the arguments for updating a child's head picture as four optional strings, dbinfoid,
 * suffix, picturedata and studentid, with field ids 1 to 4. read and write pick a scheme by the
 * protocol's scheme class from a static table; the standard scheme writes tagged fields, the tuple
 * scheme writes a four-bit presence mask, and both fill the public fields directly. A field is set
 * exactly when it is non-null, and equals, hashCode, compareValue and toString all visit the
 * fields in the same order: dbinfoid, suffix, picturedata, studentid.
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
 * Its field enum is UploadPictureArgsField, whose constants key metaDataMap below.
 */
public class UpdateChildHeadurlArgs
		implements
			Serializable,
			Cloneable,
			Comparable<
					UpdateChildHeadurlArgs>,
			ThriftStruct<UpdateChildHeadurlArgs, UploadPictureArgsField> {

	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
			"UpdateChildHeadurl_args");

	/**
	 * Ids 1 to 4, all of type 11 (string), must match the cases
	 * UpdateChildHeadurlArgsStandardScheme reads; a change on one side makes the other skip the
	 * field.
	 */
	static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"dbinfoid", (byte) 11,
			(short) 1);
	static final org.apache.thrift.protocol.TField SUFFIX_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"suffix", (byte) 11, (short) 2);
	static final org.apache.thrift.protocol.TField PICTUREDATA_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"picturedata", (byte) 11, (short) 3);
	static final org.apache.thrift.protocol.TField STUDENTID_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"studentid", (byte) 11, (short) 4);

	/**
	 * Keyed by scheme kind; filled in the static block below before metaDataMap, and only read
	 * afterwards.
	 */
	private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemeFactories = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

	// field metadata, keyed by UploadPictureArgsField
	public static final Map metaDataMap;

	static {
		schemeFactories
				.put(org.apache.thrift.scheme.StandardScheme.class,
						new UpdateChildHeadurlArgsStandardSchemeFactory());
		schemeFactories.put(org.apache.thrift.scheme.TupleScheme.class,
				new UpdateChildHeadurlArgsTupleSchemeFactory());
		// An EnumMap keeps its entries in the enum's declaration order; the finished map is
		// wrapped read-only and registered with FieldMetaData under this class.
		Map tmpMap = new EnumMap<>(UploadPictureArgsField.class);
		tmpMap.put(UploadPictureArgsField.DBINFOID,
				new org.apache.thrift.meta_data.FieldMetaData("dbinfoid",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData(
								(byte) 11)));
		tmpMap.put(
				UploadPictureArgsField.SUFFIX,
				new org.apache.thrift.meta_data.FieldMetaData("suffix",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData(
								(byte) 11)));
		tmpMap.put(
				UploadPictureArgsField.PICTUREDATA,
				new org.apache.thrift.meta_data.FieldMetaData("picturedata",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData(
								(byte) 11)));
		tmpMap.put(
				UploadPictureArgsField.STUDENTID,
				new org.apache.thrift.meta_data.FieldMetaData("studentid",
						(byte) 3,
						new org.apache.thrift.meta_data.FieldValueMetaData(
								(byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(
				UpdateChildHeadurlArgs.class, metaDataMap);
	}

	/**
	 * Public and read or written directly by the schemes; null means unset.
	 */
	public String dbinfoid;
	public String suffix;
	public String picturedata;
	public String studentid;

	/**
	 * Has no rule to check, so any state passes, including all four fields null; both
	 * standard-scheme methods still call it.
	 */
	public void validate() {}

	/**
	 * Returns this so setters can be chained; passing null unsets the field.
	 */
	public UpdateChildHeadurlArgs setDbinfoid(
			String dbinfoid) {
		this.dbinfoid = dbinfoid;
		return this;
	}

	/** Returns true if field dbinfoid is set (has been assigned a value) and
	 * false otherwise */
	public boolean isSetDbinfoid() {
		return this.dbinfoid != null;
	}

	/**
	 * Only false has an effect, nulling dbinfoid; with presence meaning non-null, true leaves the
	 * field as it is, and the schemes call it with true right after assigning.
	 */
	public void setDbinfoidIsSet(boolean value) {
		if (!value) {
			this.dbinfoid = null;
		}
	}

	public UpdateChildHeadurlArgs setSuffix(
			String suffix) {
		this.suffix = suffix;
		return this;
	}

	/** Returns true if field suffix is set (has been assigned a value) and false
	 * otherwise */
	public boolean isSetSuffix() {
		return this.suffix != null;
	}

	public void setSuffixIsSet(boolean value) {
		if (!value) {
			this.suffix = null;
		}
	}

	public UpdateChildHeadurlArgs setPicturedata(
			String picturedata) {
		this.picturedata = picturedata;
		return this;
	}

	/** Returns true if field picturedata is set (has been assigned a value) and
	 * false otherwise */
	public boolean isSetPicturedata() {
		return this.picturedata != null;
	}

	public void setPicturedataIsSet(boolean value) {
		if (!value) {
			this.picturedata = null;
		}
	}

	public UpdateChildHeadurlArgs setStudentid(
			String studentid) {
		this.studentid = studentid;
		return this;
	}

	/** Returns true if field studentid is set (has been assigned a value) and
	 * false otherwise */
	public boolean isSetStudentid() {
		return this.studentid != null;
	}

	public void setStudentidIsSet(boolean value) {
		if (!value) {
			this.studentid = null;
		}
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot)
			throws org.apache.thrift.TException {
		// The protocol's getScheme result must be one of the two registered keys; a fresh scheme
		// object serves each call.
		schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot)
			throws org.apache.thrift.TException {
		schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		// Any instance of this class, including a subclass, is compared field by field.
		if (that instanceof UpdateChildHeadurlArgs)
			return this.deepEquals((UpdateChildHeadurlArgs) that);
		return false;
	}

	/**
	 * For each field, two unset values match, one set and one unset fail, and two set values are
	 * compared with String.equals; the first mismatch returns false.
	 */
	public boolean deepEquals(
			UpdateChildHeadurlArgs that) {
		if (that == null)
			return false;

		boolean this_present_dbinfoid = this.isSetDbinfoid();
		boolean that_present_dbinfoid = that.isSetDbinfoid();
		if (this_present_dbinfoid || that_present_dbinfoid) {
			if (!(this_present_dbinfoid && that_present_dbinfoid))
				return false;
			if (!this.dbinfoid.equals(that.dbinfoid))
				return false;
		}

		boolean this_present_suffix = this.isSetSuffix();
		boolean that_present_suffix = that.isSetSuffix();
		if (this_present_suffix || that_present_suffix) {
			if (!(this_present_suffix && that_present_suffix))
				return false;
			if (!this.suffix.equals(that.suffix))
				return false;
		}

		boolean this_present_picturedata = this.isSetPicturedata();
		boolean that_present_picturedata = that.isSetPicturedata();
		if (this_present_picturedata || that_present_picturedata) {
			if (!(this_present_picturedata && that_present_picturedata))
				return false;
			if (!this.picturedata.equals(that.picturedata))
				return false;
		}

		boolean this_present_studentid = this.isSetStudentid();
		boolean that_present_studentid = that.isSetStudentid();
		if (this_present_studentid || that_present_studentid) {
			if (!(this_present_studentid && that_present_studentid))
				return false;
			if (!this.studentid.equals(that.studentid))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Each field adds its presence flag and, if set, its value, so an all-null struct hashes
		// the list [false, false, false, false]; the flags record which fields are absent.
		List<Object> list = new ArrayList<Object>();

		boolean present_dbinfoid = true && (isSetDbinfoid());
		list.add(present_dbinfoid);
		if (present_dbinfoid)
			list.add(dbinfoid);

		boolean present_suffix = true && (isSetSuffix());
		list.add(present_suffix);
		if (present_suffix)
			list.add(suffix);

		boolean present_picturedata = true && (isSetPicturedata());
		list.add(present_picturedata);
		if (present_picturedata)
			list.add(picturedata);

		boolean present_studentid = true && (isSetStudentid());
		list.add(present_studentid);
		if (present_studentid)
			list.add(studentid);

		return list.hashCode();
	}

	@Override
	public int compareTo(
			UpdateChildHeadurlArgs other) {
		return this.compareValue(other);
	}

	public int compareValue(
			UpdateChildHeadurlArgs other) {
		// Other must be non-null, since getClass on null throws; different classes are ordered by
		// class name.
		if (!this.getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Fields are compared in order, presence first: an unset field sorts before a set one,
		// because Boolean false compared with true is negative.
		lastComparison = Boolean.valueOf(this.isSetDbinfoid()).compareTo(
				other.isSetDbinfoid());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Values are compared only when both sides have the field, as the presence check above
		// returned on any mismatch; the first nonzero result decides.
		if (this.isSetDbinfoid()) {
			lastComparison = TBaseHelper.compareTo(
					this.dbinfoid, other.dbinfoid);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(this.isSetSuffix()).compareTo(
				other.isSetSuffix());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isSetSuffix()) {
			lastComparison = TBaseHelper.compareTo(
					this.suffix, other.suffix);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(this.isSetPicturedata()).compareTo(
				other.isSetPicturedata());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isSetPicturedata()) {
			lastComparison = TBaseHelper.compareTo(
					this.picturedata, other.picturedata);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(this.isSetStudentid()).compareTo(
				other.isSetStudentid());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isSetStudentid()) {
			lastComparison = TBaseHelper.compareTo(
					this.studentid, other.studentid);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// Zero means every field has the same presence and value, matching deepEquals.
		return 0;
	}

	@Override
	public String toString() {
		// Example: with only suffix set to jpg this gives UpdateChildHeadurl_args(dbinfoid:null,
		// suffix:jpg, picturedata:null, studentid:null).
		StringBuilder sb = new StringBuilder("UpdateChildHeadurl_args(");

		sb.append("dbinfoid:");
		if (this.dbinfoid == null) {
			sb.append("null");
		} else {
			sb.append(this.dbinfoid);
		}
		sb.append(", ");
		sb.append("suffix:");
		if (this.suffix == null) {
			sb.append("null");
		} else {
			sb.append(this.suffix);
		}
		sb.append(", ");
		sb.append("picturedata:");
		// picturedata is appended in full, however long.
		if (this.picturedata == null) {
			sb.append("null");
		} else {
			sb.append(this.picturedata);
		}
		sb.append(", ");
		sb.append("studentid:");
		if (this.studentid == null) {
			sb.append("null");
		} else {
			sb.append(this.studentid);
		}
		sb.append(")");
		return sb.toString();
	}
}
