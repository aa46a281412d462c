/*
 * Reads and writes InsertSchoolNewsCommentResult in Thrift's field-tagged form, where each value
 * carries its id and type and a stop marker ends the struct.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.StandardScheme;

class InsertSchoolNewsCommentResultStandardScheme
    extends
      StandardScheme {

  @Override
  public void read(TProtocol iprot,
      TBase struct) throws TException {
    readValues(iprot, (InsertSchoolNewsCommentResult) struct);
  }

  public void readValues(TProtocol iprot,
      InsertSchoolNewsCommentResult struct)
      throws TException {
    TField schemeField;
    iprot.readStructBegin();
    // Loops until the stop marker. Id 0 with a non-string type, or any other id, is skipped whole,
    // so unknown or mismatched data does not derail the rest of the read. An absent field leaves
    // success as it was.
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 0 : // SUCCESS
          if (schemeField.type == TType.STRING) {
            struct.success = iprot.readString();
            struct.setSuccessIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default :
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    struct.validate();
  }

  @Override
  public void write(TProtocol oprot, TBase struct)
      throws TException {
    writeValues(oprot, (InsertSchoolNewsCommentResult) struct);
  }

  public void writeValues(TProtocol oprot,
      InsertSchoolNewsCommentResult struct)
      throws TException {
    struct.validate();

    oprot.writeStructBegin(InsertSchoolNewsCommentResult.STRUCT_DESC);
    if (struct.success != null) {
      oprot.writeFieldBegin(InsertSchoolNewsCommentResult.SUCCESS_FIELD_DESC);
      oprot.writeString(struct.success);
      oprot.writeFieldEnd();
    }
    // The stop marker is written even when success is null, so an unset result is just an empty
    // struct and the reader's loop still ends.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
