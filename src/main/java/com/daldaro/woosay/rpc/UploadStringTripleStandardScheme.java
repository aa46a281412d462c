package com.daldaro.woosay.rpc;

/**
 * Reads and writes UploadStringTripleArgs in the field-tagged encoding. Fields are matched by id,
 * so the order on the wire does not matter to the reader.
 */
class UploadStringTripleStandardScheme extends org.apache.thrift.scheme.StandardScheme<UploadStringTripleArgs> {

  public void read(org.apache.thrift.protocol.TProtocol iprot, UploadStringTripleArgs struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField schemeField;
    iprot.readStructBegin();
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (schemeField.type == 0) { 
        break;
      }
      // An unknown id, or a known id with a non-string type, is skipped instead of failing. Input
      // with extra or retyped fields still decodes.
      switch (schemeField.id)
      {
        case 1: // DBINFOID
          // type 11 is a string
          if (schemeField.type == 11) {
            struct.dbinfoid = iprot.readString();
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
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs only after the whole struct has been consumed, so the stream is left positioned past
    // it.
    struct.validate();
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot, UploadStringTripleArgs struct) throws org.apache.thrift.TException {
    struct.validate();

    oprot.writeStructBegin(UploadStringTripleArgs.STRUCT_DESC);
    // A null field is left out of the stream, and the reader then leaves that field unset.
    if (struct.dbinfoid != null) {
      oprot.writeFieldBegin(UploadStringTripleArgs.DBINFOID_FIELD_DESC);
      oprot.writeString(struct.dbinfoid);
      oprot.writeFieldEnd();
    }
    if (struct.newstitle != null) {
      oprot.writeFieldBegin(UploadStringTripleArgs.NEWSTITLE_FIELD_DESC);
      oprot.writeString(struct.newstitle);
      oprot.writeFieldEnd();
    }
    if (struct.newscontant != null) {
      oprot.writeFieldBegin(UploadStringTripleArgs.NEWSCONTANT_FIELD_DESC);
      oprot.writeString(struct.newscontant);
      oprot.writeFieldEnd();
    }
    // This stop marker is the type 0 field that ends the reader's loop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
