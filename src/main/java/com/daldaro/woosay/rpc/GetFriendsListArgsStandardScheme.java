/*
 * Reads and writes GetFriendsListArgs as tagged fields, each with a header giving id and type,
 * closed by a stop marker. The generic read and write cast the TBase argument and pass it to
 * readStruct or writeStruct, which use the descriptors declared on GetFriendsListArgs.
 */
package com.daldaro.woosay.rpc;

class GetFriendsListArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme
{
  public void readStruct(org.apache.thrift.protocol.TProtocol iprot, GetFriendsListArgs struct)
    throws org.apache.thrift.TException
  {
    iprot.readStructBegin();
    // The loop ends only when schemeField.type is 0, and the case labels are the field ids. A wrong
    // type code or an unknown id goes to org.apache.thrift.protocol.TProtocolUtil.skip, and that field keeps its previous
    // value.
    while (true) {
      org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
      if (schemeField.type == 0) {
        break;
      }
      // Ids map as 1 to userstyle, 2 to userid and 3 to dbinfoid, the same ids the writer takes
      // from the FIELD_DESC constants.
      switch (schemeField.id) {
      case 1:
        if (schemeField.type != 11) {
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          break;
        }
        struct.userstyle = iprot.readString();
        struct.setUserstyleIsSet(true); break;
      case 2:
        if (schemeField.type != 11) {
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          break;
        }
        struct.userid = iprot.readString();
        struct.setUseridIsSet(true); break;
      case 3:
        if (schemeField.type != 11) {
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          break;
        }
        struct.dbinfoid = iprot.readString();
        struct.setDbinfoidIsSet(true); break;
      default:
        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }

      // Closes each field header, including those of skipped fields.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // Runs after the stop marker. It checks nothing, so absent fields pass.
    struct.validate();
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase base)
    throws org.apache.thrift.TException
  {
    readStruct(iprot, (GetFriendsListArgs) base);
  }

  public void writeStruct(org.apache.thrift.protocol.TProtocol oprot, GetFriendsListArgs struct)
    throws org.apache.thrift.TException
  {
    struct.validate();

    // Each null field below is left out entirely, so a reader sees it as absent. Present fields go
    // out in the order userstyle, userid, dbinfoid.
    oprot.writeStructBegin(GetFriendsListArgs.STRUCT_DESC);
    if (struct.userstyle != null) {
      oprot.writeFieldBegin(GetFriendsListArgs.USERSTYLE_FIELD_DESC);
      oprot.writeString(struct.userstyle);
      oprot.writeFieldEnd();
    }
    if (struct.userid != null) {
      oprot.writeFieldBegin(GetFriendsListArgs.USERID_FIELD_DESC);
      oprot.writeString(struct.userid);
      oprot.writeFieldEnd();
    }
    if (struct.dbinfoid != null) {
      oprot.writeFieldBegin(GetFriendsListArgs.DBINFOID_FIELD_DESC);
      oprot.writeString(struct.dbinfoid);
      oprot.writeFieldEnd();
    }
    // The stop marker is written even when no field was, and it is what ends the reader's loop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase base)
    throws org.apache.thrift.TException
  {
    writeStruct(oprot, (GetFriendsListArgs) base);
  }
}
