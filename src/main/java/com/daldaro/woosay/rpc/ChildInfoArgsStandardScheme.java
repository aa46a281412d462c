/*
 * Converts UpdateChildBirthdayArgs to and from Thrift's field-tagged encoding, where every value
 * carries its id and type. The generic read and write entry points cast the struct and delegate to
 * readFields and writeFields, and validate runs after each read and before each write.
 */
package com.daldaro.woosay.rpc;

class ChildInfoArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme {

  /**
   * Reads tagged fields one at a time until the stop marker, so wire order does not matter and a
   * repeated id simply overwrites the earlier value.
   */
  public void readFields(org.apache.thrift.protocol.TProtocol iprot, UpdateChildBirthdayArgs struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField schemeField;
    iprot.readStructBegin(); // struct begin
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      // Type 0 is Thrift's stop marker, which ends the struct.
      if (schemeField.type == 0) { 
        break;
      }
      switch (schemeField.id) {
        case 1: // DBINFOID
          // Only a string value (type 11) is accepted for this id; any other type is skipped, so a
          // mismatched sender does not break the read.
          if (schemeField.type == 11) {
            struct.dbinfoId = iprot.readString();
            struct.setDbinfoIdIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // BIRTHDAY
          if (schemeField.type == 11) {
            struct.birthday = iprot.readString();
            struct.setBirthdayIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // STUDENTID
          if (schemeField.type == 11) {
            struct.studentId = iprot.readString();
            struct.setStudentIdIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown ids are skipped, so a peer that sends extra fields still decodes.
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd(); // field end
    }
    iprot.readStructEnd(); // struct end

    struct.validate();
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    readFields(iprot, (UpdateChildBirthdayArgs) struct);
  }

  public void writeFields(org.apache.thrift.protocol.TProtocol oprot, UpdateChildBirthdayArgs struct) throws org.apache.thrift.TException {
    struct.validate();

    oprot.writeStructBegin(UpdateChildBirthdayArgs.STRUCT_DESC);
    // A null field is left off the wire entirely, which the reader then sees as unset.
    if (struct.dbinfoId != null) {
      oprot.writeFieldBegin(UpdateChildBirthdayArgs.DBINFOID_FIELD_DESC);
      oprot.writeString(struct.dbinfoId);
      oprot.writeFieldEnd(); // field end
    }
    if (struct.birthday != null) {
      oprot.writeFieldBegin(UpdateChildBirthdayArgs.BIRTHDAY_FIELD_DESC);
      oprot.writeString(struct.birthday);
      oprot.writeFieldEnd();
    }
    if (struct.studentId != null) {
      oprot.writeFieldBegin(UpdateChildBirthdayArgs.STUDENTID_FIELD_DESC);
      oprot.writeString(struct.studentId);
      oprot.writeFieldEnd();
    }
    // The stop field is what ends readFields' loop on the other side.
    oprot.writeFieldStop(); // field stop
    oprot.writeStructEnd(); // struct end
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    writeFields(oprot, (UpdateChildBirthdayArgs) struct);
  }

}
