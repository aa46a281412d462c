/*
 * Encodes UploadAnnounceNewResult with no field headers: a one-bit presence set comes first, then
 * the string only when that bit is set. Both ends must use this layout, since nothing on the wire
 * names the field.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class UploadAnnounceNewResultTupleScheme extends org.apache.thrift.scheme.TupleScheme<UploadAnnounceNewResult> {

  public void write(org.apache.thrift.protocol.TProtocol prot, UploadAnnounceNewResult struct) throws org.apache.thrift.TException {
    // The cast requires a TTupleProtocol; any other protocol throws ClassCastException.
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    // With success "ok", bit 0 is set and "ok" follows. With null, the set is empty and nothing
    // follows.
    oprot.writeBitSet(optionals, 1);
    if (struct.isSetSuccess()) {
      oprot.writeString(struct.success);
    }
  }

  public void read(org.apache.thrift.protocol.TProtocol prot, UploadAnnounceNewResult struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet incoming = iprot.readBitSet(1);
    if (incoming.get(0)) {
      struct.success = iprot.readString();
      struct.setSuccessIsSet(true);
    }
  }
}
