/*
 * Gives the package's structs reflective versions of TBase's field access, copying and clearing.
 * Each default method walks the metadata map that the struct's static block registered for its
 * class. A field enum maps to the instance field whose name matches ignoring case, and a value
 * counts as set when it is non-null.
 */
package com.daldaro.woosay.rpc;

import java.lang.reflect.Field;

import org.apache.thrift.TBase;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;

/**
 * The TBase members that the structs of this package share: they work on the field metadata that
 * each struct registers and on the struct's Java field of the same name (case aside).
 */
public interface ThriftStruct<T extends TBase<?, ?>, F extends TFieldIdEnum> extends TBase<T, F> {

	@SuppressWarnings("unchecked")
	default F fieldForId(int fieldId) {
		// Linear scan of the registered keys; an id with no entry, such as 3 on GetcodeRequest,
		// returns null.
		for (TFieldIdEnum field : FieldMetaData.getStructMetaDataMap(getClass()).keySet()) {
			if (field.getThriftFieldId() == fieldId) {
				return (F) field;
			}
		}
		return null;
	}

	default boolean isSet(F field) {
		return getFieldValue(field) != null;
	}

	default Object getFieldValue(F field) {
		try {
			return javaField(field).get(this);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	default void setFieldValue(F field, Object value) {
		try {
			javaField(field).set(this, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	default TBase<T, F> deepCopy() {
		try {
			// Needs a no-argument constructor; the copy gets each registered field's reference, so
			// both share the same String objects.
			ThriftStruct<T, F> copy = getClass().getDeclaredConstructor().newInstance();
			for (TFieldIdEnum field : FieldMetaData.getStructMetaDataMap(getClass()).keySet()) {
				copy.setFieldValue((F) field, getFieldValue((F) field));
			}
			return copy;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	default void clear() {
		for (TFieldIdEnum field : FieldMetaData.getStructMetaDataMap(getClass()).keySet()) {
			// Nulls every registered field; a primitive field would make Field.set reject the null
			// with an IllegalArgumentException.
			setFieldValue((F) field, null);
		}
	}

	private Field javaField(TFieldIdEnum field) {
		// Searches only fields declared on the runtime class itself and skips static ones;
		// "userName" would match a Java field named username.
		for (Field f : getClass().getDeclaredFields()) {
			if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())
					&& f.getName().equalsIgnoreCase(field.getFieldName())) {
				f.setAccessible(true);
				return f;
			}
		}
		throw new IllegalArgumentException("no field " + field.getFieldName());
	}
}
