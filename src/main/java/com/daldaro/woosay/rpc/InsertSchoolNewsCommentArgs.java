/*
 * Carries the seven String arguments of an InsertSchoolNewsComment call and moves them over a
 * Thrift protocol. Each field counts as set exactly when it is non-null. The chained setters store
 * a value and the IsSet methods can only clear one. equalsTo, compareToTyped, hashCode and the
 * standard writer all test presence the same way and walk the fields in one order, dbinfoid
 * through userstyle. read and write pick a scheme from schemeFactories, which the static block
 * fills with the standard and tuple factories.
 */
package com.daldaro.woosay.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;

public class InsertSchoolNewsCommentArgs
    implements Serializable, Cloneable, Comparable, ThriftStruct
{
	 /**
	  * The field ids 1 to 7 in these descriptors must match the case labels in the standard
	  * scheme's readStruct, and the names match the metadata entries in the static block.
	  */
	 static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
		      "InsertSchoolNewsComment_args");
		  static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField(
		      "dbinfoid", (byte) 11, (short) 1);
		  static final org.apache.thrift.protocol.TField NEWSID_FIELD_DESC = new org.apache.thrift.protocol.TField(
		      "newsid", (byte) 11, (short) 2);
		  static final org.apache.thrift.protocol.TField COMMENTCONTANT_FIELD_DESC = new org.apache.thrift.protocol.TField(
		      "commentcontant", (byte) 11, (short) 3);
		  static final org.apache.thrift.protocol.TField USEREDID_FIELD_DESC = new org.apache.thrift.protocol.TField(
		      "useredid", (byte) 11, (short) 4);
		  static final org.apache.thrift.protocol.TField USERID_FIELD_DESC = new org.apache.thrift.protocol.TField(
		      "userid", (byte) 11, (short) 5);
		  static final org.apache.thrift.protocol.TField COMMENTID_FIELD_DESC = new org.apache.thrift.protocol.TField(
		      "commentid", (byte) 11, (short) 6);
		  static final org.apache.thrift.protocol.TField USERSTYLE_FIELD_DESC = new org.apache.thrift.protocol.TField(
		      "userstyle", (byte) 11, (short) 7);      
    /**
     * Maps a scheme class to its factory; filled once in the static block and read by read and
     * write.
     */
    private static final Map schemeFactories = new HashMap();
    /**
     * Unmodifiable map from each InsertSchoolNewsCommentArgsField constant to its metadata, built
     * in the static block.
     */
    public static final Map metaDataMap;
    public String dbinfoid;
    public String newsid;
    public String commentcontant;
    public String useredid;
    public String userid;
    public String commentid;
    public String userstyle;
/**
 * Leaves all seven fields null, so a fresh instance has nothing set and writes as an empty struct.
 */
public InsertSchoolNewsCommentArgs()
{
}

/**
 * Returns this so calls can chain, e.g. new
 * InsertSchoolNewsCommentArgs().setDbinfoid(a).setNewsid(b); passing null unsets the field.
 */
public InsertSchoolNewsCommentArgs setDbinfoid(String s)
{
    dbinfoid = s;
    return this;
}

/**
 * Picks the scheme from schemeFactories by the key from protocol.getScheme(). A missing key gives null and
 * then a NullPointerException.
 */
@Override
public void read(org.apache.thrift.protocol.TProtocol protocol)
    throws org.apache.thrift.TException
{
    ((org.apache.thrift.scheme.SchemeFactory)schemeFactories.get(protocol.getScheme())).getScheme().read(protocol, this);
}

/**
 * Only false has an effect, clearing dbinfoid to null; true leaves it unchanged since presence
 * comes from the value itself. The other IsSet methods follow the same rule.
 */
public void setDbinfoidIsSet(boolean flag)
{
    if(!flag)
        dbinfoid = null;
}

public boolean isSetDbinfoid()
{
    return dbinfoid != null;
}

/**
 * Checks fields in declaration order and returns false at the first one where only one side is set
 * or the two values differ; fields unset on both sides count as equal. For example, two instances
 * with only newsid "7" set are equal.
 */
