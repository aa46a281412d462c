/*
 * Carries three optional string arguments, studentid, nameid and dbinfoid, with Thrift ids 1 to 3,
 * as the struct GetScoreListContant_args. Serialization goes through scheme factories registered
 * in the static block and chosen by the protocol's scheme class, so read and write hold no format
 * logic. Unset means null: the fluent setters accept null, and equality, ordering, hashing and
 * both schemes treat null as absent. Fields are always compared and hashed in id order.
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

public class GetScoreListContantArgs
    implements Serializable, Cloneable, Comparable, ThriftStruct
{
    /**
     * Per-field metadata, made unmodifiable and registered with FieldMetaData under this class
     * when the class loads.
     */
    public static final Map METADATA_MAP;
    private static final Map SCHEME_FACTORIES = new HashMap();
    static final TStruct STRUCT_DESC = new TStruct("GetScoreListContant_args");
    /**
     * Descriptors the standard scheme writes ahead of each value; each pairs the wire name with
     * string type 11 and the id that the reader's switch expects.
     */
    static final TField STUDENTID_FIELD_DESC = new TField("studentid", (byte)11, (short)1);
    static final TField NAMEID_FIELD_DESC = new TField("nameid", (byte)11, (short)2);
    static final TField DBINFOID_FIELD_DESC = new TField("dbinfoid", (byte)11, (short)3);
    public String studentid;
    public String nameid;
    public String dbinfoid;

    static
    {
        SCHEME_FACTORIES.put(StandardScheme.class, new GetScoreListContantArgsStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new GetScoreListContantArgsTupleSchemeFactory());
        EnumMap tmpMap = new EnumMap(GetScoreListContantArgsField.class);
        // Each field has default requirement (3) and string value type (11), so none is required
        // and validate has nothing to check.
        tmpMap.put(GetScoreListContantArgsField.STUDENTID, new FieldMetaData("studentid", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(GetScoreListContantArgsField.NAMEID, new FieldMetaData("nameid", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(GetScoreListContantArgsField.DBINFOID, new FieldMetaData("dbinfoid", (byte)3, new FieldValueMetaData((byte)11)));
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetScoreListContantArgs.class, METADATA_MAP);
    }

    /**
     * Returns this so calls can be chained; passing null makes studentid unset.
     */
    public GetScoreListContantArgs setStudentid(String studentid)
    {
        this.studentid = studentid;
        return this;
    }

    /**
     * The protocol's scheme class selects the standard or tuple factory; an unregistered scheme
     * yields a null lookup and a NullPointerException.
     */
    @Override
    public void read(TProtocol iprot)
        throws TException
    {
        ((SchemeFactory)SCHEME_FACTORIES.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Only false acts, clearing the field; true is a no-op because set means non-null, and the
     * schemes call it right after assigning a value they read.
     */
    public void setStudentidIsSet(boolean value)
    {
        if (!value)
            this.studentid = null;
    }

    public boolean isSetStudentid()
    {
        return this.studentid != null;
    }

    /**
     * Checks the fields in id order and stops at the first mismatch; a pair matches when both are
     * null or both are equal strings, and a null argument gives false.
     */
    public boolean isEqualTo(GetScoreListContantArgs that)
    {
        boolean bool1 = false;
        if (that != null)
        {
            boolean bool2 = isSetStudentid();
            boolean bool3 = that.isSetStudentid();
            if ((!bool2 && !bool3) || (bool2 && bool3 && this.studentid.equals(that.studentid)))
            {
                boolean bool4 = isSetNameid();
                boolean bool5 = that.isSetNameid();
                if ((!bool4 && !bool5) || (bool4 && bool5 && this.nameid.equals(that.nameid)))
                {
                    boolean bool6 = isSetDbinfoid();
                    boolean bool7 = that.isSetDbinfoid();
                    if ((!bool6 && !bool7) || (bool6 && bool7 && this.dbinfoid.equals(that.dbinfoid)))
                        bool1 = true;
                }
            }
        }
        return bool1;
    }

    /**
     * Lexicographic order over the fields in id order: unset sorts before set, set values compare
     * as strings, and the first nonzero result wins. For example, (studentid "a", nameid null)
     * against (studentid "a", nameid "b") ties on studentid and returns -1 on nameid. Objects of
     * different classes order by class name.
     */
    public int compareToTyped(GetScoreListContantArgs other)
    {
        int i;
        if (!getClass().equals(other.getClass()))
        {
            i = getClass().getName().compareTo(other.getClass().getName());
        }
        else
        {
            i = Boolean.valueOf(isSetStudentid()).compareTo(Boolean.valueOf(other.isSetStudentid()));
            if (i == 0)
            {
                if (isSetStudentid())
                {
                    i = TBaseHelper.compareTo(this.studentid, other.studentid);
                    if (i != 0)
                        return i;
                }
                i = Boolean.valueOf(isSetNameid()).compareTo(Boolean.valueOf(other.isSetNameid()));
                if (i == 0)
                {
                    if (isSetNameid())
                    {
                        i = TBaseHelper.compareTo(this.nameid, other.nameid);
                        if (i != 0)
                            return i;
                    }
                    i = Boolean.valueOf(isSetDbinfoid()).compareTo(Boolean.valueOf(other.isSetDbinfoid()));
                    if (i == 0)
                    {
                        if (isSetDbinfoid())
                        {
                            i = TBaseHelper.compareTo(this.dbinfoid, other.dbinfoid);
                            if (i != 0)
                                return i;
                        }
                        // All three fields tied, so the two objects rank equal.
                        i = 0;
                    }
                }
            }
        }
        return i;
    }

    /**
     * Chainable; null clears nameid.
     */
    public GetScoreListContantArgs setNameid(String nameid)
    {
        this.nameid = nameid;
        return this;
    }

    @Override
    public void write(TProtocol oprot)
        throws TException
    {
        ((SchemeFactory)SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public void setNameidIsSet(boolean value)
    {
        if (!value)
            this.nameid = null;
    }

    public boolean isSetNameid()
    {
        return this.nameid != null;
    }

    /**
     * Chainable; null clears dbinfoid.
     */
    public GetScoreListContantArgs setDbinfoid(String dbinfoid)
    {
        this.dbinfoid = dbinfoid;
        return this;
    }

    public void setDbinfoidIsSet(boolean value)
    {
        if (!value)
            this.dbinfoid = null;
    }

    public boolean isSetDbinfoid()
    {
        return this.dbinfoid != null;
    }

    @Override
    public int compareTo(Object other)
    {
        // The unchecked cast means an argument of another type throws ClassCastException.
        return compareToTyped((GetScoreListContantArgs)other);
    }

    /**
     * Empty because no field is required; both standard-scheme paths still call it.
     */
    public void validate()
    {
    }

    @Override
    public boolean equals(Object that)
    {
        boolean bool;
        if ((that != null) && ((that instanceof GetScoreListContantArgs)))
            bool = isEqualTo((GetScoreListContantArgs)that);
        else
            bool = false;
        return bool;
    }

    @Override
    public int hashCode()
    {
        // Adds each field's set-flag and, if set, its value, in the same order isEqualTo checks
        // them, so equal arguments produce equal list hashes.
        ArrayList list = new ArrayList();
        boolean bool1 = isSetStudentid();
        list.add(Boolean.valueOf(bool1));
        if (bool1)
            list.add(this.studentid);
        boolean bool2 = isSetNameid();
        list.add(Boolean.valueOf(bool2));
        if (bool2)
            list.add(this.nameid);
        boolean bool3 = isSetDbinfoid();
        list.add(Boolean.valueOf(bool3));
        if (bool3)
            list.add(this.dbinfoid);
        return list.hashCode();
    }

    @Override
    public String toString()
    {
        // Produces text such as "GetScoreListContant_args(studentid:7, nameid:null, dbinfoid:x)",
        // with fields in id order.
        StringBuilder sb = new StringBuilder("GetScoreListContant_args(");
        sb.append("studentid:");
        if (this.studentid == null)
            sb.append("null");
        else
            sb.append(this.studentid);
        sb.append(", ");
        sb.append("nameid:");
        if (this.nameid == null)
            sb.append("null");
        else
            sb.append(this.nameid);
        sb.append(", ");
        sb.append("dbinfoid:");
        if (this.dbinfoid == null)
            sb.append("null");
        else
            sb.append(this.dbinfoid);
        sb.append(")");
        return sb.toString();
    }
}
