/*
 * Reads and writes DailyClassAttendanceDetailArgs in Thrift's tuple protocol. write first sends a
 * three-bit mask of which string fields are set, then the set fields' strings in the order
 * dbinfoid, classid, searchdate. read takes the mask and fills and marks as set only the fields
 * whose bits are on. The TBase overloads cast the struct and hand it to the typed methods.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class DailyClassAttendanceDetailArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme {

public void write(org.apache.thrift.protocol.TProtocol prot, DailyClassAttendanceDetailArgs struct) throws org.apache.thrift.TException {
    // prot must be a TTupleProtocol, or this cast throws ClassCastException.
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetDbinfoid()) {
      optionals.set(0);
    }
    if (struct.isSetClassid()) {
      optionals.set(1);
    }
    if (struct.isSetSearchdate()) {
      optionals.set(2);
    }
    // Bit 0 is dbinfoid, bit 1 classid, bit 2 searchdate. For example, with only classid set, the
    // mask has just bit 1 and one string follows.
    oprot.writeBitSet(optionals, 3);
    if (struct.isSetDbinfoid()) {
      oprot.writeString(struct.dbinfoid);
    }
    if (struct.isSetClassid()) {
      oprot.writeString(struct.classid);
    }
    if (struct.isSetSearchdate()) {
      oprot.writeString(struct.searchdate);
    }
  }

  @Override
public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    read(prot, (DailyClassAttendanceDetailArgs) struct);
  }

public void read(org.apache.thrift.protocol.TProtocol prot, DailyClassAttendanceDetailArgs struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    // The width 3 and the bit order must match write, or the strings would land in the wrong
    // fields. Fields whose bits are off keep their old values.
    BitSet incoming = iprot.readBitSet(3);
    if (incoming.get(0)) {
      struct.dbinfoid = iprot.readString();
      struct.setDbinfoidIsSet(true);
    }
    if (incoming.get(1)) {
      struct.classid = iprot.readString();
      struct.setClassidIsSet(true);
    }
    if (incoming.get(2)) {
      struct.searchdate = iprot.readString();
      struct.setSearchdateIsSet(true);
    }
  }

  @Override
public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    write(prot, (DailyClassAttendanceDetailArgs) struct);
  }
}
