/*
 * Reads and writes GetStudentSexAndBrithdayResult in Thrift's field-tagged form. read loops over
 * fields until the stop marker and takes success only from a string in field 0, skipping
 * everything else. write emits field 0 only when success is non-null and always ends with the stop
 * marker.
 */
package com.daldaro.woosay.rpc;

class GetStudentSexAndBrithdayResultStandardScheme extends org.apache.thrift.scheme.StandardScheme {

  public void read(org.apache.thrift.protocol.TProtocol iprot, GetStudentSexAndBrithdayResult struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField schemeField;
    iprot.readStructBegin();
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      // Type 0 is Thrift's STOP marker, which write emits after the last field.
      if (schemeField.type == 0) { // end of struct
        break;
      }
      // Only id 0 is recognized. Every other id is passed over without error.
      switch (schemeField.id) {
        case 0: // SUCCESS
          if (schemeField.type == 11) { // string field
            struct.success = iprot.readString();
            struct.setSuccessIsSet(true);
          } else { 
            // A field 0 of the wrong type is skipped, and success keeps its earlier value.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown fields are consumed whole, so the stream stays aligned for the next field.
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // validate performs no checks, so a result with no success field is accepted.
    struct.validate();
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    read(iprot, (GetStudentSexAndBrithdayResult) struct);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot, GetStudentSexAndBrithdayResult struct) throws org.apache.thrift.TException {
    struct.validate();

    oprot.writeStructBegin(GetStudentSexAndBrithdayResult.STRUCT_DESC);
    // A null success writes no field, so a reader leaves success null.
    if (struct.success != null) {
      oprot.writeFieldBegin(GetStudentSexAndBrithdayResult.SUCCESS_FIELD_DESC);
      oprot.writeString(struct.success);
      oprot.writeFieldEnd();
    }
    // Closes the field list. The read loop needs this marker to stop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    write(oprot, (GetStudentSexAndBrithdayResult) struct);
  }

}
