package com.daldaro.woosay.rpc;

import java.util.BitSet;

class ResultStandardScheme2 extends org.apache.b.c.d {

/**
 * Writes a three-bit presence mask, then only the set values in bit order. Example: dbinfoid and
 * searchdate set, classid null gives bits 0 and 2 (mask 5), followed by two values.
 */
public void write(org.apache.b.b.g prot, DailyClassAttendanceDetailArgs struct) throws org.apache.b.f {
    org.apache.b.b.l oprot = (org.apache.b.b.l) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetDbinfoid()) {
      optionals.set(0);
    }
    if (struct.isSetClassid()) {
      optionals.set(1);
    }
    if (struct.isSetSearchdate()) {
      optionals.set(2);
    }
    oprot.a(optionals, 3);
    if (struct.isSetDbinfoid()) {
      oprot.a(struct.dbinfoid);
    }
    if (struct.isSetClassid()) {
      oprot.a(struct.classid);
    }
    if (struct.isSetSearchdate()) {
      oprot.a(struct.searchdate);
    }
  }

  @Override
public void a(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    read(prot, (DailyClassAttendanceDetailArgs) struct);
  }

/**
 * The bits must be tested in the same order the writer emitted values. Fields whose bit is clear
 * are left untouched.
 */
public void read(org.apache.b.b.g prot, DailyClassAttendanceDetailArgs struct) throws org.apache.b.f {
    org.apache.b.b.l iprot = (org.apache.b.b.l) prot;
    BitSet incoming = iprot.a(3);
    if (incoming.get(0)) {
      struct.dbinfoid = iprot.w();
      struct.setDbinfoidIsSet(true);
    }
    if (incoming.get(1)) {
      struct.classid = iprot.w();
      struct.setClassidIsSet(true);
    }
    if (incoming.get(2)) {
      struct.searchdate = iprot.w();
      struct.setSearchdateIsSet(true);
    }
  }

  @Override
public void b(org.apache.b.b.g prot, org.apache.b.c_2 struct) throws org.apache.b.f {
    write(prot, (DailyClassAttendanceDetailArgs) struct);
  }
}
