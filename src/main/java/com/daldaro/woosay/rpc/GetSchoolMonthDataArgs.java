/*
 * Carries the four optional string arguments of a GetSchoolMonthData call and converts them to and
 * from a Thrift protocol. Callers fill the fields through fluent setters that return this. read
 * and write pass the object to the standard or tuple scheme chosen by the protocol's scheme class,
 * and the scheme sets or emits the public fields directly. Each field counts as present exactly
 * when it is non-null. equals, hashCode and compareTo walk the fields in id order, checking
 * presence before value. No field is required, and validate accepts any combination, including all
 * null.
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

public class GetSchoolMonthDataArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * The standard scheme writes this struct name at struct begin, and toString opens with it.
     */
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetSchoolMonthData_args");
    /**
     * All four descriptors use type code 11, with ids 1 to 4. The standard scheme's read stores
     * each id only with that code, so these ids must stay in step with that switch and with
     * GetSchoolMonthDataField.
     */
    static final org.apache.thrift.protocol.TField YEAR_FIELD_DESC = new org.apache.thrift.protocol.TField("year", (byte)11, (short)1);
    static final org.apache.thrift.protocol.TField MONTH_FIELD_DESC = new org.apache.thrift.protocol.TField("month", (byte)11, (short)2);
    static final org.apache.thrift.protocol.TField ORGID_FIELD_DESC = new org.apache.thrift.protocol.TField("orgid", (byte)11, (short)3);
    static final org.apache.thrift.protocol.TField DBINFOID_FIELD_DESC = new org.apache.thrift.protocol.TField("dbinfoid", (byte)11, (short)4);
    /**
     * Filled once in the static block. A protocol whose scheme class is not a key makes the lookup
     * return null, so read or write throws NullPointerException.
     */
    private static final Map<Class<?>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<?>, org.apache.thrift.scheme.SchemeFactory>();
    public static final Map<GetSchoolMonthDataField, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    /**
     * The schemes assign these public fields directly, without going through the setters. Null
     * marks a field as absent.
     */
    public String year;
    public String month;
    public String orgid;
    public String dbinfoid;

    /**
     * Returns this so calls chain, e.g. new GetSchoolMonthDataArgs().setYear(y).setMonth(m).
     * Passing null makes year absent.
     */
    public GetSchoolMonthDataArgs setYear(String year) {
        this.year = year;
        return this;
    }

    // Reads through the scheme registered for the protocol's scheme type.
    @Override
    public void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.TException {
        schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    // Writes through the scheme registered for the protocol's scheme type.
    @Override
    public void write(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.TException {
        schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    /**
     * Passing true has no effect, because presence is derived from year being non-null. Passing
     * false clears it. The month, orgid and dbinfoid variants behave the same way.
     */
    public void setYearIsSet(boolean value) {
        if(!value) {
            this.year = null;
        }

    }

    public boolean isSetYear() {
        return this.year != null;
    }

    /**
     * Checks year, month, orgid and dbinfoid in turn and returns false at the first mismatch. A
     * mismatch is a field set on one side only, or set on both sides with unequal strings. A field
     * unset on both sides matches. Example: {year "a", rest null} equals another {year "a", rest
     * null}, but not {year "a", month "1"}. A null other gives false.
     */
    public boolean isEqualTo(GetSchoolMonthDataArgs other) {
        if(other != null) {
            boolean thisPresent = this.isSetYear();
            boolean otherPresent = other.isSetYear();
            if(thisPresent || otherPresent) {
                if(!thisPresent || !otherPresent) {
                    return false;
                }

                if(!this.year.equals(other.year)) {
                    return false;
                }
            }

            thisPresent = this.isSetMonth();
            otherPresent = other.isSetMonth();
            if(thisPresent || otherPresent) {
                if(!thisPresent || !otherPresent) {
                    return false;
                }

                if(!this.month.equals(other.month)) {
                    return false;
                }
            }

            thisPresent = this.isSetOrgid();
            otherPresent = other.isSetOrgid();
            if(thisPresent || otherPresent) {
                if(!thisPresent || !otherPresent) {
                    return false;
                }

                if(!this.orgid.equals(other.orgid)) {
                    return false;
                }
            }

            thisPresent = this.isSetDbinfoid();
            otherPresent = other.isSetDbinfoid();
            if(thisPresent || otherPresent) {
                if(!thisPresent || !otherPresent) {
                    return false;
                }

                if(!this.dbinfoid.equals(other.dbinfoid)) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    public GetSchoolMonthDataArgs setMonth(String month) {
        this.month = month;
        return this;
    }

    public void setMonthIsSet(boolean value) {
        if(!value) {
            this.month = null;
        }

    }

    public boolean isSetMonth() {
        return this.month != null;
    }

    /**
     * Compares the fields in id order and returns the first nonzero result. For each field, an
     * unset value sorts before a set one, and two set values are compared with
     * TBaseHelper.compareTo. Example: year null vs year "a" returns a negative number before month
     * is looked at. other must be non-null, since getClass() is called on it.
     */
    public int compareTo(GetSchoolMonthDataArgs other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int result = 0;
            result = Boolean.valueOf(this.isSetYear()).compareTo(Boolean.valueOf(other.isSetYear()));
            if(result != 0) {
                return result;
            } else {
                if(this.isSetYear()) {
                    result = TBaseHelper.compareTo(this.year, other.year);
                    if(result != 0) {
                        return result;
                    }
                }

                result = Boolean.valueOf(this.isSetMonth()).compareTo(Boolean.valueOf(other.isSetMonth()));
                if(result != 0) {
                    return result;
                } else {
                    if(this.isSetMonth()) {
                        result = TBaseHelper.compareTo(this.month, other.month);
                        if(result != 0) {
                            return result;
                        }
                    }

                    result = Boolean.valueOf(this.isSetOrgid()).compareTo(Boolean.valueOf(other.isSetOrgid()));
                    if(result != 0) {
                        return result;
                    } else {
                        if(this.isSetOrgid()) {
                            result = TBaseHelper.compareTo(this.orgid, other.orgid);
                            if(result != 0) {
                                return result;
                            }
                        }

                        result = Boolean.valueOf(this.isSetDbinfoid()).compareTo(Boolean.valueOf(other.isSetDbinfoid()));
                        if(result != 0) {
                            return result;
                        } else {
                            if(this.isSetDbinfoid()) {
                                result = TBaseHelper.compareTo(this.dbinfoid, other.dbinfoid);
                                if(result != 0) {
                                    return result;
                                }
                            }

                            return 0;
                        }
                    }
                }
            }
        }
    }

    public GetSchoolMonthDataArgs setOrgid(String orgid) {
        this.orgid = orgid;
        return this;
    }

    public void setOrgidIsSet(boolean value) {
        if(!value) {
            this.orgid = null;
        }

    }

    public boolean isSetOrgid() {
        return this.orgid != null;
    }

    public GetSchoolMonthDataArgs setDbinfoid(String dbinfoid) {
        this.dbinfoid = dbinfoid;
        return this;
    }

    public void setDbinfoidIsSet(boolean value) {
        if(!value) {
            this.dbinfoid = null;
        }

    }

    public boolean isSetDbinfoid() {
        return this.dbinfoid != null;
    }

    /**
     * Empty body, so both schemes pass any mix of null fields without error.
     */
    public void validate() {
    }

    /**
     * Casts other, so an argument of another type throws ClassCastException.
     */
    @Override
    public int compareTo(Object other) {
        return this.compareTo((GetSchoolMonthDataArgs)other);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other instanceof GetSchoolMonthDataArgs?this.isEqualTo((GetSchoolMonthDataArgs)other):false;
    }

    /**
     * Adds a presence flag for each field, plus the value only when it is present, in the same
     * order isEqualTo checks them. Equal objects therefore hash alike. Example: all-null args hash
     * the list [false, false, false, false].
     */
    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        boolean yearPresent = this.isSetYear();
        list.add(Boolean.valueOf(yearPresent));
        if(yearPresent) {
            list.add(this.year);
        }

        boolean monthPresent = this.isSetMonth();
        list.add(Boolean.valueOf(monthPresent));
        if(monthPresent) {
            list.add(this.month);
        }

        boolean orgidPresent = this.isSetOrgid();
        list.add(Boolean.valueOf(orgidPresent));
        if(orgidPresent) {
            list.add(this.orgid);
        }

        boolean dbinfoidPresent = this.isSetDbinfoid();
        list.add(Boolean.valueOf(dbinfoidPresent));
        if(dbinfoidPresent) {
            list.add(this.dbinfoid);
        }

        return list.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field in id order and prints the word null for absent ones, so an unset
        // field and a field holding the text "null" print the same.
        StringBuilder builder = new StringBuilder("GetSchoolMonthData_args(");
        builder.append("year:");
        if(this.year == null) {
            builder.append("null");
        } else {
            builder.append(this.year);
        }

        builder.append(", ");
        builder.append("month:");
        if(this.month == null) {
            builder.append("null");
        } else {
            builder.append(this.month);
        }

        builder.append(", ");
        builder.append("orgid:");
        if(this.orgid == null) {
            builder.append("null");
        } else {
            builder.append(this.orgid);
        }

        builder.append(", ");
        builder.append("dbinfoid:");
        if(this.dbinfoid == null) {
            builder.append("null");
        } else {
            builder.append(this.dbinfoid);
        }

        builder.append(")");
        return builder.toString();
    }

    static {
        // Scheme factories are keyed by scheme class. metaDataMap is wrapped unmodifiable before
        // it is passed to org.apache.thrift.meta_data.FieldMetaData.a.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new GetSchoolMonthDataArgsStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new GetSchoolMonthDataArgsTupleSchemeFactory());
        Map<GetSchoolMonthDataField, org.apache.thrift.meta_data.FieldMetaData> fieldMap = new EnumMap<GetSchoolMonthDataField, org.apache.thrift.meta_data.FieldMetaData>(GetSchoolMonthDataField.class);
        // One metadata entry per field, each with requirement code 3 and value type code 11,
        // matching the FIELD_DESC constants. The EnumMap iterates them in enum declaration order.
        fieldMap.put(GetSchoolMonthDataField.YEAR, new org.apache.thrift.meta_data.FieldMetaData("year", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        fieldMap.put(GetSchoolMonthDataField.MONTH, new org.apache.thrift.meta_data.FieldMetaData("month", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        fieldMap.put(GetSchoolMonthDataField.ORGID, new org.apache.thrift.meta_data.FieldMetaData("orgid", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        fieldMap.put(GetSchoolMonthDataField.DBINFOID, new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        // Registers the metadata map under this class in the library's struct metadata registry,
        // where it can be looked up by class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetSchoolMonthDataArgs.class, metaDataMap);
    }
}
