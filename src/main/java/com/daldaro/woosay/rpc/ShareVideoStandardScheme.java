/*
 * Reads and writes InsertSchoolShareVideoArgs, the seven string arguments of a share-video insert,
 * in Thrift's tagged form. readStruct loops over field headers until the stop marker. It stores
 * each string whose id is 1 to 7 and whose type is string into the matching public field, and
 * skips any other header. writeStruct emits each non-null field in id order, username through
 * dbinfoid, then the stop marker. Because every value travels with its id, fields can be read in
 * any order, and a repeated id overwrites the earlier value.
 */
package com.daldaro.woosay.rpc;

class ShareVideoStandardScheme extends org.apache.thrift.scheme.StandardScheme {

  public void readStruct(org.apache.thrift.protocol.TProtocol iprot, InsertSchoolShareVideoArgs struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField schemeField;
    iprot.readStructBegin();
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      // field type 0 marks the end of the struct
      if (schemeField.type == 0) { 
        break;
      }
      // Ids follow the ShareVideoField order: 1 username, 2 sharecontent, 3 videourl, 4 shareid, 5
      // userid, 6 classid, 7 dbinfoid.
      switch (schemeField.id) {
        case 1: // USERNAME
          // 11 is the string field type
          if (schemeField.type == 11) {
            struct.username = iprot.readString();
            struct.setUsernameIsSet(true);
          } else { 
            // Skipping reads past the whole value of the unexpected type, so the next
            // readFieldBegin starts on a header and this field stays unset.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // SHARECONTENT
          if (schemeField.type == 11) {
            struct.sharecontent = iprot.readString();
            struct.setSharecontentIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // VIDEOURL
          if (schemeField.type == 11) {
            struct.videourl = iprot.readString();
            struct.setVideourlIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // SHAREID
          if (schemeField.type == 11) {
            struct.shareid = iprot.readString();
            struct.setShareidIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // USERID
          if (schemeField.type == 11) {
            struct.userid = iprot.readString();
            struct.setUseridIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6: // CLASSID
          if (schemeField.type == 11) {
            struct.classid = iprot.readString();
            struct.setClassidIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7: // DBINFOID
          if (schemeField.type == 11) {
            struct.dbinfoid = iprot.readString();
            struct.setDbinfoidIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // An id outside 1 to 7 is skipped rather than rejected, so a peer that sends extra fields
        // can still be read.
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }
      // Pairs with readFieldBegin before the next header is read.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs once all fields are in, after the stop marker and the struct end.
    struct.validate();
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    readStruct(iprot, (InsertSchoolShareVideoArgs) struct);
  }

  public void writeStruct(org.apache.thrift.protocol.TProtocol oprot, InsertSchoolShareVideoArgs struct) throws org.apache.thrift.TException {
    // Runs before anything is written to the stream.
    struct.validate();

    oprot.writeStructBegin(InsertSchoolShareVideoArgs.STRUCT_DESC);
    // Each field is written only when non-null; with just username and videourl set, the stream
    // holds ids 1 and 3, then the stop marker.
    if (struct.username != null) {
      oprot.writeFieldBegin(InsertSchoolShareVideoArgs.USERNAME_FIELD_DESC);
      oprot.writeString(struct.username);
      oprot.writeFieldEnd();
    }
    if (struct.sharecontent != null) {
      oprot.writeFieldBegin(InsertSchoolShareVideoArgs.SHARECONTENT_FIELD_DESC);
      oprot.writeString(struct.sharecontent);
      oprot.writeFieldEnd();
    }
    if (struct.videourl != null) {
      oprot.writeFieldBegin(InsertSchoolShareVideoArgs.VIDEOURL_FIELD_DESC);
      oprot.writeString(struct.videourl);
      oprot.writeFieldEnd();
    }
    if (struct.shareid != null) {
      oprot.writeFieldBegin(InsertSchoolShareVideoArgs.SHAREID_FIELD_DESC);
      oprot.writeString(struct.shareid);
      oprot.writeFieldEnd();
    }
    if (struct.userid != null) {
      oprot.writeFieldBegin(InsertSchoolShareVideoArgs.USERID_FIELD_DESC);
      oprot.writeString(struct.userid);
      oprot.writeFieldEnd();
    }
    if (struct.classid != null) {
      oprot.writeFieldBegin(InsertSchoolShareVideoArgs.CLASSID_FIELD_DESC);
      oprot.writeString(struct.classid);
      oprot.writeFieldEnd();
    }
    if (struct.dbinfoid != null) {
      oprot.writeFieldBegin(InsertSchoolShareVideoArgs.DBINFOID_FIELD_DESC);
      oprot.writeString(struct.dbinfoid);
      oprot.writeFieldEnd();
    }
    // Without this marker the reader's loop would never see type 0 and would keep reading.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    writeStruct(oprot, (InsertSchoolShareVideoArgs) struct);
  }

}
