/*
 * Reads and writes the saygood arguments as a tagged Thrift struct, where each present field is
 * sent as a header (id and type) plus a string, and a stop marker ends the struct. Reading loops
 * over headers until the stop and matches each by id, so fields may arrive in any order.
 */
package com.daldaro.woosay.rpc;

class SaygoodArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme {

	public void read(org.apache.thrift.protocol.TProtocol iprot, SaygoodArgs struct) throws org.apache.thrift.TException {
		iprot.readStructBegin();

		while ( true ) {
			org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
			// a field of type 0 marks the end of the struct
			if ( schemeField.type == 0 ) {
				iprot.readStructEnd();
				// validate runs only once the stop marker is read, after every field in the stream
				// has been handled.
				struct.validate();
				return;
			}

			// Ids 1 to 4 map to shareid, userid, username and dbinfoid; a known id with a type
			// other than 11 (string) is skipped like an unknown id, leaving that field as it was.
			switch (schemeField.id) {
				case 1:
					if ( schemeField.type == 11 ) {
						struct.shareid = iprot.readString();
						struct.setShareidIsSet(true);
					}
					else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2:
					if ( schemeField.type == 11 ) {
						struct.userid = iprot.readString();
						struct.setUseridIsSet(true);
					}
					else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 3:
					if ( schemeField.type == 11 ) {
						struct.username = iprot.readString();
						struct.setUsernameIsSet(true);
					}
					else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4:
					if ( schemeField.type == 11 ) {
						struct.dbinfoid = iprot.readString();
						struct.setDbinfoidIsSet(true);
					}
					else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				default:
					// Unknown ids are consumed with TProtocolUtil.skip so the stream stays aligned
					// for the next header.
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
			}

			iprot.readFieldEnd();
		}
	}

	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		this.read(iprot, (SaygoodArgs) struct);
	}

	public void write(org.apache.thrift.protocol.TProtocol oprot, SaygoodArgs struct) throws org.apache.thrift.TException {
		struct.validate();
		oprot.writeStructBegin(SaygoodArgs.ARGS_STRUCT_DESC);
		// Null fields are not written at all, so a reader sees them as unset; fields go out in id
		// order 1 to 4.
		if ( struct.shareid != null ) {
			oprot.writeFieldBegin(SaygoodArgs.SHAREID_FIELD_DESC);
			oprot.writeString(struct.shareid);
			oprot.writeFieldEnd();
		}

		if ( struct.userid != null ) {
			oprot.writeFieldBegin(SaygoodArgs.USERID_FIELD_DESC);
			oprot.writeString(struct.userid);
			oprot.writeFieldEnd();
		}

		if ( struct.username != null ) {
			oprot.writeFieldBegin(SaygoodArgs.USERNAME_FIELD_DESC);
			oprot.writeString(struct.username);
			oprot.writeFieldEnd();
		}

		if ( struct.dbinfoid != null ) {
			oprot.writeFieldBegin(SaygoodArgs.DBINFOID_FIELD_DESC);
			oprot.writeString(struct.dbinfoid);
			oprot.writeFieldEnd();
		}

		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
		this.write(oprot, (SaygoodArgs) struct);
	}
}
