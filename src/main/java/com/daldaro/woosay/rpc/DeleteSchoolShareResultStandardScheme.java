/*
 * Reads and writes DeleteSchoolShareResult in Thrift's field-tagged form, with each value preceded
 * by its id and type and the struct closed by a stop marker; validate is called after reading and
 * before writing.
 */
package com.daldaro.woosay.rpc;

class DeleteSchoolShareResultStandardScheme extends org.apache.thrift.scheme.StandardScheme<DeleteSchoolShareResult> {

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot, DeleteSchoolShareResult struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField schemeField;
    iprot.readStructBegin();
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      // type 0 marks the end of the fields
      if (schemeField.type == 0) { 
        break;
      }
      // A field with another id, or id 0 with a non-string type, is skipped, so success keeps
      // whatever value it already had.
      switch (schemeField.id) {
        case 0: // SUCCESS
          if (schemeField.type == 11) {
            struct.success = iprot.readString();
            struct.setSuccessIsSet(true);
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
  public void write(org.apache.thrift.protocol.TProtocol oprot, DeleteSchoolShareResult struct) throws org.apache.thrift.TException {
    struct.validate();

    oprot.writeStructBegin(DeleteSchoolShareResult.STRUCT_DESC);
    // A null success is left out, which writes an empty struct that the reader sees as unset.
    if (struct.success != null) {
      oprot.writeFieldBegin(DeleteSchoolShareResult.SUCCESS_FIELD_DESC);
      oprot.writeString(struct.success);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
