package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Tuple form writes a four-bit presence set, with bits 0 to 3 for year, month, orgid and dbinfoid,
 * then only the set values in that order. Example: with month and dbinfoid set, bits 1 and 3 go
 * out, then two strings.
 */
class GetSchoolMonthDataArgsTupleScheme extends org.apache.b.c.d {
    public void write(org.apache.b.b.g protocol, GetSchoolMonthDataArgs struct) throws org.apache.b.f {
        org.apache.b.b.l tupleProtocol = (org.apache.b.b.l)protocol;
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

        // Width 4 must equal the width read in read(), and the values must follow in bit order.
        tupleProtocol.a(present, 4);
        if(struct.isSetYear()) {
            tupleProtocol.a(struct.year);
        }

        if(struct.isSetMonth()) {
            tupleProtocol.a(struct.month);
        }

        if(struct.isSetOrgid()) {
            tupleProtocol.a(struct.orgid);
        }

        if(struct.isSetDbinfoid()) {
            tupleProtocol.a(struct.dbinfoid);
        }

    }

    // The library reads through a() and writes through b().
    @Override
    public void a(org.apache.b.b.g protocol, org.apache.b.c_2 struct) throws org.apache.b.f {
        read(protocol, (GetSchoolMonthDataArgs) struct);
    }

    public void read(org.apache.b.b.g protocol, GetSchoolMonthDataArgs struct) throws org.apache.b.f {
        org.apache.b.b.l tupleProtocol = (org.apache.b.b.l)protocol;
        // Values must be taken in the same order write used, since no ids travel with them.
        BitSet present = tupleProtocol.a(4);
        if(present.get(0)) {
            struct.year = tupleProtocol.w();
            struct.setYearIsSet(true);
        }

        if(present.get(1)) {
            struct.month = tupleProtocol.w();
            struct.setMonthIsSet(true);
        }

        if(present.get(2)) {
            struct.orgid = tupleProtocol.w();
            struct.setOrgidIsSet(true);
        }

        if(present.get(3)) {
            struct.dbinfoid = tupleProtocol.w();
            struct.setDbinfoidIsSet(true);
        }

    }

    @Override
    public void b(org.apache.b.b.g protocol, org.apache.b.c_2 struct) throws org.apache.b.f {
        write(protocol, (GetSchoolMonthDataArgs) struct);
    }
}
