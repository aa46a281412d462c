/*
 * Compact tuple encoding of the result: a one-bit presence mask, then the string only when bit 0
 * is on, with no field ids or stop marker. Reader and writer rely on the same bit count and order
 * to stay aligned.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class GetSchoolShareNewResultTupleScheme extends TupleScheme
{
    public void read(TProtocol prot, GetSchoolShareNewResult struct)
        throws TException
    {
        TTupleProtocol iprot = (TTupleProtocol)prot;
        // When bit 0 is clear, success is left untouched, so a reused struct keeps any earlier
        // value.
        if (iprot.readBitSet(1).get(0))
        {
            struct.success = iprot.readString();
            struct.setSuccessIsSet(true);
        }
    }

    @Override
    public void read(TProtocol prot, TBase struct)
        throws TException
    {
        read(prot, (GetSchoolShareNewResult)struct);
    }

    public void write(TProtocol prot, GetSchoolShareNewResult struct)
        throws TException
    {
        TTupleProtocol oprot = (TTupleProtocol)prot;
        // For example, success "ok" writes mask {0} and then "ok", while null writes an empty mask
        // and nothing else.
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess())
            optionals.set(0);
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetSuccess())
            oprot.writeString(struct.success);
    }

    @Override
    public void write(TProtocol prot, TBase struct)
        throws TException
    {
        write(prot, (GetSchoolShareNewResult)struct);
    }
}
