/*
 * Reads and writes an InsertSchoolShareVideoResult in Thrift's tagged form, where each value
 * travels with its field id and type. readStruct loops over field headers until the stop marker,
 * stores success only for id 0 with string type, and skips anything else. writeStruct emits
 * success only when it is non-null, then the stop marker.
 */
package com.daldaro.woosay.rpc;

class InsertSchoolShareVideoResultStandardScheme extends org.apache.thrift.scheme.StandardScheme {

  public void readStruct(org.apache.thrift.protocol.TProtocol iprot, InsertSchoolShareVideoResult struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField schemeField;
    iprot.readStructBegin();
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      // field type 0 marks the end of the struct
      if (schemeField.type == 0) { 
        break;
      }
      // An unknown id, or id 0 with a non-string type, is skipped whole so the stream stays
      // aligned on the next header.
      switch (schemeField.id) {
        case 0: // SUCCESS
          // 11 is the string field type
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
      // Each header read is paired with this end call before the next header is read.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    struct.validate();
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    readStruct(iprot, (InsertSchoolShareVideoResult) struct);
  }

  public void writeStruct(org.apache.thrift.protocol.TProtocol oprot, InsertSchoolShareVideoResult struct) throws org.apache.thrift.TException {
    struct.validate();

    oprot.writeStructBegin(InsertSchoolShareVideoResult.STRUCT_DESC);
    // A null success is left out of the stream, and the reader then treats it as unset.
    if (struct.success != null) {
      oprot.writeFieldBegin(InsertSchoolShareVideoResult.SUCCESS_FIELD_DESC);
      oprot.writeString(struct.success);
      oprot.writeFieldEnd();
    }
    // This marker is what ends the reader's loop; without it the reader would keep reading headers
    // past this struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    writeStruct(oprot, (InsertSchoolShareVideoResult) struct);
  }

}
