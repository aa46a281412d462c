/*
 * Reads and writes GetHomeworkListNewResult in Thrift's field-tagged standard encoding. read loops
 * over field headers until the stop marker. It stores field id 0 of string type into success and
 * skips anything else, so unknown or mistyped fields do not fail the read. write emits success
 * only when it is non-null, then the stop marker.
 */
package com.daldaro.woosay.rpc;

class GetHomeworkListNewResultStandardScheme extends org.apache.thrift.scheme.StandardScheme {

  public void read(org.apache.thrift.protocol.TProtocol iprot, GetHomeworkListNewResult struct)
      throws org.apache.thrift.TException {
    iprot.readStructBegin();
    org.apache.thrift.protocol.TField schemeField;
    while (true) {
      schemeField = iprot.readFieldBegin();
      // Type 0 is the stop marker that ends the field list.
      if (schemeField.type == 0) { // STOP
        break;
      }
      switch (schemeField.id) {
      case 0: // SUCCESS
        // An id 0 field of any other type is skipped instead of raising an error, leaving success
        // as it was.
        if (schemeField.type == 11) { // STRING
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

  public void write(org.apache.thrift.protocol.TProtocol oprot, GetHomeworkListNewResult struct)
      throws org.apache.thrift.TException {
    struct.validate();

    oprot.writeStructBegin(GetHomeworkListNewResult.STRUCT_DESC);
    // A null success writes an empty struct, which read turns back into an unset result.
    if (struct.success != null) {
      oprot.writeFieldBegin(GetHomeworkListNewResult.SUCCESS_FIELD_DESC);
      oprot.writeString(struct.success);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct)
      throws org.apache.thrift.TException {
    read(iprot, (GetHomeworkListNewResult) struct);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct)
      throws org.apache.thrift.TException {
    write(oprot, (GetHomeworkListNewResult) struct);
  }

}
