/*
 * Fills an UploadSchoolNewsArgs from a stream of tagged fields and writes one back in the same
 * form. Reading ends at the stop marker, and writing always ends with one, so the reader's loop
 * terminates even when every field is null. Both directions call validate, which accepts any
 * state.
 */
package com.daldaro.woosay.rpc;

/**
 * Reads and writes UploadSchoolNewsArgs in the field-tagged encoding. Fields are matched by id,
 * so the order on the wire does not matter to the reader.
 */
class UploadStringTripleStandardScheme extends org.apache.thrift.scheme.StandardScheme<UploadSchoolNewsArgs> {

  /**
   * The struct is not cleared first. A field absent from the stream keeps whatever value the
   * struct already had, and an id seen twice leaves the later value.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot, UploadSchoolNewsArgs struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField schemeField;
    iprot.readStructBegin();
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (schemeField.type == 0) { 
        break;
      }
      // Dispatch is by id alone, so both ends must agree on which field each id means. A header
      // with a known id but a non-string type is skipped, and that field is left unchanged.
      switch (schemeField.id)
      {
        case 1: // DBINFOID
          // type 11 is a string
          if (schemeField.type == 11) {
            struct.dbinfoid = iprot.readString();
            // A no-op when passed true; presence comes from the non-null string just stored.
            struct.setDbinfoidIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // NEWSTITLE
          if (schemeField.type == 11) {
            struct.newstitle = iprot.readString();
            struct.setNewstitleIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // NEWSCONTANT
          if (schemeField.type == 11) {
            struct.newscontant = iprot.readString();
            struct.setNewscontantIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // PICTUREURLS
          if (schemeField.type == 11) {
            struct.pictureurls = iprot.readString();
            struct.setPictureurlsIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // ORGID
          if (schemeField.type == 11) {
            struct.orgid = iprot.readString();
            struct.setOrgidIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6: // ISSAY
          if (schemeField.type == 11) {
            struct.issay = iprot.readString();
            struct.setIssayIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7: // ISTOP
          if (schemeField.type == 11) {
            struct.istop = iprot.readString();
            struct.setIstopIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 8: // USERID
          if (schemeField.type == 11) {
            struct.userid = iprot.readString();
            struct.setUseridIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 9: // NEWSID
          if (schemeField.type == 11) {
            struct.newsid = iprot.readString();
            struct.setNewsidIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Ids outside 1 to 9 are skipped by their declared type, so extra fields from a peer do
        // not break decoding.
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // validate checks nothing, so any mix of missing fields is accepted after reading.
    struct.validate();
  }

  /**
   * Writes fields in id order 1 to 9 and omits null ones. Example: with only newstitle "T" and
   * userid "U" set, the output is a header with id 2 and "T", then a header with id 8 and "U",
   * then the stop marker.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot, UploadSchoolNewsArgs struct) throws org.apache.thrift.TException {
    struct.validate();

    oprot.writeStructBegin(UploadSchoolNewsArgs.STRUCT_DESC);
    if (struct.dbinfoid != null) {
      oprot.writeFieldBegin(UploadSchoolNewsArgs.DBINFOID_FIELD_DESC);
      oprot.writeString(struct.dbinfoid);
      oprot.writeFieldEnd();
    }
    if (struct.newstitle != null) {
      oprot.writeFieldBegin(UploadSchoolNewsArgs.NEWSTITLE_FIELD_DESC);
      oprot.writeString(struct.newstitle);
      oprot.writeFieldEnd();
    }
    if (struct.newscontant != null) {
      oprot.writeFieldBegin(UploadSchoolNewsArgs.NEWSCONTANT_FIELD_DESC);
      oprot.writeString(struct.newscontant);
      oprot.writeFieldEnd();
    }
    if (struct.pictureurls != null) {
      oprot.writeFieldBegin(UploadSchoolNewsArgs.PICTUREURLS_FIELD_DESC);
      oprot.writeString(struct.pictureurls);
      oprot.writeFieldEnd();
    }
    if (struct.orgid != null) {
      oprot.writeFieldBegin(UploadSchoolNewsArgs.ORGID_FIELD_DESC);
      oprot.writeString(struct.orgid);
      oprot.writeFieldEnd();
    }
    if (struct.issay != null) {
      oprot.writeFieldBegin(UploadSchoolNewsArgs.ISSAY_FIELD_DESC);
      oprot.writeString(struct.issay);
      oprot.writeFieldEnd();
    }
    if (struct.istop != null) {
      oprot.writeFieldBegin(UploadSchoolNewsArgs.ISTOP_FIELD_DESC);
      oprot.writeString(struct.istop);
      oprot.writeFieldEnd();
    }
    if (struct.userid != null) {
      oprot.writeFieldBegin(UploadSchoolNewsArgs.USERID_FIELD_DESC);
      oprot.writeString(struct.userid);
      oprot.writeFieldEnd();
    }
    if (struct.newsid != null) {
      oprot.writeFieldBegin(UploadSchoolNewsArgs.NEWSID_FIELD_DESC);
      oprot.writeString(struct.newsid);
      oprot.writeFieldEnd();
    }
    // Written unconditionally; the reader's loop ends only on this marker.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
