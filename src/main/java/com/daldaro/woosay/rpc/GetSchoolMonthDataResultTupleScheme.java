/*
 * Encodes a month-data result in Thrift's tuple form, which carries no field ids or types. It
 * writes a one-bit presence mask, then the success string only when that bit is set. Both ends
 * must use exactly this layout.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetSchoolMonthDataResultTupleScheme extends org.apache.thrift.scheme.TupleScheme {

public void write(org.apache.thrift.protocol.TProtocol prot, GetSchoolMonthDataResult struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    // Width 1 must match readBitSet(1) in read. For example, success "x" gives a mask with bit 0
    // set, followed by the string "x".
    oprot.writeBitSet(optionals, 1);
    if (struct.isSetSuccess()) {
      oprot.writeString(struct.success);
    }
  }

  @Override
public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    read(prot, (GetSchoolMonthDataResult) struct);
  }

public void read(org.apache.thrift.protocol.TProtocol prot, GetSchoolMonthDataResult struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet incoming = iprot.readBitSet(1);
    // When the bit is clear, success is left as it was, not reset to null.
    if (incoming.get(0)) {
      struct.success = iprot.readString();
      struct.setSuccessIsSet(true);
    }
  }

  @Override
public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    write(prot, (GetSchoolMonthDataResult) struct);
  }
}
