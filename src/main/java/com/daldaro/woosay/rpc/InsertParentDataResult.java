package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.b.d_2;

/**
 * Result holder with one optional String, success. A null success means unset, and equality,
 * ordering, hashing and both wire schemes all follow that rule.
 */
public class InsertParentDataResult implements Serializable, Cloneable, Comparable, org.apache.b.c_2
{
    static final org.apache.b.b.k STRUCT_DESC = new org.apache.b.b.k("InsertParentData_result");
    static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte)11, (short)0);
    private static final Map schemeFactories = new HashMap();
    public static final Map metaDataMap;
    public String success;

    /**
     * Looks up the scheme factory by the key from protocol.z(). A key missing from schemeFactories
     * gives null and then a NullPointerException.
     */
    @Override
    public void a(org.apache.b.b.g protocol)
        throws org.apache.b.f
    {
        ((org.apache.b.c.b_2)schemeFactories.get(protocol.z())).b().a(protocol, this);
    }

    /**
     * Only false has an effect, which is to clear success. True changes nothing, because presence
     * is simply success being non-null.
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

    public boolean equalsTo(InsertParentDataResult other)
    {
label0:
        {
            if(other == null)
                break label0;
            boolean thisHasSuccess = isSetSuccess();
            boolean otherHasSuccess = other.isSetSuccess();
            // Two unset values are equal, but one set and one unset are not.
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
        // Instances of different classes order by class name before any field is compared.
        if(!getClass().equals(other.getClass()))
            return getClass().getName().compareTo(other.getClass().getName());
        // Boolean false sorts before true, so an unset success orders ahead of any set one, even
        // an empty string.
        int i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if(i == 0)
        {
            if(isSetSuccess())
            {
                i = d_2.a(success, other.success);
                if(i != 0)
                    return i;
            }
        }
        return i;
    }

    /**
     * Every field is optional, so nothing is checked. The standard scheme calls this after each
     * read and before each write.
     */
    public void validate()
    {
    }

    @Override
    public void b(org.apache.b.b.g protocol)
        throws org.apache.b.f
    {
        ((org.apache.b.c.b_2)schemeFactories.get(protocol.z())).b().b(protocol, this);
    }

    /**
     * Throws ClassCastException for other types and NullPointerException for null.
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
        // The presence flag is hashed along with the value, so the hash agrees with equalsTo. An
        // unset value gives the list [false].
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
        // An unset value prints as null, which reads the same as the String "null".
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

    static 
    {
        schemeFactories.put(org.apache.b.c.c_2.class, new InsertParentDataResultStandardSchemeFactory());
        schemeFactories.put(org.apache.b.c.d.class, new InsertParentDataResultTupleSchemeFactory());
        EnumMap enummap = new EnumMap(InsertParentDataResultFields.class);
        enummap.put(InsertParentDataResultFields.SUCCESS, new org.apache.b.a.a_2("success", (byte)3, new org.apache.b.a.b_2((byte)11)));
        metaDataMap = Collections.unmodifiableMap(enummap);
        org.apache.b.a.a_2.a(InsertParentDataResult.class, metaDataMap);
    }
}
