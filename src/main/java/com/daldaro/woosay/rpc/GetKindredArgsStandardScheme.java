/*
 * Reads and writes GetKindredArgs in the field-tagged standard encoding, where each value carries
 * its own id and type header. read loops until the stop marker and matches id 1 to studentid and
 * id 2 to dbinfoid when the type is string. Any other field is skipped, and because matching is by
 * id, the fields may arrive in any order. write emits each non-null field with its descriptor and
 * then the stop marker; validate runs on both paths.
 */
package com.daldaro.woosay.rpc;

class GetKindredArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme {

  public void read(org.apache.thrift.protocol.TProtocol iprot, GetKindredArgs struct)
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
      case 1: // STUDENTID
        // A known id with a non-string type is skipped, not treated as an error.
        if (schemeField.type == 11) { // STRING
          struct.studentid = iprot.readString();
          struct.setStudentidIsSet(true);
        } else {
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 2: // DBINFOID
        if (schemeField.type == 11) { // STRING
          struct.dbinfoid = iprot.readString();
          struct.setDbinfoidIsSet(true);
        } else {
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      // Unknown ids are skipped, so input with extra fields can still be read.
      default:
        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // Runs only after the stop marker, once every incoming field has been stored.
    struct.validate();
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot, GetKindredArgs struct)
      throws org.apache.thrift.TException {
    struct.validate();

    oprot.writeStructBegin(GetKindredArgs.STRUCT_DESC);
    // Null fields are left out entirely; reading that output leaves them unset.
    if (struct.studentid != null) {
      oprot.writeFieldBegin(GetKindredArgs.STUDENTID_FIELD_DESC);
      oprot.writeString(struct.studentid);
      oprot.writeFieldEnd();
    }
    if (struct.dbinfoid != null) {
      oprot.writeFieldBegin(GetKindredArgs.DBINFOID_FIELD_DESC);
      oprot.writeString(struct.dbinfoid);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Untyped entry point of the scheme interface; any other struct type throws ClassCastException.
   */
  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct)
      throws org.apache.thrift.TException {
    read(iprot, (GetKindredArgs) struct);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct)
      throws org.apache.thrift.TException {
    write(oprot, (GetKindredArgs) struct);
  }

}
