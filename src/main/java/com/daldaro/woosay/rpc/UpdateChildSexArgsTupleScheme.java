package com.daldaro.woosay.rpc;

import java.util.BitSet;

class UpdateChildSexArgsTupleScheme extends org.apache.b.c.d {

    /**
     * Writes a 3-bit presence mask, then only the set values in the same bit order: bit 0 is
     * dbinfoid, bit 1 is sex, bit 2 is studentid. With only sex set, the mask is 010 (value 2),
     * followed by the sex string.
     */
    public void writeStruct(org.apache.b.b.g prot, UpdateChildSexArgs struct) throws org.apache.b.f {
        org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetDbinfoid()) {
            optionals.set(0);
        }
        if (struct.isSetSex()) {
            optionals.set(1);
        }
        if (struct.isSetStudentid()) {
            optionals.set(2);
        }
        // The width 3 must equal the width read in readStruct.
        oprot.a(optionals, 3);
        if (struct.isSetDbinfoid()) {
            oprot.a(struct.dbinfoid);
        }
        if (struct.isSetSex()) {
            oprot.a(struct.sex);
        }
        if (struct.isSetStudentid()) {
            oprot.a(struct.studentid);
        }
    }

    @Override
    public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
        readStruct(prot, (UpdateChildSexArgs) struct);
    }

    public void readStruct(org.apache.b.b.g prot, UpdateChildSexArgs struct) throws org.apache.b.f {
        org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
        // Values must be read in the writer's bit order. A cleared bit leaves that field
        // unchanged.
        BitSet incoming = iprot.a(3);
        if (incoming.get(0)) {
            struct.dbinfoid = iprot.w();
            struct.setDbinfoidIsSet(true);
        }
        if (incoming.get(1)) {
            struct.sex = iprot.w();
            struct.setSexIsSet(true);
        }
        if (incoming.get(2)) {
            struct.studentid = iprot.w();
            struct.setStudentidIsSet(true);
        }
    }

    @Override
    public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
        writeStruct(prot, (UpdateChildSexArgs) struct);
    }
}
