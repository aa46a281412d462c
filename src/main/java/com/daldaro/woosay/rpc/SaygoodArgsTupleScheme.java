/*
 * Encodes the saygood arguments for tuple protocols as a four-bit presence set followed by the
 * strings that are present, in field order. No ids or types go on the wire, so write and read must
 * use the same bit positions, width and order.
 */
package com.daldaro.woosay.rpc;

import java.util.BitSet;

class SaygoodArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme {

	public void write(org.apache.thrift.protocol.TProtocol prot, SaygoodArgs struct) throws org.apache.thrift.TException {
		// The cast throws ClassCastException if the protocol is not a tuple protocol.
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// the bit set tells the reader which optional fields follow
		BitSet optionals = new BitSet();
		if ( struct.isSetShareid() ) {
			optionals.set(0);
		}

		if ( struct.isSetUserid() ) {
			optionals.set(1);
		}

		if ( struct.isSetUsername() ) {
			optionals.set(2);
		}

		if ( struct.isSetDbinfoid() ) {
			optionals.set(3);
		}

		// Example: with userid and dbinfoid set the bits are {1, 3}, and exactly those two strings
		// follow, userid first.
		oprot.writeBitSet(optionals, 4);
		if ( struct.isSetShareid() ) {
			oprot.writeString(struct.shareid);
		}

		if ( struct.isSetUserid() ) {
			oprot.writeString(struct.userid);
		}

		if ( struct.isSetUsername() ) {
			oprot.writeString(struct.username);
		}

		if ( struct.isSetDbinfoid() ) {
			oprot.writeString(struct.dbinfoid);
		}

	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		this.read(prot, (SaygoodArgs) struct);
	}

	public void read(org.apache.thrift.protocol.TProtocol prot, SaygoodArgs struct) throws org.apache.thrift.TException {
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// Width 4 must match the writer; bits 0 to 3 stand for shareid, userid, username and
		// dbinfoid and are read in that order.
		BitSet incoming = iprot.readBitSet(4);
		if ( incoming.get(0) ) {
			struct.shareid = iprot.readString();
			struct.setShareidIsSet(true);
		}

		if ( incoming.get(1) ) {
			struct.userid = iprot.readString();
			struct.setUseridIsSet(true);
		}

		if ( incoming.get(2) ) {
			struct.username = iprot.readString();
			struct.setUsernameIsSet(true);
		}

		if ( incoming.get(3) ) {
			struct.dbinfoid = iprot.readString();
			struct.setDbinfoidIsSet(true);
		}

	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		this.write(prot, (SaygoodArgs) struct);
	}
}
