/*
 * Reads and writes DailyClassAttendanceDetailResult, whose only field is the string success, in
 * Thrift's tuple protocol. writeStruct sends a one-bit mask and then, if the bit is on, the
 * string. readStruct reads the mask and sets success and its flag only when that bit is on. read
 * and write take any TBase and cast it to the result type.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class DailyClassAttendanceDetailResultTupleScheme extends org.apache.thrift.scheme.TupleScheme {

  public void writeStruct(org.apache.thrift.protocol.TProtocol prot, DailyClassAttendanceDetailResult struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    // The width 1 here must match readStruct's readBitSet(1).
    oprot.writeBitSet(optionals, 1);
    if (struct.isSetSuccess()) {
      oprot.writeString(struct.success);
    }
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    readStruct(prot, (DailyClassAttendanceDetailResult) struct);
  }

  public void readStruct(org.apache.thrift.protocol.TProtocol prot, DailyClassAttendanceDetailResult struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet incoming = iprot.readBitSet(1);
    // When the bit is off, success is left unchanged and is not marked as set.
    if (incoming.get(0)) {
      struct.success = iprot.readString();
      struct.setSuccessIsSet(true);
    }
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    writeStruct(prot, (DailyClassAttendanceDetailResult) struct);
  }
}
