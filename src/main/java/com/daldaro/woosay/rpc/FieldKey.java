/*
 * Enumerates three argument fields of a Thrift struct, pairing each wire field id with its name.
 * The static block indexes every constant by its name in fieldsByName when the enum loads.
 */
package com.daldaro.woosay.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum FieldKey implements org.apache.thrift.TFieldIdEnum {
	DBINFOID((short) 1,"dbinfoid"),
	CLASSID((short) 2,"classid"),
	SEARCHDATE((short) 3, "searchdate");

	private static final Map fieldsByName = new HashMap();

	static {
		Iterator iterator = EnumSet.allOf(FieldKey.class).iterator();
		while(iterator.hasNext()){
			FieldKey field = (FieldKey)iterator.next();
			fieldsByName.put(field.getFieldName(), field);
		} 
	}

	private final short id;

	private final String name;

	private FieldKey(short id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * Get the field name.
	 * 
	 * @return the field name
	 */
	public String getFieldName() {
		return name;
	}
	/**
	 * Returns the id given at construction, 1 to 3.
	 */
	public short getThriftFieldId() { return id; }
}
