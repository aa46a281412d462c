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

/**
 * Arguments for GetScoreListContant: three optional strings at ids 1 to 3, each unset exactly when
 * null. validate is empty, so no field is required.
 */
public class GetScoreListContantArgs
    implements Serializable, Cloneable, Comparable, ThriftStruct
{
    public static final Map METADATA_MAP;
    private static final Map SCHEME_FACTORIES = new HashMap();
    static final TStruct STRUCT_DESC = new TStruct("GetScoreListContant_args");
    static final TField STUDENTID_FIELD_DESC = new TField("studentid", (byte)11, (short)1);
    static final TField NAMEID_FIELD_DESC = new TField("nameid", (byte)11, (short)2);
    static final TField DBINFOID_FIELD_DESC = new TField("dbinfoid", (byte)11, (short)3);
    public String studentid;
    public String nameid;
    public String dbinfoid;

    /**
     * Both encodings are registered by scheme class, and read and write pick one by the protocol's
     * getScheme(). Each field's metadata records a default requirement and string type 11.
     */
    static
    {
        SCHEME_FACTORIES.put(StandardScheme.class, new GetScoreListContantArgsStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new GetScoreListContantArgsTupleSchemeFactory());
        EnumMap localEnumMap = new EnumMap(GetScoreListContantArgsField.class);
        localEnumMap.put(GetScoreListContantArgsField.STUDENTID, new FieldMetaData("studentid", (byte)3, new FieldValueMetaData((byte)11)));
        localEnumMap.put(GetScoreListContantArgsField.NAMEID, new FieldMetaData("nameid", (byte)3, new FieldValueMetaData((byte)11)));
        localEnumMap.put(GetScoreListContantArgsField.DBINFOID, new FieldMetaData("dbinfoid", (byte)3, new FieldValueMetaData((byte)11)));
        METADATA_MAP = Collections.unmodifiableMap(localEnumMap);
        FieldMetaData.addStructMetaDataMap(GetScoreListContantArgs.class, METADATA_MAP);
    }

    /**
     * Returns this for chaining, e.g. new
     * GetScoreListContantArgs().setStudentid("s").setNameid("n"). Passing null makes the field
     * unset.
     */
    public GetScoreListContantArgs setStudentid(String paramString)
    {
        this.studentid = paramString;
        return this;
    }

    @Override
    public void read(TProtocol paramTProtocol)
        throws TException
    {
        ((SchemeFactory)SCHEME_FACTORIES.get(paramTProtocol.getScheme())).getScheme().read(paramTProtocol, this);
    }

    /**
     * True is a no-op because presence is computed from the field. False nulls studentid.
     */
    public void setStudentidIsSet(boolean paramBoolean)
    {
        if (!paramBoolean)
            this.studentid = null;
    }

    public boolean isSetStudentid()
    {
        return this.studentid != null;
    }

    /**
     * Fields are checked in id order. Each must be unset on both sides, or set on both and equal.
     * The first mismatch gives false.
     */
    public boolean isEqualTo(GetScoreListContantArgs paramGetScoreListContantArgs)
    {
        boolean bool1 = false;
        if (paramGetScoreListContantArgs != null)
        {
            boolean bool2 = isSetStudentid();
            boolean bool3 = paramGetScoreListContantArgs.isSetStudentid();
            if ((!bool2 && !bool3) || (bool2 && bool3 && this.studentid.equals(paramGetScoreListContantArgs.studentid)))
            {
                boolean bool4 = isSetNameid();
                boolean bool5 = paramGetScoreListContantArgs.isSetNameid();
                if ((!bool4 && !bool5) || (bool4 && bool5 && this.nameid.equals(paramGetScoreListContantArgs.nameid)))
                {
                    boolean bool6 = isSetDbinfoid();
                    boolean bool7 = paramGetScoreListContantArgs.isSetDbinfoid();
                    if ((!bool6 && !bool7) || (bool6 && bool7 && this.dbinfoid.equals(paramGetScoreListContantArgs.dbinfoid)))
                        bool1 = true;
                }
            }
        }
        return bool1;
    }

    /**
     * When the classes differ, the class name decides. Otherwise fields go in id order, presence
     * first (unset before set), then string value. For example, studentid "a" sorts before "b"
     * whatever nameid and dbinfoid hold.
     */
    public int compareToTyped(GetScoreListContantArgs paramGetScoreListContantArgs)
    {
        int i;
        if (!getClass().equals(paramGetScoreListContantArgs.getClass()))
        {
            i = getClass().getName().compareTo(paramGetScoreListContantArgs.getClass().getName());
        }
        else
        {
            i = Boolean.valueOf(isSetStudentid()).compareTo(Boolean.valueOf(paramGetScoreListContantArgs.isSetStudentid()));
            if (i == 0)
            {
                if (isSetStudentid())
                {
                    i = TBaseHelper.compareTo(this.studentid, paramGetScoreListContantArgs.studentid);
                    if (i != 0)
                        return i;
                }
                i = Boolean.valueOf(isSetNameid()).compareTo(Boolean.valueOf(paramGetScoreListContantArgs.isSetNameid()));
                if (i == 0)
                {
                    if (isSetNameid())
                    {
                        i = TBaseHelper.compareTo(this.nameid, paramGetScoreListContantArgs.nameid);
                        if (i != 0)
                            return i;
                    }
                    i = Boolean.valueOf(isSetDbinfoid()).compareTo(Boolean.valueOf(paramGetScoreListContantArgs.isSetDbinfoid()));
                    if (i == 0)
                    {
                        if (isSetDbinfoid())
                        {
                            i = TBaseHelper.compareTo(this.dbinfoid, paramGetScoreListContantArgs.dbinfoid);
                            if (i != 0)
                                return i;
                        }
                        // All three fields tie.
                        i = 0;
                    }
                }
            }
        }
        return i;
    }

    public GetScoreListContantArgs setNameid(String paramString)
    {
        this.nameid = paramString;
        return this;
    }

    @Override
    public void write(TProtocol paramTProtocol)
        throws TException
    {
        ((SchemeFactory)SCHEME_FACTORIES.get(paramTProtocol.getScheme())).getScheme().write(paramTProtocol, this);
    }

    /**
     * Same rule as setStudentidIsSet: only false has an effect, clearing nameid.
     */
    public void setNameidIsSet(boolean paramBoolean)
    {
        if (!paramBoolean)
            this.nameid = null;
    }

    public boolean isSetNameid()
    {
        return this.nameid != null;
    }

    public GetScoreListContantArgs setDbinfoid(String paramString)
    {
        this.dbinfoid = paramString;
        return this;
    }

    public void setDbinfoidIsSet(boolean paramBoolean)
    {
        if (!paramBoolean)
            this.dbinfoid = null;
    }

    public boolean isSetDbinfoid()
    {
        return this.dbinfoid != null;
    }

    @Override
    public int compareTo(Object paramObject)
    {
        return compareToTyped((GetScoreListContantArgs)paramObject);
    }

    public void validate()
    {
    }

    @Override
    public boolean equals(Object paramObject)
    {
        boolean bool;
        if ((paramObject != null) && ((paramObject instanceof GetScoreListContantArgs)))
            bool = isEqualTo((GetScoreListContantArgs)paramObject);
        else
            bool = false;
        return bool;
    }

    /**
     * Each field adds its presence flag and, only when set, its value, so objects equal under
     * isEqualTo get the same hash.
     */
    @Override
    public int hashCode()
    {
        ArrayList localArrayList = new ArrayList();
        boolean bool1 = isSetStudentid();
        localArrayList.add(Boolean.valueOf(bool1));
        if (bool1)
            localArrayList.add(this.studentid);
        boolean bool2 = isSetNameid();
        localArrayList.add(Boolean.valueOf(bool2));
        if (bool2)
            localArrayList.add(this.nameid);
        boolean bool3 = isSetDbinfoid();
        localArrayList.add(Boolean.valueOf(bool3));
        if (bool3)
            localArrayList.add(this.dbinfoid);
        return localArrayList.hashCode();
    }

    /**
     * Unset fields print as "null", so here an unset field looks the same as the string "null".
     */
    @Override
    public String toString()
    {
        StringBuilder localStringBuilder = new StringBuilder("GetScoreListContant_args(");
        localStringBuilder.append("studentid:");
        if (this.studentid == null)
            localStringBuilder.append("null");
        else
            localStringBuilder.append(this.studentid);
        localStringBuilder.append(", ");
        localStringBuilder.append("nameid:");
        if (this.nameid == null)
            localStringBuilder.append("null");
        else
            localStringBuilder.append(this.nameid);
        localStringBuilder.append(", ");
        localStringBuilder.append("dbinfoid:");
        if (this.dbinfoid == null)
            localStringBuilder.append("null");
        else
            localStringBuilder.append(this.dbinfoid);
        localStringBuilder.append(")");
        return localStringBuilder.toString();
    }
}
