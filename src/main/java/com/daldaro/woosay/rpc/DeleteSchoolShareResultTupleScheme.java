/*
 * Encodes DeleteSchoolShareResult for TTupleProtocol as a one-bit presence mask, followed by the
 * success string only when it is set; read must take them in that same order.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class DeleteSchoolShareResultTupleScheme extends org.apache.thrift.scheme.TupleScheme<DeleteSchoolShareResult> {

  @Override
  public void write(org.apache.thrift.protocol.TProtocol prot, DeleteSchoolShareResult struct) throws org.apache.thrift.TException {
    // Throws ClassCastException for any protocol that is not a TTupleProtocol.
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    // When success is unset the bit is clear and nothing more is written, so the reader leaves
    // success untouched.
    oprot.writeBitSet(optionals, 1);
    if (struct.isSetSuccess()) {
      oprot.writeString(struct.success);
    }
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol prot, DeleteSchoolShareResult struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet incoming = iprot.readBitSet(1);
    if (incoming.get(0)) {
      struct.success = iprot.readString();
      struct.setSuccessIsSet(true);
    }
  }
}
