/*
 * Encodes UpdateChildBirthdayResult for tuple protocols as a one-bit presence mask followed by the
 * success string if set, with no ids or types. The reader must read the same single bit before the
 * string.
 */
package com.daldaro.woosay.rpc;

class UpdateChildBirthdayResultTupleScheme extends org.apache.thrift.scheme.TupleScheme {

    public void writeFieldsTuple(org.apache.thrift.protocol.TProtocol prot,
			UpdateChildBirthdayResult struct)
			throws org.apache.thrift.TException {
      // The cast throws ClassCastException unless the protocol is a TTupleProtocol.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetSuccess()) {
        optionals.set(0);
      }
      // Example: a null success gives an empty mask and nothing after it; the reader then leaves
      // success as it was.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetSuccess()) {
        oprot.writeString(struct.success);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot,
			org.apache.thrift.TBase struct)
			throws org.apache.thrift.TException {
      readFieldsTuple(prot, (UpdateChildBirthdayResult) struct);
    }

    public void readFieldsTuple(org.apache.thrift.protocol.TProtocol prot,
			UpdateChildBirthdayResult struct)
			throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      java.util.BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.success = iprot.readString();
        struct.setSuccessIsSet(true);
      }
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot,
			org.apache.thrift.TBase struct)
			throws org.apache.thrift.TException {
      writeFieldsTuple(prot, (UpdateChildBirthdayResult) struct);
    }
  }
