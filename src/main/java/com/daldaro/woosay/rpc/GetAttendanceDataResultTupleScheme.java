/*
 * Encodes GetAttendanceDataResult compactly for a TTupleProtocol: first a one-bit presence set,
 * then the success string only when that bit is on. Reader and writer must agree on the bit count
 * and position, here one bit at index 0.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetAttendanceDataResultTupleScheme extends org.apache.thrift.scheme.TupleScheme
{
  public void writeStruct(org.apache.thrift.protocol.TProtocol prot, GetAttendanceDataResult struct)
    throws org.apache.thrift.TException
  {
    // Throws ClassCastException if prot is not an org.apache.thrift.protocol.TTupleProtocol.
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
    // one bit per field, set when the field value follows
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    // E.g. with success set, bit 0 is on and the string follows. With success unset, only the
    // bitset is written.
    oprot.writeBitSet(optionals, 1);
    if (struct.isSetSuccess())
      oprot.writeString(struct.success);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase base)
    throws org.apache.thrift.TException
  {
    readStruct(prot, (GetAttendanceDataResult) base);
  }

  public void readStruct(org.apache.thrift.protocol.TProtocol prot, GetAttendanceDataResult struct)
    throws org.apache.thrift.TException
  {
    // Throws ClassCastException unless prot is a TTupleProtocol.
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
    BitSet incoming = iprot.readBitSet(1);
    // When bit 0 is off, success is not touched and keeps whatever the struct already held.
    if (incoming.get(0)) {
      struct.success = iprot.readString();
      struct.setSuccessIsSet(true);
    }
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase base)
    throws org.apache.thrift.TException
  {
    writeStruct(prot, (GetAttendanceDataResult) base);
  }
}
