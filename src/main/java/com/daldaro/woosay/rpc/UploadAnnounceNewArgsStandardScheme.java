/*
 * Reads and writes UploadAnnounceNewArgs in Thrift's standard tagged encoding. The reader accepts
 * fields in any order and keeps a value only when its id and type match; the writer emits the
 * non-null fields in id order and closes with a field stop.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class UploadAnnounceNewArgsStandardScheme extends StandardScheme<UploadAnnounceNewArgs> {

	@Override
	public void read(TProtocol iprot,
			UploadAnnounceNewArgs struct) throws TException {
		iprot.readStructBegin();
		while (true) {
			TField schemeField = iprot.readFieldBegin();
			// type 0 marks the field stop
			if (schemeField.type == 0) {
				break;
			}
			// Ids 1 to 5 map to orgid, dbinfoid, title, contant and userid, each only when the
			// type is 11 (string). A wrong type is skipped rather than read, and a repeated id
			// overwrites the earlier value.
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 11) {
					struct.orgid = iprot.readString();
					struct.setOrgidIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 11) {
					struct.dbinfoid = iprot.readString();
					struct.setDbinfoidIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 3:
				if (schemeField.type == 11) {
					struct.title = iprot.readString();
					struct.setTitleIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 4:
				if (schemeField.type == 11) {
					struct.contant = iprot.readString();
					struct.setContantIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 5:
				if (schemeField.type == 11) {
					struct.userid = iprot.readString();
					struct.setUseridIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			// Unknown ids are skipped by type, so data from a sender with extra fields still
			// parses.
			default:
				TProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		// Runs after the stop marker and checks nothing, so missing fields stay null.
		struct.validate();
	}

	@Override
	public void write(TProtocol oprot,
			UploadAnnounceNewArgs struct) throws TException {
		struct.validate();

		oprot.writeStructBegin(UploadAnnounceNewArgs.STRUCT_DESC);
		// Null fields are omitted, so a reader leaves them null and presence survives the round
		// trip.
		if (struct.orgid != null) {
			oprot.writeFieldBegin(UploadAnnounceNewArgs.ORGID_FIELD_DESC);
			oprot.writeString(struct.orgid);
			oprot.writeFieldEnd();
		}
		if (struct.dbinfoid != null) {
			oprot.writeFieldBegin(UploadAnnounceNewArgs.DBINFOID_FIELD_DESC);
			oprot.writeString(struct.dbinfoid);
			oprot.writeFieldEnd();
		}
		if (struct.title != null) {
			oprot.writeFieldBegin(UploadAnnounceNewArgs.TITLE_FIELD_DESC);
			oprot.writeString(struct.title);
			oprot.writeFieldEnd();
		}
		if (struct.contant != null) {
			oprot.writeFieldBegin(UploadAnnounceNewArgs.CONTANT_FIELD_DESC);
			oprot.writeString(struct.contant);
			oprot.writeFieldEnd();
		}
		if (struct.userid != null) {
			oprot.writeFieldBegin(UploadAnnounceNewArgs.USERID_FIELD_DESC);
			oprot.writeString(struct.userid);
			oprot.writeFieldEnd();
		}
		// The stop marker is what ends the reader's loop; without it, the reader would take the
		// next bytes as another field header.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}
