/*
 * Encodes UpdateChildBirthdayArgs for tuple protocols as a presence bit mask followed by only the
 * present strings, with no ids or types. Reader and writer must agree on the bit count of 3 and
 * the field order, since position alone identifies each value.
 */
package com.daldaro.woosay.rpc;

class ChildInfoArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme {

    public void writeFieldsTuple(org.apache.thrift.protocol.TProtocol prot, UpdateChildBirthdayArgs struct) throws org.apache.thrift.TException {
      // The cast throws ClassCastException unless the protocol is a TTupleProtocol.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetDbinfoId()) {
        optionals.set(0);
      }
      if (struct.isSetBirthday()) {
        optionals.set(1);
      }
      if (struct.isSetStudentId()) {
        optionals.set(2);
      }
      // Example: with only birthday set, the mask holds bit 1 alone and a single string follows;
      // readFieldsTuple then fills birthday and nothing else.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetDbinfoId()) {
        oprot.writeString(struct.dbinfoId);
      }
      if (struct.isSetBirthday()) {
        oprot.writeString(struct.birthday);
      }
      if (struct.isSetStudentId()) {
        oprot.writeString(struct.studentId);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
      readFieldsTuple(prot, (UpdateChildBirthdayArgs) struct);
    }

    public void readFieldsTuple(org.apache.thrift.protocol.TProtocol prot, UpdateChildBirthdayArgs struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // A clear bit leaves the field on the target struct unchanged rather than clearing it.
      java.util.BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.dbinfoId = iprot.readString();
        struct.setDbinfoIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.birthday = iprot.readString();
        struct.setBirthdayIsSet(true);
      }
      if (incoming.get(2)) {
        struct.studentId = iprot.readString();
        struct.setStudentIdIsSet(true);
      }
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
      writeFieldsTuple(prot, (UpdateChildBirthdayArgs) struct);
    }
  }
