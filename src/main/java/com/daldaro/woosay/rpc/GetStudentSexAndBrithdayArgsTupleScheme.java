/*
 * Encodes GetStudentSexAndBrithdayArgs for TTupleProtocol as a two-bit presence mask followed by
 * the present strings in field order. There are no field ids, so the bit order and string order
 * must match between read and write.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetStudentSexAndBrithdayArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme {

  public void write(org.apache.thrift.protocol.TProtocol prot, GetStudentSexAndBrithdayArgs struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    // Bit 0 marks dbinfoid and bit 1 marks studentid. Example: only studentid set gives the mask
    // with just bit 1, and a single string follows.
    if (struct.isSetDbinfoid()) {
      optionals.set(0);
    }
    if (struct.isSetStudentid()) {
        optionals.set(1);
    }
    // Width 2 must match readBitSet(2) in read.
    oprot.writeBitSet(optionals, 2);
    // Strings are written in the same order as the bits. Changing this order would make read
    // assign values to the wrong fields.
    if (struct.isSetDbinfoid()) {
      oprot.writeString(struct.dbinfoid);
    }
    if (struct.isSetStudentid()) {
        oprot.writeString(struct.studentid);
    }
  }

  public void read(org.apache.thrift.protocol.TProtocol prot, GetStudentSexAndBrithdayArgs struct) throws org.apache.thrift.TException {
    // This throws ClassCastException unless prot is an org.apache.thrift.protocol.TTupleProtocol. The bit order must match
    // write.
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    // A clear bit means that string is absent, and the field keeps its prior value.
    BitSet incoming = iprot.readBitSet(2);
    if (incoming.get(0)) {
      struct.dbinfoid = iprot.readString();
      struct.setDbinfoidIsSet(true);
    }
    if (incoming.get(1)) {
        struct.studentid = iprot.readString();
        struct.setStudentidIsSet(true);
    }
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    read(prot, (GetStudentSexAndBrithdayArgs) struct);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    write(prot, (GetStudentSexAndBrithdayArgs) struct);
  }

}
