/*
 * Holds the single optional String result of an InsertParentData call and moves it over a Thrift
 * protocol. There is no separate presence flag: success counts as set exactly when it is non-null,
 * and equality, ordering, hashing and both schemes' writers all use that test. read and write look
 * up a scheme factory in schemeFactories by the protocol's scheme class. The static block fills
 * schemeFactories with the standard and tuple factories when the class loads.
 */
package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;

public class InsertParentDataResult implements Serializable, Cloneable, Comparable, ThriftStruct
{
    /**
     * The standard scheme's writeStruct uses these descriptors; the field id 0 in
     * SUCCESS_FIELD_DESC must match case 0 in its readStruct.
     */
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("InsertParentData_result");
    static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte)11, (short)0);
    private static final Map schemeFactories = new HashMap();
    public static final Map metaDataMap;
    public String success;

    /**
     * Looks up the scheme factory by the key from protocol.getScheme(). A key missing from schemeFactories
     * gives null and then a NullPointerException.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol protocol)
        throws org.apache.thrift.TException
    {
        ((org.apache.thrift.scheme.SchemeFactory)schemeFactories.get(protocol.getScheme())).getScheme().read(protocol, this);
    }

    /**
     * Only false has an effect, clearing success to null; true leaves the field unchanged because
     * presence comes from success != null, and both schemes call this with true only after storing
     * a value.
     */
    public void setSuccess(boolean flag)
    {
        if(!flag)
            success = null;
    }

    public boolean isSetSuccess()
    {
        return success != null;
    }

    /**
     * Two instances are equal when both lack success or both hold equal strings; a null other
     * breaks out of the label and gets false.
     */
    public boolean equalsTo(InsertParentDataResult other)
    {
label0:
        {
            if(other == null)
                break label0;
            boolean thisHasSuccess = isSetSuccess();
            boolean otherHasSuccess = other.isSetSuccess();
            if(thisHasSuccess || otherHasSuccess)
            {
                if(!thisHasSuccess || !otherHasSuccess)
                    break label0;
                if(!success.equals(other.success))
                    break label0;
            }
            return true;
        }
        return false;
    }

    public int compareToTyped(InsertParentDataResult other)
    {
        // Different classes are ordered by class name first; a null other throws
        // NullPointerException here.
        if(!getClass().equals(other.getClass()))
            return getClass().getName().compareTo(other.getClass().getName());
        // Unset sorts before set, since Boolean false compares below true; values are compared
        // only when both are set, e.g. "a" against "b" gives a negative result.
        int i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if(i == 0)
        {
            if(isSetSuccess())
            {
                i = TBaseHelper.compareTo(success, other.success);
                if(i != 0)
                    return i;
            }
        }
        return i;
    }

    public void validate()
    {
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol protocol)
        throws org.apache.thrift.TException
    {
        ((org.apache.thrift.scheme.SchemeFactory)schemeFactories.get(protocol.getScheme())).getScheme().write(protocol, this);
    }

    /**
     * Throws ClassCastException when obj is not an InsertParentDataResult.
     */
    @Override
    public int compareTo(Object obj)
    {
        return compareToTyped((InsertParentDataResult)obj);
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null || !(obj instanceof InsertParentDataResult))
            return false;
        return equalsTo((InsertParentDataResult)obj);
    }

    @Override
    public int hashCode()
    {
        // Hashes the list of presence flag and value, e.g. [true, "ok"] when set and [false] when
        // unset, so instances equal under equalsTo hash alike.
        ArrayList arraylist = new ArrayList();
        boolean hasSuccess = isSetSuccess();
        arraylist.add(Boolean.valueOf(hasSuccess));
        if(hasSuccess)
            arraylist.add(success);
        return arraylist.hashCode();
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("InsertParentData_result(");
        stringbuilder.append("success:");
        if(success == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(success);
        }
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    /**
     * Registers both scheme factories under their scheme classes so read and write can find them,
     * then publishes the field metadata map and registers it with Thrift's global struct metadata.
     */
    static 
    {
        schemeFactories.put(org.apache.thrift.scheme.StandardScheme.class, new InsertParentDataResultStandardSchemeFactory());
        schemeFactories.put(org.apache.thrift.scheme.TupleScheme.class, new InsertParentDataResultTupleSchemeFactory());
        EnumMap enummap = new EnumMap(InsertParentDataResultFields.class);
        enummap.put(InsertParentDataResultFields.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData("success", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(enummap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(InsertParentDataResult.class, metaDataMap);
    }
}
