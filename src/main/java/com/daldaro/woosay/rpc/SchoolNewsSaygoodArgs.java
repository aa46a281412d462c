/*
 * Holds the three string arguments of the SchoolNewsSaygood call (dbinfoid, newsid and userid) and
 * serializes them through Apache Thrift. read and write do no encoding themselves: they look up a
 * scheme factory in SCHEME_FACTORIES by the protocol's scheme class, and the standard or tuple
 * scheme it builds reads or writes the public fields directly. A field counts as set exactly when
 * it is non-null. Equality, hashing, ordering and both schemes all rely on that rule. The static
 * block registers per-field metadata with Thrift once, when the class loads.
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

public class SchoolNewsSaygoodArgs implements Serializable, Cloneable, Comparable, ThriftStruct
{
    /**
     * Maps StandardScheme.class and TupleScheme.class to the factory for the matching scheme; read
     * and write key it by getScheme() of the protocol, so a protocol reporting any other scheme
     * class finds no entry.
     */
    private static final Map SCHEME_FACTORIES = new HashMap();

    /**
     * Read-only map from each field enum constant to its metadata, assigned once in the static
     * block.
     */
    public static final Map META_DATA_MAP;

    /**
     * The scheme classes assign and read these fields directly, bypassing the setters; null means
     * the field is unset.
     */
    public String dbinfoid;
    public String newsid;
    public String userid;

    /**
     * Struct name the standard scheme passes to writeStructBegin.
     */
    static final TStruct STRUCT_DESC = new TStruct("SchoolNewsSaygood_args");

    /**
     * Type code 11 is Thrift's string type, and id 1 must match the case 1 branch of the standard
     * scheme's reader.
     */
    static final TField DBINFOID_FIELD_DESC = new TField("dbinfoid", (byte) 11, (short) 1);

    /**
     * Id 2 pairs with the reader's case 2.
     */
    static final TField NEWSID_FIELD_DESC = new TField("newsid", (byte) 11, (short) 2);

    /**
     * Id 3 pairs with the reader's case 3.
     */
    static final TField USERID_FIELD_DESC = new TField("userid", (byte) 11, (short) 3);

    static
    {
        SCHEME_FACTORIES.put(StandardScheme.class, new SchoolNewsSaygoodArgsStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new SchoolNewsSaygoodArgsTupleSchemeFactory());
        // EnumMap keeps entries in the enum's declaration order: dbinfoid, newsid, userid.
        Map fieldMap = new EnumMap(SchoolNewsSaygoodArgsField.class);

        // Requirement level 3 is Thrift's default level (neither required nor optional), and the
        // value metadata marks a string.
        fieldMap.put(SchoolNewsSaygoodArgsField.DBINFOID,
                new FieldMetaData("dbinfoid", (byte) 3,
                        new FieldValueMetaData((byte) 11)));

        fieldMap.put(SchoolNewsSaygoodArgsField.NEWSID,
                new FieldMetaData("newsid", (byte) 3,
                        new FieldValueMetaData((byte) 11)));

        fieldMap.put(SchoolNewsSaygoodArgsField.USERID,
                new FieldMetaData("userid", (byte) 3,
                        new FieldValueMetaData((byte) 11)));

        META_DATA_MAP = Collections.unmodifiableMap(fieldMap);

        // Registers the read-only map in Thrift's global metadata registry under this class.
        FieldMetaData.addStructMetaDataMap(SchoolNewsSaygoodArgs.class,
                META_DATA_MAP);
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * SchoolNewsSaygoodArgs().setDbinfoid("d").setNewsid("n"); passing null leaves the field
     * unset.
     */
    public SchoolNewsSaygoodArgs setDbinfoid(String dbinfoid)
    {
        this.dbinfoid = dbinfoid;
        return this;
    }

    @Override
    public void read(TProtocol iprot) throws TException
    {
        ((SchemeFactory) SCHEME_FACTORIES.get(iprot.getScheme())).getScheme()
                .read(iprot, this);
    }

    /**
     * Presence is only non-null, so true changes nothing and false clears the value; the schemes
     * call this with true right after assigning.
     */
    public void setDbinfoidIsSet(boolean value)
    {
        if (!value)
        {
            this.dbinfoid = null;
        }
    }

    public boolean isSetDbinfoid()
    {
        return this.dbinfoid != null;
    }

    @Override
    public boolean equals(Object that)
    {
        if ((that == null) || !(that instanceof SchoolNewsSaygoodArgs))
            return false;
        return equalsTyped((SchoolNewsSaygoodArgs) that);
    }

    /**
     * Two fields match when both are unset, or both are set and String.equals holds; one set and
     * one unset is a mismatch. For example, newsid null versus "n1" returns false.
     */
    public boolean equalsTyped(SchoolNewsSaygoodArgs that)
    {
        if (that == null)
            return false;

        boolean thisPresent_dbinfoid = isSetDbinfoid();
        boolean thatPresent_dbinfoid = that.isSetDbinfoid();
        if ((thisPresent_dbinfoid || thatPresent_dbinfoid)
                && !(thisPresent_dbinfoid && thatPresent_dbinfoid && dbinfoid
                        .equals(that.dbinfoid)))
            return false;

        boolean thisPresent_newsid = isSetNewsid();
        boolean thatPresent_newsid = that.isSetNewsid();
        if ((thisPresent_newsid || thatPresent_newsid)
                && !(thisPresent_newsid && thatPresent_newsid && newsid
                        .equals(that.newsid)))
            return false;

        boolean thisPresent_userid = isSetUserid();
        boolean thatPresent_userid = that.isSetUserid();
        if ((thisPresent_userid || thatPresent_userid)
                && !(thisPresent_userid && thatPresent_userid && userid
                        .equals(that.userid)))
            return false;

        return true;
    }

    public SchoolNewsSaygoodArgs setNewsid(String newsid)
    {
        this.newsid = newsid;
        return this;
    }

    @Override
    public void write(TProtocol oprot) throws TException
    {
        ((SchemeFactory) SCHEME_FACTORIES.get(oprot.getScheme()))
                .getScheme().write(oprot, this);
    }

    public void setNewsidIsSet(boolean value)
    {
        if (!value)
        {
            this.newsid = null;
        }
    }

    public boolean isSetNewsid()
    {
        return this.newsid != null;
    }

    public SchoolNewsSaygoodArgs setUserid(String userid)
    {
        this.userid = userid;
        return this;
    }

    public void setUseridIsSet(boolean value)
    {
        if (!value)
        {
            this.userid = null;
        }
    }

    public boolean isSetUserid()
    {
        return this.userid != null;
    }

    @Override
    public int hashCode()
    {
        // Each field adds its presence flag and, if set, its value. Only newsid="n1" set gives
        // [false, true, "n1", false], so the hash agrees with equalsTyped.
        List<Object> list = new ArrayList<Object>();

        boolean present_dbinfoid = isSetDbinfoid();
        list.add(present_dbinfoid);
        if (present_dbinfoid)
            list.add(dbinfoid);

        boolean present_newsid = isSetNewsid();
        list.add(present_newsid);
        if (present_newsid)
            list.add(newsid);

        boolean present_userid = isSetUserid();
        list.add(present_userid);
        if (present_userid)
            list.add(userid);

        return list.hashCode();
    }

    @Override
    public int compareTo(Object other)
    {
        return compareToTyped((SchoolNewsSaygoodArgs) other);
    }

    /**
     * Orders field by field in dbinfoid, newsid, userid order, and the first difference decides
     * the result.
     */
    public int compareToTyped(SchoolNewsSaygoodArgs other)
    {
        int lastComparison = 0;

        // Reached only when a subclass instance is compared; such instances are ordered by class
        // name.
        if (!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Boolean false sorts before true, so an unset field orders first. dbinfoid null versus
        // "a" returns a negative value.
        lastComparison = Boolean.valueOf(isSetDbinfoid()).compareTo(
                other.isSetDbinfoid());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetDbinfoid())
        {
            // Both values are set here; TBaseHelper compares the strings lexicographically.
            lastComparison = TBaseHelper.compareTo(this.dbinfoid, other.dbinfoid);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNewsid()).compareTo(
                other.isSetNewsid());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetNewsid())
        {
            lastComparison = TBaseHelper.compareTo(this.newsid, other.newsid);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserid()).compareTo(
                other.isSetUserid());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetUserid())
        {
            lastComparison = TBaseHelper.compareTo(this.userid, other.userid);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public String toString()
    {
        // Produces e.g. SchoolNewsSaygood_args(dbinfoid:d1, newsid:null, userid:u9).
        StringBuilder sb = new StringBuilder("SchoolNewsSaygood_args(");

        sb.append("dbinfoid:");
        if (this.dbinfoid == null)
        {
            sb.append("null");
        } else
        {
            sb.append(this.dbinfoid);
        }
        sb.append(", ");
        sb.append("newsid:");
        if (this.newsid == null)
        {
            sb.append("null");
        } else
        {
            sb.append(this.newsid);
        }
        sb.append(", ");
        sb.append("userid:");
        if (this.userid == null)
        {
            sb.append("null");
        } else
        {
            sb.append(this.userid);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called by the standard scheme after reading and before writing; its body is empty, so any
     * mix of set and unset fields passes.
     */
    public void validate()
    {
    }
}
