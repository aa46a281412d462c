/*
 * Carries the single string result of the UpdateChildSex call and serializes it through Thrift.
 * read and write look up the protocol's scheme class in the static schemes map and hand the struct
 * to the standard or tuple scheme that factory builds. Presence simply means success is non-null,
 * and equality, hashing and ordering all treat a null success as absent.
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

public class UpdateChildSexResult implements Serializable, Cloneable, Comparable, ThriftStruct {
	static final TStruct STRUCT_DESC = new TStruct("UpdateChildSex_result");
	/**
	 * Field id 0 with type 11 (string); the standard scheme's reader matches exactly this id and
	 * type.
	 */
	static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 11, (short) 0);

	private static final Map schemes = new HashMap();
	public String success;

	public static final Map metaDataMap;

	static {
		schemes.put(StandardScheme.class, new UpdateChildSexResultStandardSchemeFactory());
		schemes.put(TupleScheme.class, new UpdateChildSexResultTupleSchemeFactory());

		Map tmpMap = new EnumMap(UpdateChildSexResultField.class);

		// Requirement type 3 is Thrift's default requirement, neither required nor optional.
		tmpMap.put(UpdateChildSexResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new FieldValueMetaData((byte) 11)));

		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(UpdateChildSexResult.class, metaDataMap);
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
	 * Only false has an effect, clearing success; true leaves it as is, because presence already
	 * follows from the assignment the readers make first.
	 */
	public void setSuccessIsSet(boolean value) {
		if (!value)
			this.success = null;
	}

	public boolean isSetSuccess() {
		return this.success != null;
	}

	public boolean isEqualTo(UpdateChildSexResult that) {
		if (that == null) {
			return false;
		}

		boolean this_present_success = isSetSuccess();
		boolean that_present_success = that.isSetSuccess();
		// Two absent values count as equal; one present and one absent never do.
		if ((this_present_success) || (that_present_success)) {
			if ((!this_present_success) || (!that_present_success)) {
				return false;
			}
			if (!this.success.equals(that.success)) {
				return false;
			}
		}

		return true;
	}

	public int compareToOther(UpdateChildSexResult old) {
		int lastComparison = 0;

		if (!getClass().equals(old.getClass())) {
			return getClass().getName().compareTo(old.getClass().getName());
		}

		// Unset sorts before set: with this unset and old set, false.compareTo(true) gives -1.
		lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(old.isSetSuccess()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSuccess()) {
			lastComparison = TBaseHelper.compareTo(this.success, old.success);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
	}

	@Override
	public int compareTo(Object oth) {
		// An argument of any other type fails the cast with ClassCastException.
		return compareToOther((UpdateChildSexResult) oth);
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if ((that instanceof UpdateChildSexResult))
			return isEqualTo((UpdateChildSexResult) that);
		return false;
	}

	@Override
	public int hashCode() {
		// An absent value hashes as [false] and a present one as [true, value], matching how
		// isEqualTo pairs presence with value.
		List list = new ArrayList();

		boolean present_success = isSetSuccess();
		list.add(Boolean.valueOf(present_success));
		if (present_success) {
			list.add(this.success);
		}

		return list.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("UpdateChildSex_result(");
		sb.append("success:");
		if (this.success == null)
			sb.append("null");
		else {
			sb.append(this.success);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Performs no checks, so a null success is accepted on both read and write.
	 */
	public void validate() {
	}

}
