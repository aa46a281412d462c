package com.daldaro.woosay.rpc;

import java.util.BitSet;

/**
 * Compact encoding without field ids. Both sides must agree on the bit width of 4 and on the field
 * order, or values land in the wrong fields.
 */
class GetTdataListArgsTupleScheme extends org.apache.b.c.d {
    GetTdataListArgsTupleScheme() {
    }

    public void writeTuple(org.apache.b.b.g prot, GetTdataListArgs struct) throws org.apache.b.f {
        // The cast throws ClassCastException if the protocol is not of this type.
        org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
        // Leading bit set marks which fields follow
        BitSet optionals = new BitSet();
        if (struct.isSetStudentid()) {
            optionals.set(0);
        }
        if (struct.isSetNowdate()) {
            optionals.set(1);
        }
        if (struct.isSetDbinfoid()) {
            optionals.set(2);
        }
        if (struct.isSetClassid()) {
            optionals.set(3);
        }
        // For example, with only nowdate and classid set, bits 1 and 3 go out, followed by those
        // two strings in that order.
        oprot.a(optionals, 4);
        if (struct.isSetStudentid()) {
            oprot.a(struct.studentid);
        }
        if (struct.isSetNowdate()) {
            oprot.a(struct.nowdate);
        }
        if (struct.isSetDbinfoid()) {
            oprot.a(struct.dbinfoid);
        }
        if (struct.isSetClassid()) {
            oprot.a(struct.classid);
        }
    }

    @Override
    public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
        readTuple(prot, (GetTdataListArgs) struct);
    }

    public void readTuple(org.apache.b.b.g prot, GetTdataListArgs struct) throws org.apache.b.f {
        org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
        BitSet incoming = iprot.a(4);
        // Fields whose bit is clear are not assigned, so a reused struct keeps its earlier values
        // there.
        if (incoming.get(0)) {
            struct.studentid = iprot.w();
            struct.setStudentidIsSet(true);
        }
        if (incoming.get(1)) {
            struct.nowdate = iprot.w();
            struct.setNowdateIsSet(true);
        }
        if (incoming.get(2)) {
            struct.dbinfoid = iprot.w();
            struct.setDbinfoidIsSet(true);
        }
        if (incoming.get(3)) {
            struct.classid = iprot.w();
            struct.setClassidIsSet(true);
        }
    }

    @Override
    public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
        writeTuple(prot, (GetTdataListArgs) struct);
    }
}
