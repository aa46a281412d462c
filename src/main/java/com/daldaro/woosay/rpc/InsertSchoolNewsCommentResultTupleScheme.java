/*
 * Reads and writes InsertSchoolNewsCommentResult in Thrift's tuple form: a 1-bit presence mask,
 * then the success string only when that bit is set.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class InsertSchoolNewsCommentResultTupleScheme
    extends
      TupleScheme {

  @Override
  public void write(TProtocol prot, TBase struct) throws TException {
    writeValues(prot, (InsertSchoolNewsCommentResult) struct);
  }

  @Override
  public void read(TProtocol prot, TBase struct) throws TException {
    readValues(prot, (InsertSchoolNewsCommentResult) struct);
  }

  public void writeValues(TProtocol prot,
      InsertSchoolNewsCommentResult struct) throws TException {
    TTupleProtocol oprot = (TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    // Example: success "ok" gives bit 0 set followed by "ok"; null gives the mask alone.
    oprot.writeBitSet(optionals, 1);
    if (struct.isSetSuccess()) {
      oprot.writeString(struct.success);
    }
  }

  public void readValues(TProtocol prot,
      InsertSchoolNewsCommentResult struct) throws TException {
    TTupleProtocol iprot = (TTupleProtocol) prot;
    // Width 1 must match the writer's, and a clear bit leaves success unchanged. Any protocol
    // other than TTupleProtocol throws ClassCastException.
    BitSet incoming = iprot.readBitSet(1);
    if (incoming.get(0)) {
      struct.success = iprot.readString();
      struct.setSuccessIsSet(true);
    }
  }

}
