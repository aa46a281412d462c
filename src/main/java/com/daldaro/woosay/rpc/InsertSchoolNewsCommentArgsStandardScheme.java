/*
 * Reads and writes InsertSchoolNewsCommentArgs in Thrift's standard field-by-field form.
 * readStruct loops over incoming fields until the stop marker and dispatches on field ids 1 to 7
 * to store strings into the matching public fields. It skips unknown ids or mismatched types
 * without failing. writeStruct emits each non-null field with its descriptor from
 * InsertSchoolNewsCommentArgs in id order, so null fields are left out of the stream. The two
 * methods work together only because the descriptor ids match the case labels here.
 */
package com.daldaro.woosay.rpc;

class InsertSchoolNewsCommentArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme
{

	public void readStruct(org.apache.thrift.protocol.TProtocol protocol, InsertSchoolNewsCommentArgs struct)
	    throws org.apache.thrift.TException
	{
	    // Fields already set on struct before the call keep their values unless the stream carries
	    // the same id with tag 11, so reading into a reused instance can mix old and new values.
	    protocol.readStructBegin();
	    while(true)
	    {
	        org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
	        // a field of type 0 marks the end of the struct
	        if(field.type == 0)
	        {
	            protocol.readStructEnd();
	            struct.validate();
	            return;
	        }
	        // Ids may arrive in any order and may repeat; a repeated id overwrites the earlier
	        // value, so the last one read wins.
	        switch(field.id)
	        {
	        case 1:
	            // Tag 11 is the only tag stored into these String fields. Any other tag is passed
	            // to org.apache.thrift.protocol.TProtocolUtil.skip, and the field stays as it was.
	            if(field.type == 11)
	            {
	                struct.dbinfoid = protocol.readString();
	                // Calling with true has no effect; presence already follows from the value
	                // just stored.
	                struct.setDbinfoidIsSet(true);
	            } else
	            {
	                org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
	            }
	            break;

	        case 2:
	            if(field.type == 11)
	            {
	                struct.newsid = protocol.readString();
	                struct.setNewsidIsSet(true);
	            } else
	            {
	                org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
	            }
	            break;

	        case 3:
	            if(field.type == 11)
	            {
	                struct.commentcontant = protocol.readString();
	                struct.setCommentcontantIsSet(true);
	            } else
	            {
	                org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
	            }
	            break;

	        case 4:
	            if(field.type == 11)
	            {
	                struct.useredid = protocol.readString();
	                struct.setUseredidIsSet(true);
	            } else
	            {
	                org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
	            }
	            break;

	        case 5:
	            if(field.type == 11)
	            {
	                struct.userid = protocol.readString();
	                struct.setUseridIsSet(true);
	            } else
	            {
	                org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
	            }
	            break;

	        case 6:
	            if(field.type == 11)
	            {
	                struct.commentid = protocol.readString();
	                struct.setCommentidIsSet(true);
	            } else
	            {
	                org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
	            }
	            break;

	        case 7:
	            if(field.type == 11)
	            {
	                struct.userstyle = protocol.readString();
	                struct.setUserstyleIsSet(true);
	            } else
	            {
	                org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
	            }
	            break;

	        // Unknown ids are skipped, so the reader accepts data carrying extra fields.
	        default:
	            org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
	            break;
	        }
	        // Runs after every field, matched or not, before the next protocol.readFieldBegin() call.
	        protocol.readFieldEnd();
	    }
	}

	/**
	 * Casts the generic TBase to InsertSchoolNewsCommentArgs; any other struct type throws
	 * ClassCastException.
	 */
	@Override
	public void read(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct)
	    throws org.apache.thrift.TException
	{
	    readStruct(protocol, (InsertSchoolNewsCommentArgs)struct);
	}

	/**
	 * validate has an empty body, so it adds no check before writing.
	 */
	public void writeStruct(org.apache.thrift.protocol.TProtocol protocol, InsertSchoolNewsCommentArgs struct)
	        throws org.apache.thrift.TException
	    {
	        struct.validate();
	        protocol.writeStructBegin(InsertSchoolNewsCommentArgs.STRUCT_DESC);
	        // The null test matches isSetDbinfoid, so a field cleared with setDbinfoidIsSet(false)
	        // is not written. For example, setting only newsid and userid writes fields 2 and 5,
	        // then the stop marker.
	        if(struct.dbinfoid != null)
	        {
	            protocol.writeFieldBegin(InsertSchoolNewsCommentArgs.DBINFOID_FIELD_DESC);
	            protocol.writeString(struct.dbinfoid);
	            protocol.writeFieldEnd();
	        }
	        if(struct.newsid != null)
	        {
	            protocol.writeFieldBegin(InsertSchoolNewsCommentArgs.NEWSID_FIELD_DESC);
	            protocol.writeString(struct.newsid);
	            protocol.writeFieldEnd();
	        }
	        if(struct.commentcontant != null)
	        {
	            protocol.writeFieldBegin(InsertSchoolNewsCommentArgs.COMMENTCONTANT_FIELD_DESC);
	            protocol.writeString(struct.commentcontant);
	            protocol.writeFieldEnd();
	        }
	        if(struct.useredid != null)
	        {
	            protocol.writeFieldBegin(InsertSchoolNewsCommentArgs.USEREDID_FIELD_DESC);
	            protocol.writeString(struct.useredid);
	            protocol.writeFieldEnd();
	        }
	        if(struct.userid != null)
	        {
	            protocol.writeFieldBegin(InsertSchoolNewsCommentArgs.USERID_FIELD_DESC);
	            protocol.writeString(struct.userid);
	            protocol.writeFieldEnd();
	        }
	        if(struct.commentid != null)
	        {
	            protocol.writeFieldBegin(InsertSchoolNewsCommentArgs.COMMENTID_FIELD_DESC);
	            protocol.writeString(struct.commentid);
	            protocol.writeFieldEnd();
	        }
	        if(struct.userstyle != null)
	        {
	            protocol.writeFieldBegin(InsertSchoolNewsCommentArgs.USERSTYLE_FIELD_DESC);
	            protocol.writeString(struct.userstyle);
	            protocol.writeFieldEnd();
	        }

	        // protocol.writeFieldStop() and then protocol.writeStructEnd() always run, even when every field is null and
	        // nothing was written.
	        protocol.writeFieldStop();
	        protocol.writeStructEnd();
	    }

	/**
	 * Delegates to writeStruct with the same cast as read.
	 */
	@Override
	public void write(org.apache.thrift.protocol.TProtocol protocol, org.apache.thrift.TBase struct)
	    throws org.apache.thrift.TException
	{
	    writeStruct(protocol, (InsertSchoolNewsCommentArgs)struct);
	}

}