public boolean equalsTo(InsertSchoolNewsCommentArgs other)
{
    if(other == null)
        return false;
    boolean thisHasDbinfoid = isSetDbinfoid();
    boolean otherHasDbinfoid = other.isSetDbinfoid();
    // Entered when either side has dbinfoid; the inner test then rejects a one-sided value, so
    // equals runs only when both are non-null.
    if(thisHasDbinfoid || otherHasDbinfoid)
    {
        if(!thisHasDbinfoid || !otherHasDbinfoid)
            return false;
        if(!dbinfoid.equals(other.dbinfoid))
            return false;
    }
    boolean thisHasNewsid = isSetNewsid();
    boolean otherHasNewsid = other.isSetNewsid();
    if(thisHasNewsid || otherHasNewsid)
    {
        if(!thisHasNewsid || !otherHasNewsid)
            return false;
        if(!newsid.equals(other.newsid))
            return false;
    }
    boolean thisHasCommentcontant = isSetCommentcontant();
    boolean otherHasCommentcontant = other.isSetCommentcontant();
    if(thisHasCommentcontant || otherHasCommentcontant)
    {
        if(!thisHasCommentcontant || !otherHasCommentcontant)
            return false;
        if(!commentcontant.equals(other.commentcontant))
            return false;
    }
    boolean thisHasUseredid = isSetUseredid();
    boolean otherHasUseredid = other.isSetUseredid();
    if(thisHasUseredid || otherHasUseredid)
    {
        if(!thisHasUseredid || !otherHasUseredid)
            return false;
        if(!useredid.equals(other.useredid))
            return false;
    }
    boolean thisHasUserid = isSetUserid();
    boolean otherHasUserid = other.isSetUserid();
    if(thisHasUserid || otherHasUserid)
    {
        if(!thisHasUserid || !otherHasUserid)
            return false;
        if(!userid.equals(other.userid))
            return false;
    }
    boolean thisHasCommentid = isSetCommentid();
    boolean otherHasCommentid = other.isSetCommentid();
    if(thisHasCommentid || otherHasCommentid)
    {
        if(!thisHasCommentid || !otherHasCommentid)
            return false;
        if(!commentid.equals(other.commentid))
            return false;
    }
    boolean thisHasUserstyle = isSetUserstyle();
    boolean otherHasUserstyle = other.isSetUserstyle();
    if(thisHasUserstyle || otherHasUserstyle)
    {
        if(!thisHasUserstyle || !otherHasUserstyle)
            return false;
        if(!userstyle.equals(other.userstyle))
            return false;
    }
    return true;
}

/**
 * Orders field by field in declaration order: for each field an unset value sorts before a set
 * one, and two set values are compared with TBaseHelper.compareTo; the first nonzero result is
 * returned. For example, if both have dbinfoid "a" and only this one has newsid, the newsid step
 * gives a positive result.
 */
