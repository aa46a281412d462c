/*
 * Reads and writes DeleteSchoolShareArgs in Thrift's field-tagged form, where each value is
 * preceded by its field id and type and the struct ends with a stop marker. read fills the
 * struct's public fields and write emits the non-null ones, and both call validate on the struct.
 */
package com.daldaro.woosay.rpc;

class DeleteSchoolShareArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme<DeleteSchoolShareArgs> {

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot, DeleteSchoolShareArgs struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField schemeField;
    iprot.readStructBegin();
    while (true)
    {
      // Loops until the stop marker, so the fields may arrive in any order and any number of
      // times, with a later value replacing an earlier one.
      schemeField = iprot.readFieldBegin();
      // type 0 marks the end of the fields
      if (schemeField.type == 0) { 
        break;
      }
      // An unknown id, or a known id with a type other than string, is skipped rather than
      // failing, so extra or changed fields from a peer do not stop decoding. A field absent from
      // the input keeps whatever value the struct already held.
      switch (schemeField.id) {
        case 1: // DBINFOID
          if (schemeField.type == 11) {
            struct.dbinfoid = iprot.readString();
            struct.setDbinfoidIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // SHAREID
          if (schemeField.type == 11) {
            struct.shareid = iprot.readString();
            struct.setShareidIsSet(true);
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
    struct.validate();
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot, DeleteSchoolShareArgs struct) throws org.apache.thrift.TException {
    struct.validate();

    oprot.writeStructBegin(DeleteSchoolShareArgs.STRUCT_DESC);
    // Null fields are left out entirely, so a reader sees them as unset.
    if (struct.dbinfoid != null) {
      oprot.writeFieldBegin(DeleteSchoolShareArgs.DBINFOID_FIELD_DESC);
      oprot.writeString(struct.dbinfoid);
      oprot.writeFieldEnd();
    }
    if (struct.shareid != null) {
      oprot.writeFieldBegin(DeleteSchoolShareArgs.SHAREID_FIELD_DESC);
      oprot.writeString(struct.shareid);
      oprot.writeFieldEnd();
    }
    // The stop marker is what ends the reader's loop; without it the reader would keep reading
    // fields.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
