/*
 * Reads and writes the argument struct in Thrift's standard field-tagged format, where every value
 * is preceded by a header giving its id and type. Reading loops over field headers until one of
 * type 0 and keeps only recognised ids that carry type 11. Writing emits only the non-null fields
 * in id order and then a stop marker, so a reader of this format gets back exactly the set fields.
 */
package com.daldaro.woosay.rpc;

class InsertParentDataArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme<InsertParentDataArgs> {
  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot, InsertParentDataArgs struct) throws org.apache.thrift.TException {
    // Fields are assigned straight into the struct that was passed in, and nothing is reset
    // beforehand, so a field missing from the input keeps its previous value.
    iprot.readStructBegin();
    while (true) {
      org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
      // A header of type 0 is the stop marker that ends the struct; the writer below emits it with
      // writeFieldStop.
      if (schemeField.type == 0)
        break; 
      // A known id whose type is not 11 goes to org.apache.thrift.protocol.TProtocolUtil.skip with its type instead of being
      // stored, as does any unknown id. If an id arrives twice, the later value overwrites the
      // earlier one.
      switch (schemeField.id) {
        case 1:
          if (schemeField.type == 11) {
            struct.userid = iprot.readString();
            // Has no effect, since the string just read is already non-null; the other cases
            // behave the same way.
            struct.setUseridIsSet(true);
            break;
          } 
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          break;
        case 2:
          if (schemeField.type == 11) {
            struct.phone = iprot.readString();
            struct.setPhoneIsSet(true);
            break;
          } 
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          break;
        case 3:
          if (schemeField.type == 11) {
            struct.studentid = iprot.readString();
            struct.setStudentidIsSet(true);
            break;
          } 
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          break;
        case 4:
          if (schemeField.type == 11) {
            struct.kindred = iprot.readString();
            struct.setKindredIsSet(true);
            break;
          } 
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          break;
        case 5:
          if (schemeField.type == 11) {
            struct.parentname = iprot.readString();
            struct.setParentnameIsSet(true);
            break;
          } 
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          break;
        case 6:
          if (schemeField.type == 11) {
            struct.orgid = iprot.readString();
            struct.setOrgidIsSet(true);
            break;
          } 
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          break;
        case 7:
          if (schemeField.type == 11) {
            struct.classid = iprot.readString();
            struct.setClassidIsSet(true);
            break;
          } 
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          break;
        case 8:
          if (schemeField.type == 11) {
            struct.code = iprot.readString();
            struct.setCodeIsSet(true);
            break;
          } 
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          break;
        case 9:
          if (schemeField.type == 11) {
            struct.dbinfoid = iprot.readString();
            struct.setDbinfoidIsSet(true);
            break;
          } 
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          break;
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          break;
      } 
      // Each field, whether stored or skipped, is closed before the next header is read so the
      // protocol stays aligned.
      iprot.readFieldEnd();
    } 
    iprot.readStructEnd();
    // Runs only after the whole struct has been consumed, so any exception thrown while reading
    // leaves the struct partly filled.
    struct.validate();
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot, InsertParentDataArgs struct) throws org.apache.thrift.TException {
    // Called before any bytes are written.
    struct.validate();
    oprot.writeStructBegin(InsertParentDataArgs.STRUCT_DESC);
    // Null fields produce no header at all, so the reader sees them as absent rather than as empty
    // strings.
    if (struct.userid != null) {
      oprot.writeFieldBegin(InsertParentDataArgs.USERID_FIELD_DESC);
      oprot.writeString(struct.userid);
      oprot.writeFieldEnd();
    } 
    if (struct.phone != null) {
      oprot.writeFieldBegin(InsertParentDataArgs.PHONE_FIELD_DESC);
      oprot.writeString(struct.phone);
      oprot.writeFieldEnd();
    } 
    if (struct.studentid != null) {
      oprot.writeFieldBegin(InsertParentDataArgs.STUDENTID_FIELD_DESC);
      oprot.writeString(struct.studentid);
      oprot.writeFieldEnd();
    } 
    if (struct.kindred != null) {
      oprot.writeFieldBegin(InsertParentDataArgs.KINDRED_FIELD_DESC);
      oprot.writeString(struct.kindred);
      oprot.writeFieldEnd();
    } 
    if (struct.parentname != null) {
      oprot.writeFieldBegin(InsertParentDataArgs.PARENTNAME_FIELD_DESC);
      oprot.writeString(struct.parentname);
      oprot.writeFieldEnd();
    } 
    if (struct.orgid != null) {
      oprot.writeFieldBegin(InsertParentDataArgs.ORGID_FIELD_DESC);
      oprot.writeString(struct.orgid);
      oprot.writeFieldEnd();
    } 
    if (struct.classid != null) {
      oprot.writeFieldBegin(InsertParentDataArgs.CLASSID_FIELD_DESC);
      oprot.writeString(struct.classid);
      oprot.writeFieldEnd();
    } 
    if (struct.code != null) {
      oprot.writeFieldBegin(InsertParentDataArgs.CODE_FIELD_DESC);
      oprot.writeString(struct.code);
      oprot.writeFieldEnd();
    } 
    if (struct.dbinfoid != null) {
      oprot.writeFieldBegin(InsertParentDataArgs.DBINFOID_FIELD_DESC);
      oprot.writeString(struct.dbinfoid);
      oprot.writeFieldEnd();
    } 
    // Without the stop marker the reader's loop would go on reading past the end of this struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