public int compareToTyped(InsertSchoolNewsCommentArgs other)
{
    // A null other throws NullPointerException; other classes are ordered by class name.
    if(!getClass().equals(other.getClass()))
        return getClass().getName().compareTo(other.getClass().getName());
    int i = Boolean.valueOf(isSetDbinfoid()).compareTo(Boolean.valueOf(other.isSetDbinfoid()));
    if(i == 0)
    {
        if(isSetDbinfoid())
        {
            i = TBaseHelper.compareTo(dbinfoid, other.dbinfoid);
            if(i != 0)
                return i;
        }
        // Each nested level is reached only when all earlier fields tie, so a later field decides
        // only among equal prefixes.
        i = Boolean.valueOf(isSetNewsid()).compareTo(Boolean.valueOf(other.isSetNewsid()));
        if(i == 0)
        {
            if(isSetNewsid())
            {
                i = TBaseHelper.compareTo(newsid, other.newsid);
                if(i != 0)
                    return i;
            }
            i = Boolean.valueOf(isSetCommentcontant()).compareTo(Boolean.valueOf(other.isSetCommentcontant()));
            if(i == 0)
            {
                if(isSetCommentcontant())
                {
                    i = TBaseHelper.compareTo(commentcontant, other.commentcontant);
                    if(i != 0)
                        return i;
                }
                i = Boolean.valueOf(isSetUseredid()).compareTo(Boolean.valueOf(other.isSetUseredid()));
                if(i == 0)
                {
                    if(isSetUseredid())
                    {
                        i = TBaseHelper.compareTo(useredid, other.useredid);
                        if(i != 0)
                            return i;
                    }
                    i = Boolean.valueOf(isSetUserid()).compareTo(Boolean.valueOf(other.isSetUserid()));
                    if(i == 0)
                    {
                        if(isSetUserid())
                        {
                            i = TBaseHelper.compareTo(userid, other.userid);
                            if(i != 0)
                                return i;
                        }
                        i = Boolean.valueOf(isSetCommentid()).compareTo(Boolean.valueOf(other.isSetCommentid()));
                        if(i == 0)
                        {
                            if(isSetCommentid())
                            {
                                i = TBaseHelper.compareTo(commentid, other.commentid);
                                if(i != 0)
                                    return i;
                            }
                            i = Boolean.valueOf(isSetUserstyle()).compareTo(Boolean.valueOf(other.isSetUserstyle()));
                            if(i == 0)
                            {
                                if(isSetUserstyle())
                                {
                                    i = TBaseHelper.compareTo(userstyle, other.userstyle);
                                    if(i != 0)
                                        return i;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Zero here means every field matched in presence and value.
    return i;
}

public InsertSchoolNewsCommentArgs setNewsid(String s)
{
    newsid = s;
    return this;
}

/**
 * Like read, finds the scheme by protocol.getScheme() and throws NullPointerException for a key
 * that has no factory.
 */
@Override
public void write(org.apache.thrift.protocol.TProtocol protocol)
    throws org.apache.thrift.TException
{
    ((org.apache.thrift.scheme.SchemeFactory)schemeFactories.get(protocol.getScheme())).getScheme().write(protocol, this);
}

public void setNewsidIsSet(boolean flag)
{
    if(!flag)
        newsid = null;
}

/**
 * The standard scheme's writeStruct tests newsid != null directly, which agrees with this method.
 */
public boolean isSetNewsid()
{
    return newsid != null;
}

public InsertSchoolNewsCommentArgs setCommentcontant(String s)
{
    commentcontant = s;
    return this;
}

public void setCommentcontantIsSet(boolean flag)
{
    if(!flag)
        commentcontant = null;
}

public boolean isSetCommentcontant()
{
    return commentcontant != null;
}

/**
 * Throws ClassCastException when obj is not an InsertSchoolNewsCommentArgs.
 */
@Override
public int compareTo(Object obj)
{
    return compareToTyped((InsertSchoolNewsCommentArgs)obj);
}

public InsertSchoolNewsCommentArgs setUseredid(String s)
{
    useredid = s;
    return this;
}

public void setUseredidIsSet(boolean flag)
{
    if(!flag)
        useredid = null;
}

public boolean isSetUseredid()
{
	 return useredid != null;
}

/**
 * Setters store the reference as given; any non-null string, including one of length zero, counts
 * as set.
 */
public InsertSchoolNewsCommentArgs setUserid(String s)
{
    userid = s;
    return this;
}

public void setUseridIsSet(boolean flag)
{
    if(!flag)
        userid = null;
}

public boolean isSetUserid()
{
    return userid != null;
}

/**
 * Rejects null and other types, then compares field by field through equalsTo.
 */
@Override
public boolean equals(Object obj)
{
    if(obj == null || !(obj instanceof InsertSchoolNewsCommentArgs))
        return false;
    return equalsTo((InsertSchoolNewsCommentArgs)obj);
}

public InsertSchoolNewsCommentArgs setCommentid(String s)
{
   commentid = s;
    return this;
}

public void setCommentidIsSet(boolean flag)
{
    if(!flag)
       commentid = null;
}

public boolean isSetCommentid()
{
    return commentid != null;
}

public InsertSchoolNewsCommentArgs setUserstyle(String s)
{
   userstyle = s;
    return this;
}

public void setUserstyleIsSet(boolean flag)
{
    if(!flag)
       userstyle = null;
}

public boolean isSetUserstyle()
{
    return userstyle != null;
}

/**
 * Has an empty body, so the calls from the standard scheme's readStruct and writeStruct have no
 * effect.
 */
public void validate()
{
}

@Override
public int hashCode()
{
    // Builds a list of a presence flag for each field, followed by the value when set, in the
    // order equalsTo uses, and returns the list's hash. For example, only userid "u" set gives
    // [false, false, false, false, true, "u", false, false].
    ArrayList arraylist = new ArrayList();
    boolean hasDbinfoid = isSetDbinfoid();
    arraylist.add(Boolean.valueOf(hasDbinfoid));
    if(hasDbinfoid)
        arraylist.add(dbinfoid);
    boolean hasNewsid = isSetNewsid();
    arraylist.add(Boolean.valueOf(hasNewsid));
    if(hasNewsid)
        arraylist.add(newsid);
    boolean hasCommentcontant = isSetCommentcontant();
    arraylist.add(Boolean.valueOf(hasCommentcontant));
    if(hasCommentcontant)
        arraylist.add(commentcontant);
    boolean hasUseredid = isSetUseredid();
    arraylist.add(Boolean.valueOf(hasUseredid));
    if(hasUseredid)
        arraylist.add(useredid);
    boolean hasUserid = isSetUserid();
    arraylist.add(Boolean.valueOf(hasUserid));
    if(hasUserid)
        arraylist.add(userid);
    boolean hasCommentid = isSetCommentid();
    arraylist.add(Boolean.valueOf(hasCommentid));
    if(hasCommentid)
        arraylist.add(commentid);
    boolean hasUserstyle = isSetUserstyle();
    arraylist.add(Boolean.valueOf(hasUserstyle));
    if(hasUserstyle)
        arraylist.add(userstyle);
    return arraylist.hashCode();
}

@Override
public String toString()
{
    // Lists all seven fields in declaration order and prints null for unset ones, e.g. only
    // dbinfoid "d" set starts InsertSchoolNewsComment_args(dbinfoid:d, newsid:null.
    StringBuilder stringbuilder = new StringBuilder("InsertSchoolNewsComment_args(");
    stringbuilder.append("dbinfoid:");
    if(dbinfoid == null)
    {
        stringbuilder.append("null");
    } else
    {
        stringbuilder.append(dbinfoid);
    }
    // The separator goes before each later field, so no comma comes before the closing
    // parenthesis.
    stringbuilder.append(", ");
    stringbuilder.append("newsid:");
    if(newsid == null)
    {
        stringbuilder.append("null");
    } else
    {
        stringbuilder.append(newsid);
    }
    stringbuilder.append(", ");
    stringbuilder.append("commentcontant:");
    if(commentcontant == null)
    {
        stringbuilder.append("null");
    } else
    {
        stringbuilder.append(commentcontant);
    }
    stringbuilder.append(", ");
    stringbuilder.append("useredid:");
    if(useredid == null)
    {
        stringbuilder.append("null");
    } else
    {
        stringbuilder.append(useredid);
    }
    stringbuilder.append(", ");
    stringbuilder.append("userid:");
    if(userid == null)
    {
        stringbuilder.append("null");
    } else
    {
        stringbuilder.append(userid);
    }
    stringbuilder.append(", ");
    stringbuilder.append("commentid:");
    if(commentid == null)
    {
        stringbuilder.append("null");
    } else
    {
        stringbuilder.append(commentid);
    }
    stringbuilder.append(", ");
    stringbuilder.append("userstyle:");
    if(userstyle == null)
    {
        stringbuilder.append("null");
    } else
    {
        stringbuilder.append(userstyle);
    }
    stringbuilder.append(")");
    return stringbuilder.toString();
}

/**
 * Runs once at class load, before any read or write can look up schemeFactories. Every field gets
 * the same requirement byte 3 and type byte 11, the tag the standard scheme checks before reading
 * each string. The unmodifiable map is then registered with Thrift's global struct metadata.
 */
static 
{
    schemeFactories.put(org.apache.thrift.scheme.StandardScheme.class, new InsertSchoolNewsCommentArgsStandardSchemeFactory());
    schemeFactories.put(org.apache.thrift.scheme.TupleScheme.class, new InsertSchoolNewsCommentArgsTupleSchemeFactory());
    EnumMap enummap = new EnumMap(InsertSchoolNewsCommentArgsField.class);
    enummap.put(InsertSchoolNewsCommentArgsField.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    enummap.put(InsertSchoolNewsCommentArgsField.NEWSID, new org.apache.thrift.meta_data.FieldMetaData("newsid", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    enummap.put(InsertSchoolNewsCommentArgsField.COMMENTCONTANT, new org.apache.thrift.meta_data.FieldMetaData("commentcontant", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    enummap.put(InsertSchoolNewsCommentArgsField.USEREDID, new org.apache.thrift.meta_data.FieldMetaData("useredid", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    enummap.put(InsertSchoolNewsCommentArgsField.USERID, new org.apache.thrift.meta_data.FieldMetaData("userid", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    enummap.put(InsertSchoolNewsCommentArgsField.COMMENTID, new org.apache.thrift.meta_data.FieldMetaData("commentid", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    enummap.put(InsertSchoolNewsCommentArgsField.USERSTYLE, new org.apache.thrift.meta_data.FieldMetaData("userstyle", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
    
    metaDataMap = Collections.unmodifiableMap(enummap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(InsertSchoolNewsCommentArgs.class, metaDataMap);
}
}
