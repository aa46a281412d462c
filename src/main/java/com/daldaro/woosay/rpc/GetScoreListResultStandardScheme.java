/*
 * Reads and writes GetScoreListResult in Thrift's field-tagged form, where each field carries its
 * id and type and a stop marker ends the struct. read loops over incoming fields until that marker
 * and keeps only a string in field 0. write emits field 0 only when success is non-null, then the
 * stop marker.
 */
package com.daldaro.woosay.rpc;

class GetScoreListResultStandardScheme extends org.apache.thrift.scheme.StandardScheme {

  public void read(org.apache.thrift.protocol.TProtocol iprot, GetScoreListResult struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField schemeField;
    iprot.readStructBegin();
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      // Type 0 is Thrift's STOP marker, which write places after the last field.
      if (schemeField.type == 0) { // end of struct
        break;
      }
      switch (schemeField.id) {
        case 0: // SUCCESS
          if (schemeField.type == 11) { // string field
            struct.success = iprot.readString();
            struct.setSuccessIsSet(true);
          } else { 
            // A field 0 of the wrong type is skipped rather than failed, and success keeps its
            // earlier value.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Fields with any other id are skipped whole, so extra fields in the input do not stop the
        // read.
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Called after the whole struct has been read. validate performs no checks, so a missing
    // success is accepted.
    struct.validate();
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    // Bridges the untyped TBase entry point to the typed read. A struct of another class throws
    // ClassCastException.
    read(iprot, (GetScoreListResult) struct);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot, GetScoreListResult struct) throws org.apache.thrift.TException {
    struct.validate();

    oprot.writeStructBegin(GetScoreListResult.STRUCT_DESC);
    // A null success writes no field, so the reader meets only the stop marker and leaves success
    // null.
    if (struct.success != null) {
      oprot.writeFieldBegin(GetScoreListResult.SUCCESS_FIELD_DESC);
      oprot.writeString(struct.success);
      oprot.writeFieldEnd();
    }
    // Must come last. The read loop ends only on this marker.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    write(oprot, (GetScoreListResult) struct);
  }

}
