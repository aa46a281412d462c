/*
 * Serializes DailyClassTemperatureDetailResult in Thrift's compact tuple form. The output is a
 * one-bit presence bitset followed by the string only when it is set. No field ids or types are
 * written, so reader and writer must agree on this exact layout.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class OptionalStringTupleScheme extends TupleScheme<DailyClassTemperatureDetailResult> {
    OptionalStringTupleScheme() {
    }

    @Override
    public void write(TProtocol prot, DailyClassTemperatureDetailResult struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        // Bit 0 marks success as present; an unset struct writes only this one-bit bitset.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetSuccess()) {
            oprot.writeString(struct.success);
        }
    }

    @Override
    public void read(TProtocol prot, DailyClassTemperatureDetailResult struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Reads back the same one-bit width that write used; the string is read only when bit 0 is
        // set.
        if (iprot.readBitSet(1).get(0)) {
            struct.success = iprot.readString();
            struct.setSuccessIsSet(true);
        }
    }
}
