/*
 * Carries the reply of an IsExitSchoolNewsSayGood call: one optional string, success, with field
 * id 0, where null means unset. Equality, hashing and ordering all test presence first and then
 * the value, so two unset instances are equal. read and write pick a serializer by the protocol's
 * scheme class. They look it up in a map that the static block fills with standard and tuple
 * factories, and the same block registers the field metadata with Thrift.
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
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class IsExitSchoolNewsSayGoodResult
    implements Serializable, Cloneable, Comparable, ThriftStruct
{

    /**
     * Struct name that the standard scheme passes to writeStructBegin.
     */
    static final TStruct STRUCT_DESC = new TStruct("IsExitSchoolNewsSayGood_result");
    /**
     * Type code 11 is Thrift's string type, and id 0 matches the SUCCESS constant and the standard
     * scheme's case 0.
     */
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)11, (short)0);
    public String success;
    /**
     * Keyed by StandardScheme.class or TupleScheme.class; read and write get null and fail with a
     * NullPointerException for a protocol whose scheme class is neither key.
     */
    private static final Map schemes = new HashMap();
    public static final Map metaDataMap;

    public IsExitSchoolNewsSayGoodResult()
    {
    }

    public boolean isSetSuccess()
    {
        return success != null;
    }

    /**
     * Passing true changes nothing, because presence is derived from success being non-null, and
     * the schemes call it with true only after assigning a value. Passing false clears the value.
     */
    public void setSuccessIsSet(boolean value)
    {
        if(!value)
        {
            success = null;
        }
    }

    @Override
    public boolean equals(Object that)
    {
        if(that == null)
        {
            return false;
        }
        if(that instanceof IsExitSchoolNewsSayGoodResult)
        {
            return equalsTo((IsExitSchoolNewsSayGoodResult)that);
        } else
        {
            return false;
        }
    }

    /**
     * Unset on both sides counts as equal, and set on only one side as unequal. Otherwise the
     * strings are compared with equals, so "ok" and "OK" differ.
     */
    public boolean equalsTo(IsExitSchoolNewsSayGoodResult that)
    {
        if(that == null)
        {
            return false;
        }
        boolean this_present_success = isSetSuccess();
        boolean that_present_success = that.isSetSuccess();
        if(this_present_success || that_present_success)
        {
            if(!this_present_success || !that_present_success)
            {
                return false;
            }
            if(!success.equals(that.success))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Adds the presence flag, then the value only when it is set, mirroring equalsTo so that
        // equal objects hash alike; an unset result hashes the list [false].
        List list = new ArrayList();
        boolean present_success = isSetSuccess();
        list.add(Boolean.valueOf(present_success));
        if(present_success)
        {
            list.add(success);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other)
    {
        // Throws ClassCastException when other is not this type.
        return compareToValue((IsExitSchoolNewsSayGoodResult)other);
    }

    public int compareToValue(IsExitSchoolNewsSayGoodResult other)
    {
        if(!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        // Boolean ordering puts false before true, so an unset result sorts ahead of one holding
        // any value, even an empty string.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(isSetSuccess())
        {
            // Both values are non-null here, so this is String.compareTo: "abc" against "abd"
            // gives a negative result.
            lastComparison = TBaseHelper.compareTo(success, other.success);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Each call asks the registered factory for a fresh scheme instance, so no decoding state
     * carries over between calls.
     */
    @Override
    public void read(TProtocol iprot)
        throws TException
    {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot)
        throws TException
    {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override
    public String toString()
    {
        // Produces, for example, IsExitSchoolNewsSayGood_result(success:yes), and prints the
        // literal null when success is unset.
        StringBuilder sb = new StringBuilder("IsExitSchoolNewsSayGood_result(");
        sb.append("success:");
        if(success == null)
        {
            sb.append("null");
        } else
        {
            sb.append(success);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * The standard scheme calls this after reading and before writing; it performs no checks, so
     * an unset success passes.
     */
    public void validate()
    {
    }

    static 
    {
        // Class initialization finishes this registration before any read or write can run.
        schemes.put(StandardScheme.class, new IsExitSchoolNewsSayGoodResultStandardSchemeFactory());
        schemes.put(TupleScheme.class, new IsExitSchoolNewsSayGoodResultTupleSchemeFactory());
        Map tmpMap = new EnumMap(IsExitSchoolNewsSayGoodResultFields.class);
        // Requirement code 3 is Thrift's default requirement, and 11 again marks a string value.
        tmpMap.put(IsExitSchoolNewsSayGoodResultFields.SUCCESS, new FieldMetaData("success", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with Thrift's global struct metadata registry so that library code can
        // look up this class's fields.
        FieldMetaData.addStructMetaDataMap(IsExitSchoolNewsSayGoodResult.class, metaDataMap);
    }
}
