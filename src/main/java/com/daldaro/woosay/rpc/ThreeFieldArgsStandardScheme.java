/*
 * Reads and writes DailyClassAttendanceDetailArgs, a struct of three string fields, in the
 * field-tagged standard encoding. read takes field headers until the stop marker and stores id 1
 * as dbinfoid, id 2 as classid and id 3 as searchdate when each has string type, skipping anything
 * else. write runs validate and then emits each non-null field with the descriptor constants of
 * DailyClassAttendanceDetailArgs, followed by the stop marker. The ids matched in read must agree
 * with those descriptors for written data to read back into the same fields.
 */
package com.daldaro.woosay.rpc;

class ThreeFieldArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme {

  public void read(org.apache.thrift.protocol.TProtocol iprot,
      DailyClassAttendanceDetailArgs struct) throws org.apache.thrift.TException {
    iprot.readStructBegin();
    org.apache.thrift.protocol.TField schemeField;
    while (true) {
      schemeField = iprot.readFieldBegin();
      // Type 0 is the stop marker that ends the field list.
      if (schemeField.type == 0) { // STOP
        break;
      }
      switch (schemeField.id) {
      case 1: // DBINFOID
        // A known id arriving with a non-string type is skipped and leaves its field unchanged.
        if (schemeField.type == 11) { // STRING
          struct.dbinfoid = iprot.readString();
          struct.setDbinfoidIsSet(true);
        } else {
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 2: // CLASSID
        if (schemeField.type == 11) { // STRING
          struct.classid = iprot.readString();
          struct.setClassidIsSet(true);
        } else {
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      // Fields are matched by id, not by position, so searchdate may arrive before or after the
      // others.
      case 3: // SEARCHDATE
        if (schemeField.type == 11) { // STRING
          struct.searchdate = iprot.readString();
          struct.setSearchdateIsSet(true);
        } else {
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      default:
        // Unknown ids are skipped, so input carrying extra fields still reads.
        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // Runs once the whole struct is read, so it sees every field that arrived.
    struct.validate();
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot,
      DailyClassAttendanceDetailArgs struct) throws org.apache.thrift.TException {
    // Validation runs before anything is written to the protocol.
    struct.validate();

    oprot.writeStructBegin(
        DailyClassAttendanceDetailArgs.STRUCT_DESC);
    // Null fields are left out; for example, with only classid set, the output holds one field
    // followed by the stop marker.
    if (struct.dbinfoid != null) {
      oprot.writeFieldBegin(
          DailyClassAttendanceDetailArgs.DBINFOID_FIELD_DESC);
      oprot.writeString(struct.dbinfoid);
      oprot.writeFieldEnd();
    }
    if (struct.classid != null) {
      oprot.writeFieldBegin(
          DailyClassAttendanceDetailArgs.CLASSID_FIELD_DESC);
      oprot.writeString(struct.classid);
      oprot.writeFieldEnd();
    }
    if (struct.searchdate != null) {
      oprot.writeFieldBegin(
          DailyClassAttendanceDetailArgs.SEARCHDATE_FIELD_DESC);
      oprot.writeString(struct.searchdate);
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
    read(iprot, (DailyClassAttendanceDetailArgs) struct);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct)
      throws org.apache.thrift.TException {
    write(oprot, (DailyClassAttendanceDetailArgs) struct);
  }

}
