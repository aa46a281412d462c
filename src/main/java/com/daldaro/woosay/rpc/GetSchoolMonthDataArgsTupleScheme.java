/*
 * Converts GetSchoolMonthDataArgs to and from Thrift's compact tuple form. The form is a four-bit
 * presence set, where bit i stands for the field with id i+1, followed by the set strings in id
 * order with no tags. read must take the bits and then the values in exactly the order write emits
 * them. Reordering either side shifts every later value into the wrong field.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class GetSchoolMonthDataArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme {
    public void write(org.apache.thrift.protocol.TProtocol protocol, GetSchoolMonthDataArgs struct) throws org.apache.thrift.TException {
        // Throws ClassCastException unless protocol is a TTupleProtocol.
        org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol)protocol;
        BitSet present = new BitSet();
        if(struct.isSetYear()) {
            present.set(0);
        }

        if(struct.isSetMonth()) {
            present.set(1);
        }

        if(struct.isSetOrgid()) {
            present.set(2);
        }

        if(struct.isSetDbinfoid()) {
            present.set(3);
        }

        // Example: with year "a" and orgid "b" set, write emits the bits {0, 2} at width 4, then
        // "a", then "b". The absent month and dbinfoid produce no output.
        tupleProtocol.writeBitSet(present, 4);
        if(struct.isSetYear()) {
            tupleProtocol.writeString(struct.year);
        }

        if(struct.isSetMonth()) {
            tupleProtocol.writeString(struct.month);
        }

        if(struct.isSetOrgid()) {
            tupleProtocol.writeString(struct.orgid);
        }

        if(struct.isSetDbinfoid()) {
            tupleProtocol.writeString(struct.dbinfoid);
        }

    }

    // The library reads through read() and writes through write().
    @Override
    public void read(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        read(protocol, (GetSchoolMonthDataArgs) struct);
    }

    public void read(org.apache.thrift.protocol.TProtocol protocol, GetSchoolMonthDataArgs struct) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol)protocol;
        // The width 4 must equal the width write used. A field whose bit is clear is not assigned,
        // so it keeps its previous value in struct.
        BitSet present = tupleProtocol.readBitSet(4);
        if(present.get(0)) {
            struct.year = tupleProtocol.readString();
            struct.setYearIsSet(true);
        }

        if(present.get(1)) {
            struct.month = tupleProtocol.readString();
            struct.setMonthIsSet(true);
        }

        if(present.get(2)) {
            struct.orgid = tupleProtocol.readString();
            struct.setOrgidIsSet(true);
        }

        if(present.get(3)) {
            struct.dbinfoid = tupleProtocol.readString();
            struct.setDbinfoidIsSet(true);
        }

    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
        write(protocol, (GetSchoolMonthDataArgs) struct);
    }
}
