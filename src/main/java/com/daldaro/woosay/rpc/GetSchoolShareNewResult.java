/*
 * Holds the single optional string reply of the GetSchoolShareNew call as the Thrift struct
 * GetSchoolShareNew_result, with field id 0. The static block registers one standard and one tuple
 * scheme factory, keyed by scheme class. read and write look up the factory for the protocol's
 * getScheme() and delegate to it, so the protocol, not this class, picks the wire format. A null
 * success means unset, and equality, ordering, hashing and both schemes test for null rather than
 * a separate flag.
 */
package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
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

public class GetSchoolShareNewResult
    implements Serializable, Cloneable, Comparable, ThriftStruct
{
    /**
     * Unmodifiable map from the field enum to Thrift metadata, also registered with FieldMetaData
     * at class load so FieldMetaData.getStructMetaDataMap can return it for this class.
     */
    public static final Map METADATA_MAP;
    private static final Map SCHEME_FACTORIES = new HashMap();
    static final TStruct STRUCT_DESC = new TStruct("GetSchoolShareNew_result");
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)11, (short)0);
    public String success;

    static
    {
        SCHEME_FACTORIES.put(StandardScheme.class, new GetSchoolShareNewResultStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new GetSchoolShareNewResultTupleSchemeFactory());
        EnumMap tmpMap = new EnumMap(GetSchoolShareNewResultField.class);
        // Requirement byte 3 is Thrift's default requirement level and value type 11 is Thrift's
        // string type, so success is not required.
        tmpMap.put(GetSchoolShareNewResultField.SUCCESS, new FieldMetaData("success", (byte)3, new FieldValueMetaData((byte)11)));
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetSchoolShareNewResult.class, METADATA_MAP);
    }

    @Override
    public void read(TProtocol iprot)
        throws TException
    {
        ((SchemeFactory)SCHEME_FACTORIES.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Only false has an effect, clearing success; true changes nothing because being set is
     * defined as non-null.
     */
    public void setSuccessIsSet(boolean value)
    {
        if (!value)
            this.success = null;
    }

    public boolean isSetSuccess()
    {
        return this.success != null;
    }

    /**
     * Equal when both leave success unset, or both hold equal strings; one set and one unset gives
     * false, as does a null argument.
     */
    public boolean isEqualTo(GetSchoolShareNewResult that)
    {
        boolean bool1 = false;
        if (that != null)
        {
            boolean bool2 = isSetSuccess();
            boolean bool3 = that.isSetSuccess();
            if ((!bool2 && !bool3) || (bool2 && bool3 && this.success.equals(that.success)))
                bool1 = true;
        }
        return bool1;
    }

    /**
     * Orders by class name when classes differ, then unset before set (Boolean false sorts below
     * true), then by string order of success; e.g. an unset result compared with one holding "x"
     * gives -1.
     */
    public int compareToTyped(GetSchoolShareNewResult other)
    {
        int i;
        if (!getClass().equals(other.getClass()))
        {
            i = getClass().getName().compareTo(other.getClass().getName());
        }
        else
        {
            i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (i == 0)
            {
                if (isSetSuccess())
                {
                    i = TBaseHelper.compareTo(this.success, other.success);
                    if (i != 0)
                        return i;
                }
                // Reached only when both are unset or the strings tie, so the two rank equal.
                i = 0;
            }
        }
        return i;
    }

    /**
     * Empty because no field is required; the standard scheme still calls it after reading and
     * before writing.
     */
    public void validate()
    {
    }

    @Override
    public void write(TProtocol oprot)
        throws TException
    {
        ((SchemeFactory)SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override
    public int compareTo(Object other)
    {
        return compareToTyped((GetSchoolShareNewResult)other);
    }

    @Override
    public boolean equals(Object that)
    {
        boolean bool;
        if ((that != null) && ((that instanceof GetSchoolShareNewResult)))
            bool = isEqualTo((GetSchoolShareNewResult)that);
        else
            bool = false;
        return bool;
    }

    @Override
    public int hashCode()
    {
        // Hashes the set-flag and, only when set, the value, mirroring isEqualTo so equal results
        // hash alike.
        ArrayList list = new ArrayList();
        boolean bool = isSetSuccess();
        list.add(Boolean.valueOf(bool));
        if (bool)
            list.add(this.success);
        return list.hashCode();
    }

    @Override
    public String toString()
    {
        // Produces text such as "GetSchoolShareNew_result(success:abc)", printing null when unset.
        StringBuilder sb = new StringBuilder("GetSchoolShareNew_result(");
        sb.append("success:");
        if (this.success == null)
            sb.append("null");
        else
            sb.append(this.success);
        sb.append(")");
        return sb.toString();
    }
}
