/*
 * Reads and writes the comment-list request as a tagged Thrift struct, where every field carries
 * its own id and type. read loops until the stop marker, storing each string by id and skipping
 * anything unexpected. write emits the struct name, then each non-null field with its descriptor,
 * then the stop marker. The TBase overloads only cast and forward, so passing another struct type
 * fails with ClassCastException.
 */
package com.daldaro.woosay.rpc;

class GetSchoolNewsCommentListRequestStandardScheme extends org.apache.thrift.scheme.StandardScheme {

public void read(org.apache.thrift.protocol.TProtocol iprot, GetSchoolNewsCommentListRequest struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField schemeField; iprot.readStructBegin();
    // Fields may arrive in any order and each is handled on its own. If an id repeats, the later
    // value wins.
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      // Type 0 is the stop marker that write emits last, so it ends the loop.
      if (schemeField.type == 0) { 
        break;
      }
      switch (schemeField.id)
      {
        case 1: // DBINFOID
          // A field with the right id but a type other than 11 is skipped rather than read,
          // leaving dbinfoid untouched; the other cases follow the same rule.
          if (schemeField.type == 11) {
            struct.dbinfoid = iprot.readString();
            struct.setDbinfoidIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // TIME
          if (schemeField.type == 11) {
            struct.time = iprot.readString();
            struct.setTimeIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // NEWSID
          if (schemeField.type == 11) {
            struct.newsid = iprot.readString();
            struct.setNewsidIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // COUNT
          if (schemeField.type == 11) {
            struct.count = iprot.readString();
            struct.setCountIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // STYLE
          if (schemeField.type == 11) {
            struct.style = iprot.readString();
            struct.setStyleIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown ids, for example a field 6, are skipped whole by TProtocolUtil.skip so the
        // stream stays aligned for the next field.
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }
      // Closes the field opened by readFieldBegin, whether it was read or skipped.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // Runs only after the whole struct is consumed. Its body is empty, so it rejects nothing.
    struct.validate();
  }

  @Override
public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    read(iprot, (GetSchoolNewsCommentListRequest) struct);
  }

public void write(org.apache.thrift.protocol.TProtocol oprot, GetSchoolNewsCommentListRequest struct) throws org.apache.thrift.TException {
    struct.validate();

    oprot.writeStructBegin(GetSchoolNewsCommentListRequest.STRUCT_DESC);
    // Null fields are left out entirely. With only newsid "7" set, the output is struct begin,
    // field 3 holding "7", the stop marker, then struct end.
    if (struct.dbinfoid != null) {
      oprot.writeFieldBegin(GetSchoolNewsCommentListRequest.DBINFOID_FIELD_DESC);
      oprot.writeString(struct.dbinfoid);
      oprot.writeFieldEnd();
    }
    if (struct.time != null) {
      oprot.writeFieldBegin(GetSchoolNewsCommentListRequest.TIME_FIELD_DESC);
      oprot.writeString(struct.time);
      oprot.writeFieldEnd();
    }
    if (struct.newsid != null) {
      oprot.writeFieldBegin(GetSchoolNewsCommentListRequest.NEWSID_FIELD_DESC);
      oprot.writeString(struct.newsid);
      oprot.writeFieldEnd();
    }
    if (struct.count != null) {
      oprot.writeFieldBegin(GetSchoolNewsCommentListRequest.COUNT_FIELD_DESC);
      oprot.writeString(struct.count);
      oprot.writeFieldEnd();
    }
    if (struct.style != null) {
      oprot.writeFieldBegin(GetSchoolNewsCommentListRequest.STYLE_FIELD_DESC);
      oprot.writeString(struct.style);
      oprot.writeFieldEnd();
    }
    // The stop marker is what the read loop waits for to end.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    write(oprot, (GetSchoolNewsCommentListRequest) struct);
  }

}
