package com.daldaro.woosay.rpc;

import java.util.BitSet;

import org.apache.b.c_2;
import org.apache.b.f;
import org.apache.b.b.g;
import org.apache.b.b.l;
import org.apache.b.c.d;

class ResponseScheme extends d {

	public void read(g prot, DailyClassTemperatureDetailArgs struct)
			throws f {
		l iprot = (l) prot;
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

	public void write(g prot, DailyClassTemperatureDetailArgs struct)
			throws f {
		l oprot = (l) prot;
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
	public void a(g prot, c_2 struct) throws f {
		read(prot, (DailyClassTemperatureDetailArgs) struct);
	}

	@Override
	public void b(g prot, c_2 struct) throws f {
		write(prot, (DailyClassTemperatureDetailArgs) struct);
	}
 
}
