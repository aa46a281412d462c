/*
 * Reads and writes the success string of a GetSchoolNewsCommentListResult in Thrift's field-tagged
 * form, using that class's STRUCT_DESC and SUCCESS_FIELD_DESC. read loops until the stop marker.
 * write emits success only when it is non-null, then the stop marker that ends read's loop.
 * validate runs after reading and before writing.
 */
package com.daldaro.woosay.rpc;

class SingleFieldStandardScheme extends org.apache.thrift.scheme.StandardScheme {

  public void read(org.apache.thrift.protocol.TProtocol iprot, GetSchoolNewsCommentListResult struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField schemeField;
    // success is not reset before the loop, so input lacking field 0 keeps the struct's earlier
    // value, and a repeated field 0 overwrites it.
    iprot.readStructBegin();
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      // field type 0 marks the end of the struct
      if (schemeField.type == 0) { 
        break;
      }
      // Only id 0 with type 11 is stored. Any other id, or id 0 with another type, goes to
      // org.apache.thrift.protocol.TProtocolUtil.skip and leaves success unchanged.
      switch (schemeField.id) {
        case 0: // SUCCESS
          // field type 11 is a string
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
  public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    // A struct of any other class throws ClassCastException here.
    read(iprot, (GetSchoolNewsCommentListResult) struct);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot, GetSchoolNewsCommentListResult struct) throws org.apache.thrift.TException {
    struct.validate();

    oprot.writeStructBegin(GetSchoolNewsCommentListResult.STRUCT_DESC);
    if (struct.success != null) {
      oprot.writeFieldBegin(GetSchoolNewsCommentListResult.SUCCESS_FIELD_DESC);
      oprot.writeString(struct.success);
      oprot.writeFieldEnd();
    }
    // Without this stop field the reader's loop would not end at this struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    write(oprot, (GetSchoolNewsCommentListResult) struct);
  }

}
