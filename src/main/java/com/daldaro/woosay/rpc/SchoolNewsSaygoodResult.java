/*
 * Holds the single string return value of the SchoolNewsSaygood call, the success field with id 0,
 * and serializes it through Apache Thrift. As with the argument struct, read and write pick a
 * standard or tuple scheme from SCHEME_FACTORIES by the protocol's scheme class. That scheme
 * accesses the public field directly. The value counts as set only when non-null, a rule shared by
 * equality, hashing, ordering and both schemes. Field metadata is registered with Thrift once,
 * when the class loads.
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

public class SchoolNewsSaygoodResult implements Serializable, Cloneable, Comparable, ThriftStruct
{
    /**
     * Keyed by StandardScheme.class and TupleScheme.class; read and write look it up with
     * getScheme() of the protocol.
     */
    private static final Map SCHEME_FACTORIES = new HashMap();

    public static final Map META_DATA_MAP;

    /**
     * Assigned directly by the schemes; null means no result is present.
     */
    public String success;

    static final TStruct STRUCT_DESC = new TStruct("SchoolNewsSaygood_result");

    /**
     * Id 0 pairs with the reader's case 0, and type 11 is Thrift's string type.
     */
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 11, (short) 0);

    static
    {
        SCHEME_FACTORIES.put(StandardScheme.class, new SchoolNewsSaygoodResultStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new SchoolNewsSaygoodResultTupleSchemeFactory());
        Map fieldMap = new EnumMap(SchoolNewsSaygoodResultField.class);
        // Requirement level 3 is Thrift's default level, and the value is described as a string.
        fieldMap.put(SchoolNewsSaygoodResultField.SUCCESS,
                new FieldMetaData("success", (byte) 3,
                        new FieldValueMetaData((byte) 11)));
        META_DATA_MAP = Collections.unmodifiableMap(fieldMap);
        FieldMetaData.addStructMetaDataMap(SchoolNewsSaygoodResult.class,
                META_DATA_MAP);
    }

    @Override
    public void read(TProtocol iprot) throws TException
    {
        ((SchemeFactory) SCHEME_FACTORIES.get(iprot.getScheme())).getScheme()
                .read(iprot, this);
    }

    /**
     * Passing true changes nothing because presence is only non-null; passing false clears the
     * value.
     */
    public void setSuccessIsSet(boolean value)
    {
        if (!value)
        {
            this.success = null;
        }
    }

    public boolean isSetSuccess()
    {
        return this.success != null;
    }

    @Override
    public boolean equals(Object that)
    {
        if ((that == null) || !(that instanceof SchoolNewsSaygoodResult))
            return false;
        return equalsTyped((SchoolNewsSaygoodResult) that);
    }

    /**
     * Both unset compares equal; both set compares with String.equals; one set and one unset is
     * unequal.
     */
    public boolean equalsTyped(SchoolNewsSaygoodResult that)
    {
        if (that == null)
            return false;

        boolean thisPresent_success = isSetSuccess();
        boolean thatPresent_success = that.isSetSuccess();
        if ((thisPresent_success || thatPresent_success)
                && !(thisPresent_success && thatPresent_success && success
                        .equals(that.success)))
            return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Holds the presence flag plus the value when set, e.g. [true, "ok"], or [false] when
        // unset, keeping hashes consistent with equalsTyped.
        List<Object> list = new ArrayList<Object>();

        boolean present_success = isSetSuccess();
        list.add(present_success);
        if (present_success)
            list.add(success);

        return list.hashCode();
    }

    @Override
    public int compareTo(Object other)
    {
        return compareToTyped((SchoolNewsSaygoodResult) other);
    }

    /**
     * An unset success orders before a set one; two set values compare lexicographically through
     * TBaseHelper.
     */
    public int compareToTyped(SchoolNewsSaygoodResult other)
    {
        int lastComparison = 0;

        // Reached only with a subclass instance, which is then ordered by class name.
        if (!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(
                other.isSetSuccess());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetSuccess())
        {
            lastComparison = TBaseHelper.compareTo(this.success, other.success);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Called by the standard scheme around reading and writing; its body is empty, so a null
     * success passes.
     */
    public void validate()
    {
    }

    @Override
    public void write(TProtocol oprot) throws TException
    {
        ((SchemeFactory) SCHEME_FACTORIES.get(oprot.getScheme()))
                .getScheme().write(oprot, this);
    }

    @Override
    public String toString()
    {
        // Produces e.g. SchoolNewsSaygood_result(success:null) when unset.
        StringBuilder sb = new StringBuilder("SchoolNewsSaygood_result(");

        sb.append("success:");
        if (this.success == null)
        {
            sb.append("null");
        } else
        {
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }

}
