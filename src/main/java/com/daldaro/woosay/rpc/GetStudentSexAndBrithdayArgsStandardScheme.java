/*
 * Reads and writes GetStudentSexAndBrithdayArgs in Thrift's field-tagged form. read walks the
 * incoming fields until the stop marker and assigns dbinfoid from field 1 and studentid from field
 * 2 when each is a string. write emits each field only when it is non-null, dbinfoid first, then
 * the stop marker.
 */
package com.daldaro.woosay.rpc;

class GetStudentSexAndBrithdayArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme {

  public void read(org.apache.thrift.protocol.TProtocol iprot, GetStudentSexAndBrithdayArgs struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField schemeField;
    iprot.readStructBegin();
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      // Type 0 is Thrift's STOP marker and ends the loop.
      if (schemeField.type == 0) { // end of struct
        break;
      }
      // Dispatch is by field id, so the order of fields in the input does not matter.
      switch (schemeField.id) {
        case 1: // dbinfoid
          if (schemeField.type == 11) { // string field
            struct.dbinfoid = iprot.readString();
            struct.setDbinfoidIsSet(true);
          } else { 
            // A dbinfoid sent with a non-string type is skipped, and the field keeps its earlier
            // value.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // studentid
          if (schemeField.type == 11) { // string field
            struct.studentid = iprot.readString();
            struct.setStudentidIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown ids are skipped entirely, so extra fields are tolerated.
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // validate performs no checks, so missing fields pass.
    struct.validate();
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    // Narrows the TBase argument. A struct of another class throws ClassCastException.
    read(iprot, (GetStudentSexAndBrithdayArgs) struct);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot, GetStudentSexAndBrithdayArgs struct) throws org.apache.thrift.TException {
    struct.validate();

    oprot.writeStructBegin(GetStudentSexAndBrithdayArgs.STRUCT_DESC);
    // Null fields are left out, and the reader then leaves them null.
    if (struct.dbinfoid != null) {
      oprot.writeFieldBegin(GetStudentSexAndBrithdayArgs.DBINFOID_FIELD_DESC);
      oprot.writeString(struct.dbinfoid);
      oprot.writeFieldEnd();
    }
    if (struct.studentid != null) {
      oprot.writeFieldBegin(GetStudentSexAndBrithdayArgs.STUDENTID_FIELD_DESC);
      oprot.writeString(struct.studentid);
      oprot.writeFieldEnd();
    }
    // The stop marker must follow the last field, because read loops until it sees it.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    write(oprot, (GetStudentSexAndBrithdayArgs) struct);
  }

}
