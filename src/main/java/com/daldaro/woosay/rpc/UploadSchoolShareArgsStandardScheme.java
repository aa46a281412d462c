/*
 * Encodes and decodes UploadSchoolShareArgs in Thrift's standard field-tagged format, where each
 * value travels with its field id and type code. readStruct loops over field headers until the
 * stop marker and routes each id to its field. It skips unknown ids and values of an unexpected
 * type, so such fields are dropped instead of breaking the stream. writeStruct emits only the
 * non-null fields in id order, using the descriptors on the args class, then ends with a stop
 * marker.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class UploadSchoolShareArgsStandardScheme
  extends StandardScheme
{
  /**
   * Values are assigned straight into the given object, so any field missing from the input keeps
   * its previous value.
   */
  public void readStruct(TProtocol iprot, UploadSchoolShareArgs struct)
    throws TException
  {
    iprot.readStructBegin();
    for (;;)
    {
      TField schemeField = iprot.readFieldBegin();
      // Type 0 is the stop marker the writer emits after the last field. It ends the loop without
      // a matching readFieldEnd.
      if (schemeField.type == 0) {
          break;
      }
      // Case labels 1 to 11 match the field ids in the descriptors on UploadSchoolShareArgs, and
      // each case reads one string.
      switch (schemeField.id)
      {
      case 1: 
        // Only type 11, the string type, is accepted. Any other type is skipped by its declared
        // type, so the stream stays aligned for the next header.
        if (schemeField.type == 11)
        {
          struct.title = iprot.readString();
          // Passing true has no effect; presence follows from the non-null value just read.
          struct.setTitleIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 2: 
        if (schemeField.type == 11)
        {
          struct.userName = iprot.readString();
          struct.setUserNameIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 3: 
        if (schemeField.type == 11)
        {
          struct.shareContent = iprot.readString();
          struct.setShareContentIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 4: 
        if (schemeField.type == 11)
        {
          struct.moveUrl = iprot.readString();
          struct.setMoveUrlIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 5: 
        if (schemeField.type == 11)
        {
          struct.sharetId = iprot.readString();
          struct.setSharetIdIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 6: 
        if (schemeField.type == 11)
        {
          struct.userid = iprot.readString();
          struct.setUseridIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 7: 
        if (schemeField.type == 11)
        {
          struct.classid = iprot.readString();
          struct.setClassidIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 8: 
        if (schemeField.type == 11)
        {
          struct.picture = iprot.readString();
          struct.setPictureIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 9: 
        if (schemeField.type == 11)
        {
          struct.orgid = iprot.readString();
          struct.setOrgidIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 10: 
        if (schemeField.type == 11)
        {
          struct.suffix = iprot.readString();
          struct.setSuffixIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 11: 
        if (schemeField.type == 11)
        {
          struct.dbinfoid = iprot.readString();
          struct.setDbinfoidIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      // Unknown ids are skipped by their declared type, so input with extra field ids still
      // decodes.
      default: 
        TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // Validation runs only after the whole struct is consumed, so the protocol is already past it
    // if validation throws.
    struct.validate();
  }

  @Override
  public void read(TProtocol iprot, TBase struct)
    throws TException
  {
    readStruct(iprot, (UploadSchoolShareArgs)struct);
  }
  
  public void writeStruct(TProtocol oprot, UploadSchoolShareArgs struct)
    throws TException
  {
    // Validation happens before anything is written, so a failure leaves no partial struct in the
    // output.
    struct.validate();
    
    oprot.writeStructBegin(UploadSchoolShareArgs.STRUCT_DESC);
    // Null fields are omitted entirely rather than written as empty, and the reader then leaves
    // them unset.
    if (struct.title != null)
    {
      oprot.writeFieldBegin(UploadSchoolShareArgs.TITLE_FIELD_DESC);
      oprot.writeString(struct.title);
      oprot.writeFieldEnd();
    }
    if (struct.userName != null)
    {
      oprot.writeFieldBegin(UploadSchoolShareArgs.USER_NAME_FIELD_DESC);
      oprot.writeString(struct.userName);
      oprot.writeFieldEnd();
    }
    if (struct.shareContent != null)
    {
      oprot.writeFieldBegin(UploadSchoolShareArgs.SHARE_CONTENT_FIELD_DESC);
      oprot.writeString(struct.shareContent);
      oprot.writeFieldEnd();
    }
    if (struct.moveUrl != null)
    {
      oprot.writeFieldBegin(UploadSchoolShareArgs.MOVE_URL_FIELD_DESC);
      oprot.writeString(struct.moveUrl);
      oprot.writeFieldEnd();
    }
    if (struct.sharetId != null)
    {
      oprot.writeFieldBegin(UploadSchoolShareArgs.SHARET_ID_FIELD_DESC);
      oprot.writeString(struct.sharetId);
      oprot.writeFieldEnd();
    }
    if (struct.userid != null)
    {
      oprot.writeFieldBegin(UploadSchoolShareArgs.USERID_FIELD_DESC);
      oprot.writeString(struct.userid);
      oprot.writeFieldEnd();
    }
    if (struct.classid != null)
    {
      oprot.writeFieldBegin(UploadSchoolShareArgs.CLASSID_FIELD_DESC);
      oprot.writeString(struct.classid);
      oprot.writeFieldEnd();
    }
    if (struct.picture != null)
    {
      oprot.writeFieldBegin(UploadSchoolShareArgs.PICTURE_FIELD_DESC);
      oprot.writeString(struct.picture);
      oprot.writeFieldEnd();
    }
    if (struct.orgid != null)
    {
      oprot.writeFieldBegin(UploadSchoolShareArgs.ORGID_FIELD_DESC);
      oprot.writeString(struct.orgid);
      oprot.writeFieldEnd();
    }
    if (struct.suffix != null)
    {
      oprot.writeFieldBegin(UploadSchoolShareArgs.SUFFIX_FIELD_DESC);
      oprot.writeString(struct.suffix);
      oprot.writeFieldEnd();
    }
    if (struct.dbinfoid != null)
    {
      oprot.writeFieldBegin(UploadSchoolShareArgs.DBINFOID_FIELD_DESC);
      oprot.writeString(struct.dbinfoid);
      oprot.writeFieldEnd();
    }
    // The stop marker is what ends the reader's loop. Without it, the reader would parse the
    // following bytes as another field header.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void write(TProtocol oprot, TBase struct)
    throws TException
  {
    writeStruct(oprot, (UploadSchoolShareArgs)struct);
  }
}
