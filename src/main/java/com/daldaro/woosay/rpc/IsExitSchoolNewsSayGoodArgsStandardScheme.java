/*
 * Reads and writes IsExitSchoolNewsSayGoodArgs in Thrift's tagged form, with a field id and type
 * before each value. readStruct loops over headers until the stop marker, stores a string only
 * when the id is 1, 2 or 3 and the type is string, and skips everything else. writeStruct emits
 * each non-null field in id order, then the stop marker. Fields may arrive in any order, and a
 * repeated id overwrites the earlier value.
 */
package com.daldaro.woosay.rpc;

class IsExitSchoolNewsSayGoodArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme {

  public void readStruct(org.apache.thrift.protocol.TProtocol iprot, IsExitSchoolNewsSayGoodArgs struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField schemeField;
    iprot.readStructBegin();
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      // field type 0 marks the end of the struct
      if (schemeField.type == 0) { 
        break;
      }
      // Dispatch is by numeric id, not by name, so these cases must match the descriptors
      // writeStruct uses.
      switch (schemeField.id) {
        case 1: // DBINFOID
          // 11 is the string field type
          if (schemeField.type == 11) {
            struct.dbinfoid = iprot.readString();
            struct.setDbinfoidIsSet(true);
          } else { 
            // A mismatched type is skipped whole, which leaves the field unset and the stream
            // aligned on the next header.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // NEWSID
          if (schemeField.type == 11) {
            struct.newsid = iprot.readString();
            struct.setNewsidIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // USERID
          if (schemeField.type == 11) {
            struct.userid = iprot.readString();
            struct.setUseridIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          // Unknown ids, such as extra fields from a peer, are skipped rather than rejected.
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    struct.validate();
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    readStruct(iprot, (IsExitSchoolNewsSayGoodArgs) struct);
  }

  public void writeStruct(org.apache.thrift.protocol.TProtocol oprot, IsExitSchoolNewsSayGoodArgs struct) throws org.apache.thrift.TException {
    struct.validate();

    oprot.writeStructBegin(IsExitSchoolNewsSayGoodArgs.STRUCT_DESC);
    // Null fields are left out of the stream, and the reader then leaves them null.
    if (struct.dbinfoid != null) {
      oprot.writeFieldBegin(IsExitSchoolNewsSayGoodArgs.DBINFOID_FIELD_DESC);
      oprot.writeString(struct.dbinfoid);
      oprot.writeFieldEnd();
    }
    if (struct.newsid != null) {
      oprot.writeFieldBegin(IsExitSchoolNewsSayGoodArgs.NEWSID_FIELD_DESC);
      oprot.writeString(struct.newsid);
      oprot.writeFieldEnd();
    }
    if (struct.userid != null) {
      oprot.writeFieldBegin(IsExitSchoolNewsSayGoodArgs.USERID_FIELD_DESC);
      oprot.writeString(struct.userid);
      oprot.writeFieldEnd();
    }
    // Ends the struct so the reader's loop sees type 0 and stops.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    writeStruct(oprot, (IsExitSchoolNewsSayGoodArgs) struct);
  }

}
