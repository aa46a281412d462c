/*
 * Carries the nine string arguments of the UploadSchoolNews call and converts them to and from
 * Thrift protocols. read and write pick a scheme factory by the protocol's scheme class and
 * delegate to it, and the scheme fills or emits the public fields directly. Each field counts as
 * set exactly when it is non-null. The isSet methods, deepEquals, compareFields, hashCode and the
 * write path all share this rule, which keeps equality, ordering and hashing consistent with each
 * other. Setters return this so calls can be chained, and validate checks nothing, so any
 * combination of set fields may be written.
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

public class UploadSchoolNewsArgs
  implements Serializable, Cloneable, Comparable<UploadSchoolNewsArgs>, ThriftStruct<UploadSchoolNewsArgs, UploadSchoolNewsArgsFields>
					 {
  /**
   * Descriptor handed to writeStructBegin when the struct is written with tagged fields.
   */
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC =
    new org.apache.thrift.protocol.TStruct("UploadSchoolNews_args");

  // all fields are strings (type 11)
  static final org.apache.thrift.protocol.TField
    DBINFOID_FIELD_DESC =
    new org.apache.thrift.protocol.TField("dbinfoid", (byte) 11, (short) 1);

  /**
   * Ids run 1 to 9 in declaration order and name each field on the wire. The tagged reader
   * switches on these ids, so changing one breaks decoding of data that uses the old id.
   */
  static final org.apache.thrift.protocol.TField
    NEWSTITLE_FIELD_DESC =
    new org.apache.thrift.protocol.TField("newstitle", (byte) 11, (short) 2);

  static final org.apache.thrift.protocol.TField
    NEWSCONTANT_FIELD_DESC =
    new org.apache.thrift.protocol.TField("newscontant", (byte) 11, (short) 3);

  static final org.apache.thrift.protocol.TField
      PICTUREURLS_FIELD_DESC =
      new org.apache.thrift.protocol.TField("pictureurls", (byte) 11, (short) 4);
  
  static final org.apache.thrift.protocol.TField
      ORGID_FIELD_DESC =
      new org.apache.thrift.protocol.TField("orgid", (byte) 11, (short) 5);
  
  static final org.apache.thrift.protocol.TField
      ISSAY_FIELD_DESC =
      new org.apache.thrift.protocol.TField("issay", (byte) 11, (short) 6);
  
  static final org.apache.thrift.protocol.TField
      ISTOP_FIELD_DESC =
      new org.apache.thrift.protocol.TField("istop", (byte) 11, (short) 7);

  static final org.apache.thrift.protocol.TField
      USERID_FIELD_DESC =
      new org.apache.thrift.protocol.TField("userid", (byte) 11, (short) 8);
  
  static final org.apache.thrift.protocol.TField
      NEWSID_FIELD_DESC =
      new org.apache.thrift.protocol.TField("newsid", (byte) 11, (short) 9);
      
  /**
   * Keyed by scheme class. The protocol passed to read or write must report one of the two classes
   * registered below to find a factory.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemeFactories =
    new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

  static {
    schemeFactories.put(org.apache.thrift.scheme.StandardScheme.class, new UploadSchoolNewsArgsStandardSchemeFactory());
    schemeFactories.put(org.apache.thrift.scheme.TupleScheme.class, new UploadSchoolNewsArgsTupleSchemeFactory());
  }

  public static final Map<UploadSchoolNewsArgsFields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

  static {
    // Metadata for all nine fields, each a plain string. The map is wrapped read-only and
    // registered under this class so Thrift's metadata lookups can find it by class.
    Map<UploadSchoolNewsArgsFields, org.apache.thrift.meta_data.FieldMetaData> tmpMap =
      new EnumMap<UploadSchoolNewsArgsFields, org.apache.thrift.meta_data.FieldMetaData>(UploadSchoolNewsArgsFields.class);
    tmpMap.put(UploadSchoolNewsArgsFields.DBINFOID,
      new org.apache.thrift.meta_data.FieldMetaData("dbinfoid", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(UploadSchoolNewsArgsFields.NEWSTITLE,
      new org.apache.thrift.meta_data.FieldMetaData("newstitle", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(UploadSchoolNewsArgsFields.NEWSCONTANT,
      new org.apache.thrift.meta_data.FieldMetaData("newscontant", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(UploadSchoolNewsArgsFields.PICTUREURLS,
	      new org.apache.thrift.meta_data.FieldMetaData("pictureurls", (byte) 3,
	        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(UploadSchoolNewsArgsFields.ORGID,
	      new org.apache.thrift.meta_data.FieldMetaData("orgid", (byte) 3,
	        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(UploadSchoolNewsArgsFields.ISSAY,
	      new org.apache.thrift.meta_data.FieldMetaData("issay", (byte) 3,
	        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(UploadSchoolNewsArgsFields.ISTOP,
	      new org.apache.thrift.meta_data.FieldMetaData("istop", (byte) 3,
	        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(UploadSchoolNewsArgsFields.USERID,
	      new org.apache.thrift.meta_data.FieldMetaData("userid", (byte) 3,
	        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(UploadSchoolNewsArgsFields.NEWSID,
	      new org.apache.thrift.meta_data.FieldMetaData("newsid", (byte) 3,
	        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    // Read-only, so callers cannot alter the shared, publicly exposed metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(
      UploadSchoolNewsArgs.class, metaDataMap);
  }

  /**
   * Public, and read or written directly by the schemes. Null means unset, and the tagged writer
   * leaves such a field out.
   */
  public String dbinfoid;
  public String newstitle;
  public String newscontant;
  public String pictureurls;
  public String orgid;
  public String issay;
  public String istop;
  public String userid;
  public String newsid;

  /**
   * Returns this so setters chain, e.g. new UploadSchoolNewsArgs().setDbinfoid(a).setNewstitle(b).
   * Passing null unsets the field.
   */
  public UploadSchoolNewsArgs setDbinfoid(String dbinfoid) {
    this.dbinfoid = dbinfoid;
    return this;
  }

  /**
   * Only false does anything: it clears dbinfoid. true is a no-op, because presence is nothing
   * more than a non-null value. The other eight IsSet setters behave the same way.
   */
  public void setDbinfoidIsSet(boolean value) {
    if (!value) {
      this.dbinfoid = null;
    }
  }

  /**
   * The isSet methods are the one source of presence, and deepEquals, compareFields and hashCode
   * all call them.
   */
  public boolean isSetDbinfoid() {
    return this.dbinfoid != null;
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Delegates to the scheme that the factory for the protocol's scheme class returns.
    schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Walks the nine fields in id order and returns false at the first mismatch: a field set on one
   * side only, or set on both with unequal strings. Fields unset on both sides are skipped. A null
   * argument gives false.
   */
  public boolean deepEquals(UploadSchoolNewsArgs that) {
    if (that == null)
      return false;

    boolean this_present_dbinfoid = true && this.isSetDbinfoid();
    boolean that_present_dbinfoid = true && that.isSetDbinfoid();
    // Entered when at least one side has the field; both must then have it and hold equal strings.
    if (this_present_dbinfoid || that_present_dbinfoid) {
      if (!(this_present_dbinfoid && that_present_dbinfoid))
        return false;
      if (!this.dbinfoid.equals(that.dbinfoid))
        return false;
    }
    
    boolean this_present_newstitle = true && this.isSetNewstitle();
    boolean that_present_newstitle = true && that.isSetNewstitle();
    if (this_present_newstitle || that_present_newstitle) {
      if (!(this_present_newstitle && that_present_newstitle))
        return false;
      if (!this.newstitle.equals(that.newstitle))
        return false;
    }
    
    boolean this_present_newscontant = true && this.isSetNewscontant();
    boolean that_present_newscontant = true && that.isSetNewscontant();
    if (this_present_newscontant || that_present_newscontant) {
      if (!(this_present_newscontant && that_present_newscontant))
        return false;
      if (!this.newscontant.equals(that.newscontant))
        return false;
    }
    boolean this_present_pictureurls = true && this.isSetPictureurls();
    boolean that_present_pictureurls = true && that.isSetPictureurls();
    if (this_present_pictureurls || that_present_pictureurls) {
      if (!(this_present_pictureurls && that_present_pictureurls))
        return false;
      if (!this.pictureurls.equals(that.pictureurls))
        return false;
    }
    
    boolean this_present_orgid = true && this.isSetOrgid();
    boolean that_present_orgid = true && that.isSetOrgid();
    if (this_present_orgid || that_present_orgid) {
      if (!(this_present_orgid && that_present_orgid))
        return false;
      if (!this.orgid.equals(that.orgid))
        return false;
    }
    
    boolean this_present_issay = true && this.isSetIssay();
    boolean that_present_issay = true && that.isSetIssay();
    if (this_present_issay || that_present_issay) {
      if (!(this_present_issay && that_present_issay))
        return false;
      if (!this.issay.equals(that.issay))
        return false;
    }
    
    boolean this_present_istop = true && this.isSetIstop();
    boolean that_present_istop = true && that.isSetIstop();
    if (this_present_istop || that_present_istop) {
      if (!(this_present_istop && that_present_istop))
        return false;
      if (!this.istop.equals(that.istop))
        return false;
    }
    
    boolean this_present_userid = true && this.isSetUserid();
    boolean that_present_userid = true && that.isSetUserid();
    if (this_present_userid || that_present_userid) {
      if (!(this_present_userid && that_present_userid))
        return false;
      if (!this.userid.equals(that.userid))
        return false;
    }
    
    boolean this_present_newsid = true && this.isSetNewsid();
    boolean that_present_newsid = true && that.isSetNewsid();
    if (this_present_newsid || that_present_newsid) {
      if (!(this_present_newsid && that_present_newsid))
        return false;
      if (!this.newsid.equals(that.newsid))
        return false;
    }

    return true;
  }

  /**
   * Orders by the nine fields in id order. For each field, unset sorts before set and two set
   * values compare as strings; the first nonzero result decides. Example: both have dbinfoid "a",
   * and only other has newstitle, so false.compareTo(true) gives -1 at the second field. other
   * must be non-null, since its class is read first.
   */
  public int compareFields(UploadSchoolNewsArgs other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetDbinfoid()).compareTo(other.isSetDbinfoid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set, since the flags were found equal just
    // above.
    if (isSetDbinfoid()) {
      lastComparison = TBaseHelper.compareTo(this.dbinfoid, other.dbinfoid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    
    lastComparison = Boolean.valueOf(isSetNewstitle()).compareTo(other.isSetNewstitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNewstitle()) {
      lastComparison = TBaseHelper.compareTo(this.newstitle, other.newstitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    
    lastComparison = Boolean.valueOf(isSetNewscontant()).compareTo(other.isSetNewscontant());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNewscontant()) {
      lastComparison = TBaseHelper.compareTo(this.newscontant, other.newscontant);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPictureurls()).compareTo(other.isSetPictureurls());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPictureurls()) {
      lastComparison = TBaseHelper.compareTo(this.pictureurls, other.pictureurls);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    
    lastComparison = Boolean.valueOf(isSetOrgid()).compareTo(other.isSetOrgid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrgid()) {
      lastComparison = TBaseHelper.compareTo(this.orgid, other.orgid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    
    lastComparison = Boolean.valueOf(isSetIssay()).compareTo(other.isSetIssay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIssay()) {
      lastComparison = TBaseHelper.compareTo(this.issay, other.issay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    
    lastComparison = Boolean.valueOf(isSetIstop()).compareTo(other.isSetIstop());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIstop()) {
      lastComparison = TBaseHelper.compareTo(this.istop, other.istop);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserid()).compareTo(other.isSetUserid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserid()) {
      lastComparison = TBaseHelper.compareTo(this.userid, other.userid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    
    lastComparison = Boolean.valueOf(isSetNewsid()).compareTo(other.isSetNewsid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNewsid()) {
      lastComparison = TBaseHelper.compareTo(this.newsid, other.newsid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when every field matches in both presence and value.
    return 0;
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same factory map as read, chosen by the protocol's scheme class.
    schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public int compareTo(UploadSchoolNewsArgs other) {
    return compareFields(other);
  }

  @Override
  public boolean equals(Object that) {
    // Returns false for null or for any object that is not an UploadSchoolNewsArgs; otherwise
    // defers to deepEquals.
    if (that == null)
      return false;
    if (that instanceof UploadSchoolNewsArgs)
      return this.deepEquals((UploadSchoolNewsArgs)that);
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes a list that holds, for each field in id order, its presence flag followed by its
    // value when set. Example: with only dbinfoid "a" set, the list is [true, "a"] followed by
    // eight false entries, ten items in all.
    List<Object> list = new ArrayList<Object>();
    
    boolean present_dbinfoid = true && (isSetDbinfoid());
    // The flag is added even when the field is unset, so each field occupies a fixed slot and an
    // unset field still shapes the hash.
    list.add(present_dbinfoid);
    if (present_dbinfoid)
      list.add(dbinfoid);
    
    boolean present_newstitle = true && (isSetNewstitle());
    list.add(present_newstitle);
    if (present_newstitle)
      list.add(newstitle);
    
    boolean present_newscontant = true && (isSetNewscontant());
    list.add(present_newscontant);
    if (present_newscontant)
      list.add(newscontant);
    
    boolean present_pictureurls = true && (isSetPictureurls());
    list.add(present_pictureurls);
    if (present_pictureurls)
      list.add(pictureurls);
    
    boolean present_orgid = true && (isSetOrgid());
    list.add(present_orgid);
    if (present_orgid)
      list.add(orgid);
    
    boolean present_issay = true && (isSetIssay());
    list.add(present_issay);
    if (present_issay)
      list.add(issay);
    
    boolean present_istop = true && (isSetIstop());
    list.add(present_istop);
    if (present_istop)
      list.add(istop);
    
    boolean present_userid = true && (isSetUserid());
    list.add(present_userid);
    if (present_userid)
      list.add(userid);
    
    boolean present_newsid = true && (isSetNewsid());
    list.add(present_newsid);
    if (present_newsid)
      list.add(newsid);

    return list.hashCode();
  }

  /**
   * Like every setter here, returns this for chaining, and null unsets the field.
   */
  public UploadSchoolNewsArgs setNewstitle(String newstitle) {
    this.newstitle = newstitle;
    return this;
  }

  public void setNewstitleIsSet(boolean value) {
    if (!value) {
      this.newstitle = null;
    }
  }

  public boolean isSetNewstitle() {
    return this.newstitle != null;
  }

  public UploadSchoolNewsArgs setNewscontant(String newscontant) {
    this.newscontant = newscontant;
    return this;
  }

  public void setNewscontantIsSet(boolean value) {
    if (!value) {
      this.newscontant = null;
    }
  }

  public boolean isSetNewscontant() {
    return this.newscontant != null;
  }
  
  public UploadSchoolNewsArgs setPictureurls(String pictureurls) {
	    this.pictureurls = pictureurls;
	    return this;
  }

  public void setPictureurlsIsSet(boolean value) {
	  if (!value) {
		  this.pictureurls = null;
	  }
  }

  public boolean isSetPictureurls() {
	  return this.pictureurls != null;
  }

  public UploadSchoolNewsArgs setOrgid(String orgid) {
	    this.orgid = orgid;
	    return this;
  }

  public void setOrgidIsSet(boolean value) {
	  if (!value) {
		  this.orgid = null;
	  }
  }
  
  public boolean isSetOrgid() {
	  return this.orgid != null;
  }
  
  public UploadSchoolNewsArgs setIssay(String issay) {
	    this.issay = issay;
	    return this;
  }

  public void setIssayIsSet(boolean value) {
	  if (!value) {
		  this.issay = null;
	  }
  }
  
  public boolean isSetIssay() {
	  return this.issay != null;
  }
  
  public UploadSchoolNewsArgs setIstop(String istop) {
	    this.istop = istop;
	    return this;
  }

  public void setIstopIsSet(boolean value) {
	  if (!value) {
		  this.istop = null;
	  }
  }
  
  public boolean isSetIstop() {
	  return this.istop != null;
  }
  
  public UploadSchoolNewsArgs setUserid(String userid) {
	    this.userid = userid;
	    return this;
  }

  public void setUseridIsSet(boolean value) {
	  if (!value) {
		  this.userid = null;
	  }
  }
  
  public boolean isSetUserid() {
	  return this.userid != null;
  }
  
  /**
   * newsid is id 9, the last field written, compared, hashed and printed.
   */
  public UploadSchoolNewsArgs setNewsid(String newsid) {
	    this.newsid = newsid;
	    return this;
  }

  public void setNewsidIsSet(boolean value) {
	  if (!value) {
		  this.newsid = null;
	  }
  }
  
  public boolean isSetNewsid() {
	  return this.newsid != null;
  }

  @Override
  public String toString() {
    // Lists all nine fields in id order and prints null for unset ones, e.g.
    // UploadSchoolNews_args(dbinfoid:a, newstitle:null, ..., newsid:null).
    StringBuilder sb = new StringBuilder("UploadSchoolNews_args(");

    sb.append("dbinfoid:");
    if (this.dbinfoid == null) {
      sb.append("null");
    } else {
      sb.append(this.dbinfoid);
    }
    sb.append(", ");
    
    sb.append("newstitle:");
    if (this.newstitle == null) {
      sb.append("null");
    } else {
      sb.append(this.newstitle);
    }
    sb.append(", ");
    
    sb.append("newscontant:");
    if (this.newscontant == null) {
      sb.append("null");
    } else {
      sb.append(this.newscontant);
    }
    sb.append(", ");
    sb.append("pictureurls:");
    if (this.pictureurls == null) {
      sb.append("null");
    } else {
      sb.append(this.pictureurls);
    }
    sb.append(", ");
    sb.append("orgid:");
    if (this.orgid == null) {
      sb.append("null");
    } else {
      sb.append(this.orgid);
    }
    sb.append(", ");
    sb.append("issay:");
    if (this.issay == null) {
      sb.append("null");
    } else {
      sb.append(this.issay);
    }
    sb.append(", ");
    sb.append("istop:");
    if (this.istop == null) {
      sb.append("null");
    } else {
      sb.append(this.istop);
    }
    sb.append(", ");
    sb.append("userid:");
    if (this.userid == null) {
      sb.append("null");
    } else {
      sb.append(this.userid);
    }
    sb.append(", ");
    sb.append("newsid:");
    if (this.newsid == null) {
      sb.append("null");
    } else {
      sb.append(this.newsid);
    }
    // The last field gets no separator, only the closing parenthesis.
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so an object with all nine fields null can be written. The tagged writer
   * in UploadStringTripleStandardScheme then emits only the stop marker.
   */
  public void validate() {
  }

}
