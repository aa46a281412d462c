/*
 * Holds the five arguments of a MonthReportForParents call as optional strings: dbinfoid,
 * studentid, stateday, endday and count, with field ids 1 to 5, where null marks an argument as
 * unset. Setters return this so calls can be chained. equalsTo, hashCode and compareToValue all
 * walk the fields in id order, testing presence before value. read and write choose a standard or
 * tuple serializer from the schemes map by the protocol's scheme class, and the static block also
 * publishes field metadata to Thrift.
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

public class MonthReportForParentsArgs
    implements Serializable, Cloneable, Comparable, ThriftStruct
{

    /**
     * Struct name that the standard scheme writes with writeStructBegin.
     */
    static final TStruct STRUCT_DESC = new TStruct("MonthReportForParents_args");
    /**
     * Each descriptor pairs a wire name with type code 11, Thrift's string type, and an id from 1
     * to 5 that matches the cases in the standard scheme's reader.
     */
    static final TField DBINFOID_FIELD_DESC = new TField("dbinfoid", (byte)11, (short)1);
    static final TField STUDENTID_FIELD_DESC = new TField("studentid", (byte)11, (short)2);
    static final TField STATEDAY_FIELD_DESC = new TField("stateday", (byte)11, (short)3);
    static final TField ENDDAY_FIELD_DESC = new TField("endday", (byte)11, (short)4);
    static final TField COUNT_FIELD_DESC = new TField("count", (byte)11, (short)5);
    /**
     * All five fields start as null, so a new instance has every argument unset.
     */
    public String dbinfoid;
    public String studentid;
    public String stateday;
    public String endday;
    /**
     * Carried as a string like every other argument; nothing here parses it as a number.
     */
    public String count;
    /**
     * Assigned in the static block rather than at declaration, so it must be created there before
     * the two puts.
     */
    private static final Map schemes;
    public static final Map metaDataMap;

    public MonthReportForParentsArgs()
    {
    }

    /**
     * Returns this for chaining, as in new
     * MonthReportForParentsArgs().setDbinfoid("d").setStudentid("s"); passing null unsets the
     * argument.
     */
    public MonthReportForParentsArgs setDbinfoid(String dbinfoid)
    {
        this.dbinfoid = dbinfoid;
        return this;
    }

    public boolean isSetDbinfoid()
    {
        return dbinfoid != null;
    }

    /**
     * Only false has an effect, and it clears the value; true is a no-op because presence is
     * derived from a non-null value. The other IsSet methods below behave the same way.
     */
    public void setDbinfoidIsSet(boolean value)
    {
        if(!value)
        {
            dbinfoid = null;
        }
    }

    public MonthReportForParentsArgs setStudentid(String studentid)
    {
        this.studentid = studentid;
        return this;
    }

    public boolean isSetStudentid()
    {
        return studentid != null;
    }

    public void setStudentidIsSet(boolean value)
    {
        if(!value)
        {
            studentid = null;
        }
    }

    /**
     * The day values are stored as given; nothing here parses them or checks that stateday comes
     * before endday.
     */
    public MonthReportForParentsArgs setStateday(String stateday)
    {
        this.stateday = stateday;
        return this;
    }

    public boolean isSetStateday()
    {
        return stateday != null;
    }

    public void setStatedayIsSet(boolean value)
    {
        if(!value)
        {
            stateday = null;
        }
    }

    public MonthReportForParentsArgs setEndday(String endday)
    {
        this.endday = endday;
        return this;
    }

    public boolean isSetEndday()
    {
        return endday != null;
    }

    public void setEnddayIsSet(boolean value)
    {
        if(!value)
        {
            endday = null;
        }
    }

    public MonthReportForParentsArgs setCount(String count)
    {
        this.count = count;
        return this;
    }

    public boolean isSetCount()
    {
        return count != null;
    }

    public void setCountIsSet(boolean value)
    {
        if(!value)
        {
            count = null;
        }
    }

    @Override
    public boolean equals(Object that)
    {
        if(that == null)
        {
            return false;
        }
        if(that instanceof MonthReportForParentsArgs)
        {
            return equalsTo((MonthReportForParentsArgs)that);
        } else
        {
            return false;
        }
    }

    /**
     * Fields are compared in id order, and the first difference returns false. A field unset on
     * both sides counts as equal, and one unset on only one side counts as unequal.
     */
    public boolean equalsTo(MonthReportForParentsArgs that)
    {
        if(that == null)
        {
            return false;
        }
        boolean this_present_dbinfoid = isSetDbinfoid();
        boolean that_present_dbinfoid = that.isSetDbinfoid();
        if(this_present_dbinfoid || that_present_dbinfoid)
        {
            if(!this_present_dbinfoid || !that_present_dbinfoid)
            {
                return false;
            }
            // Reached only when both values are non-null, so equals is never called on null.
            if(!dbinfoid.equals(that.dbinfoid))
            {
                return false;
            }
        }
        boolean this_present_studentid = isSetStudentid();
        boolean that_present_studentid = that.isSetStudentid();
        if(this_present_studentid || that_present_studentid)
        {
            if(!this_present_studentid || !that_present_studentid)
            {
                return false;
            }
            if(!studentid.equals(that.studentid))
            {
                return false;
            }
        }
        boolean this_present_stateday = isSetStateday();
        boolean that_present_stateday = that.isSetStateday();
        if(this_present_stateday || that_present_stateday)
        {
            if(!this_present_stateday || !that_present_stateday)
            {
                return false;
            }
            if(!stateday.equals(that.stateday))
            {
                return false;
            }
        }
        boolean this_present_endday = isSetEndday();
        boolean that_present_endday = that.isSetEndday();
        if(this_present_endday || that_present_endday)
        {
            if(!this_present_endday || !that_present_endday)
            {
                return false;
            }
            if(!endday.equals(that.endday))
            {
                return false;
            }
        }
        boolean this_present_count = isSetCount();
        boolean that_present_count = that.isSetCount();
        if(this_present_count || that_present_count)
        {
            if(!this_present_count || !that_present_count)
            {
                return false;
            }
            if(!count.equals(that.count))
            {
                return false;
            }
        }
        // Reached only when all five fields match in both presence and value.
        return true;
    }

    @Override
    public int hashCode()
    {
        // Builds a list with a presence flag per field, each followed by the value when set,
        // matching equalsTo. With only studentid "s" set, the list is [false, true, "s", false,
        // false, false].
        List list = new ArrayList();
        boolean present_dbinfoid = isSetDbinfoid();
        list.add(Boolean.valueOf(present_dbinfoid));
        if(present_dbinfoid)
        {
            list.add(dbinfoid);
        }
        boolean present_studentid = isSetStudentid();
        list.add(Boolean.valueOf(present_studentid));
        if(present_studentid)
        {
            list.add(studentid);
        }
        boolean present_stateday = isSetStateday();
        list.add(Boolean.valueOf(present_stateday));
        if(present_stateday)
        {
            list.add(stateday);
        }
        boolean present_endday = isSetEndday();
        list.add(Boolean.valueOf(present_endday));
        if(present_endday)
        {
            list.add(endday);
        }
        boolean present_count = isSetCount();
        list.add(Boolean.valueOf(present_count));
        if(present_count)
        {
            list.add(count);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other)
    {
        // Throws ClassCastException when other is not this type.
        return compareToValue((MonthReportForParentsArgs)other);
    }

    public int compareToValue(MonthReportForParentsArgs other)
    {
        // A different runtime class, such as a subclass, is ordered by class name instead of by
        // its fields.
        if(!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        // Ordering is lexicographic over the fields in id order: presence first, with false before
        // true, then the string value. For example, a with dbinfoid "d" and studentid unset,
        // against b with dbinfoid "d" and studentid "s", ties on dbinfoid. It then compares false
        // with true on studentid and returns a negative value, so a sorts first.
        lastComparison = Boolean.valueOf(isSetDbinfoid()).compareTo(Boolean.valueOf(other.isSetDbinfoid()));
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(isSetDbinfoid())
        {
            lastComparison = TBaseHelper.compareTo(dbinfoid, other.dbinfoid);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStudentid()).compareTo(Boolean.valueOf(other.isSetStudentid()));
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(isSetStudentid())
        {
            lastComparison = TBaseHelper.compareTo(studentid, other.studentid);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStateday()).compareTo(Boolean.valueOf(other.isSetStateday()));
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(isSetStateday())
        {
            lastComparison = TBaseHelper.compareTo(stateday, other.stateday);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndday()).compareTo(Boolean.valueOf(other.isSetEndday()));
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(isSetEndday())
        {
            lastComparison = TBaseHelper.compareTo(endday, other.endday);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCount()).compareTo(Boolean.valueOf(other.isSetCount()));
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(isSetCount())
        {
            lastComparison = TBaseHelper.compareTo(count, other.count);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        // Zero only when all five fields have the same presence and equal values, consistent with
        // equalsTo.
        return 0;
    }

    /**
     * Each call gets a fresh scheme from the factory registered for the protocol's scheme class; a
     * scheme class that is not registered yields a NullPointerException.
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
        // Lists all five fields in id order, as in MonthReportForParents_args(dbinfoid:d,
        // studentid:null, ...), printing null for unset ones.
        StringBuilder sb = new StringBuilder("MonthReportForParents_args(");
        sb.append("dbinfoid:");
        if(dbinfoid == null)
        {
            sb.append("null");
        } else
        {
            sb.append(dbinfoid);
        }
        sb.append(", ");
        sb.append("studentid:");
        if(studentid == null)
        {
            sb.append("null");
        } else
        {
            sb.append(studentid);
        }
        sb.append(", ");
        sb.append("stateday:");
        if(stateday == null)
        {
            sb.append("null");
        } else
        {
            sb.append(stateday);
        }
        sb.append(", ");
        sb.append("endday:");
        if(endday == null)
        {
            sb.append("null");
        } else
        {
            sb.append(endday);
        }
        sb.append(", ");
        sb.append("count:");
        if(count == null)
        {
            sb.append("null");
        } else
        {
            sb.append(count);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * The standard scheme calls this after reading and before writing; it checks nothing, so any
     * mix of unset arguments passes.
     */
    public void validate()
    {
    }

    static 
    {
        schemes = new HashMap();
        schemes.put(StandardScheme.class, new MonthReportForParentsArgsStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MonthReportForParentsArgsTupleSchemeFactory());
        Map tmpMap = new EnumMap(MonthReportForParentsArgsFields.class);
        // Requirement code 3 is Thrift's default requirement, and 11 marks a string; all five
        // fields use the same pair.
        tmpMap.put(MonthReportForParentsArgsFields.DBINFOID, new FieldMetaData("dbinfoid", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(MonthReportForParentsArgsFields.STUDENTID, new FieldMetaData("studentid", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(MonthReportForParentsArgsFields.STATEDAY, new FieldMetaData("stateday", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(MonthReportForParentsArgsFields.ENDDAY, new FieldMetaData("endday", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(MonthReportForParentsArgsFields.COUNT, new FieldMetaData("count", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with Thrift's global struct metadata registry.
        FieldMetaData.addStructMetaDataMap(MonthReportForParentsArgs.class, metaDataMap);
    }
}
