/*
 * Reads and writes GetAttendanceDataResult as tagged fields: each field has a header giving its id
 * and type, and a stop marker ends the struct. The generic read and write take a TBase, cast it,
 * and call readStruct or writeStruct.
 */
package com.daldaro.woosay.rpc;

class GetAttendanceDataResultStandardScheme extends org.apache.thrift.scheme.StandardScheme
{
  public void readStruct(org.apache.thrift.protocol.TProtocol iprot, GetAttendanceDataResult struct)
    throws org.apache.thrift.TException
  {
    iprot.readStructBegin();
    // The loop ends only when schemeField.type is 0. An id other than 0, or a type code other than
    // 11, goes to org.apache.thrift.protocol.TProtocolUtil.skip and leaves success as it was.
    while (true) {
      org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id) {
      case 0:
        if (schemeField.type != 11) {
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          break;
        }
        struct.success = iprot.readString();
        // Follows the assignment, and with true it leaves success unchanged.
        struct.setSuccessIsSet(true); break;
      default:
        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }

      // Runs for every field, skipped or not, to close the header read at the top of the loop.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // Called once the stop marker is consumed. It checks nothing.
    struct.validate();
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase base)
    throws org.apache.thrift.TException
  {
    readStruct(iprot, (GetAttendanceDataResult) base);
  }

  public void writeStruct(org.apache.thrift.protocol.TProtocol oprot, GetAttendanceDataResult struct)
    throws org.apache.thrift.TException
  {
    struct.validate();

    oprot.writeStructBegin(GetAttendanceDataResult.STRUCT_DESC);
    // A null success writes no field at all, so only the stop marker follows. A reader then leaves
    // its success as it was.
    if (struct.success != null) {
      oprot.writeFieldBegin(GetAttendanceDataResult.SUCCESS_FIELD_DESC);
      oprot.writeString(struct.success);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase base)
    throws org.apache.thrift.TException
  {
    writeStruct(oprot, (GetAttendanceDataResult) base);
  }
}
