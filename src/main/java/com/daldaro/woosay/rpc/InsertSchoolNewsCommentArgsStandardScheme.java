package com.daldaro.woosay.rpc;

class InsertSchoolNewsCommentArgsStandardScheme extends org.apache.b.c.c_2
{

	/**
	 * Starts from the struct as given, so fields absent from the input keep their earlier values
	 * instead of being cleared.
	 */
	public void readStruct(org.apache.b.b.g protocol, InsertSchoolNewsCommentArgs struct)
	    throws org.apache.b.f
	{
	    protocol.g();
	    while(true)
	    {
	        org.apache.b.b.c_2 field = protocol.i();
	        // a field of type 0 marks the end of the struct
	        if(field.b == 0)
	        {
	            protocol.h();
	            struct.validate();
	            return;
	        }
	        // Case labels must equal the ids in the InsertSchoolNewsCommentArgs *_FIELD_DESC
	        // constants, since writeStruct emits those ids.
	        switch(field.c)
	        {
	        case 1:
	            // Tag 11 is the only tag stored into these String fields. Any other tag is passed
	            // to org.apache.b.b.i.a, and the field stays as it was.
	            if(field.b == 11)
	            {
	                // If the same id arrives twice, the later value replaces the earlier one.
	                struct.dbinfoid = protocol.w();
	                struct.setDbinfoidIsSet(true);
	            } else
	            {
	                org.apache.b.b.i.a(protocol, field.b);
	            }
	            break;

	        case 2:
	            if(field.b == 11)
	            {
	                struct.newsid = protocol.w();
	                struct.setNewsidIsSet(true);
	            } else
	            {
	                org.apache.b.b.i.a(protocol, field.b);
	            }
	            break;

	        case 3:
	            if(field.b == 11)
	            {
	                struct.commentcontant = protocol.w();
	                struct.setCommentcontantIsSet(true);
	            } else
	            {
	                org.apache.b.b.i.a(protocol, field.b);
	            }
	            break;

	        case 4:
	            if(field.b == 11)
	            {
	                struct.useredid = protocol.w();
	                struct.setUseredidIsSet(true);
	            } else
	            {
	                org.apache.b.b.i.a(protocol, field.b);
	            }
	            break;

	        case 5:
	            if(field.b == 11)
	            {
	                struct.userid = protocol.w();
	                struct.setUseridIsSet(true);
	            } else
	            {
	                org.apache.b.b.i.a(protocol, field.b);
	            }
	            break;

	        case 6:
	            if(field.b == 11)
	            {
	                struct.commentid = protocol.w();
	                struct.setCommentidIsSet(true);
	            } else
	            {
	                org.apache.b.b.i.a(protocol, field.b);
	            }
	            break;

	        case 7:
	            if(field.b == 11)
	            {
	                struct.userstyle = protocol.w();
	                struct.setUserstyleIsSet(true);
	            } else
	            {
	                org.apache.b.b.i.a(protocol, field.b);
	            }
	            break;

	        // Ids outside 1 to 7 take the same path as a wrong tag, and the loop goes on to the
	        // next field.
	        default:
	            org.apache.b.b.i.a(protocol, field.b);
	            break;
	        }
	        // Runs after every field, matched or not, before the next protocol.i() call.
	        protocol.j();
	    }
	}

	@Override
	public void a(org.apache.b.b.g protocol, org.apache.b.c_2 struct)
	    throws org.apache.b.f
	{
	    readStruct(protocol, (InsertSchoolNewsCommentArgs)struct);
	}

	/**
	 * Fields are written in id order 1 to 7, and only the non-null ones. A null field is absent on
	 * the wire and stays unset after reading, while an empty string is written.
	 */
	public void writeStruct(org.apache.b.b.g protocol, InsertSchoolNewsCommentArgs struct)
	        throws org.apache.b.f
	    {
	        struct.validate();
	        protocol.a(InsertSchoolNewsCommentArgs.STRUCT_DESC);
	        if(struct.dbinfoid != null)
	        {
	            protocol.a(InsertSchoolNewsCommentArgs.DBINFOID_FIELD_DESC);
	            protocol.a(struct.dbinfoid);
	            protocol.c();
	        }
	        if(struct.newsid != null)
	        {
	            protocol.a(InsertSchoolNewsCommentArgs.NEWSID_FIELD_DESC);
	            protocol.a(struct.newsid);
	            protocol.c();
	        }
	        if(struct.commentcontant != null)
	        {
	            protocol.a(InsertSchoolNewsCommentArgs.COMMENTCONTANT_FIELD_DESC);
	            protocol.a(struct.commentcontant);
	            protocol.c();
	        }
	        if(struct.useredid != null)
	        {
	            protocol.a(InsertSchoolNewsCommentArgs.USEREDID_FIELD_DESC);
	            protocol.a(struct.useredid);
	            protocol.c();
	        }
	        if(struct.userid != null)
	        {
	            protocol.a(InsertSchoolNewsCommentArgs.USERID_FIELD_DESC);
	            protocol.a(struct.userid);
	            protocol.c();
	        }
	        if(struct.commentid != null)
	        {
	            protocol.a(InsertSchoolNewsCommentArgs.COMMENTID_FIELD_DESC);
	            protocol.a(struct.commentid);
	            protocol.c();
	        }
	        if(struct.userstyle != null)
	        {
	            protocol.a(InsertSchoolNewsCommentArgs.USERSTYLE_FIELD_DESC);
	            protocol.a(struct.userstyle);
	            protocol.c();
	        }

	        // protocol.d() and then protocol.b() always run, even when every field is null and
	        // nothing was written.
	        protocol.d();
	        protocol.b();
	    }

	@Override
	public void b(org.apache.b.b.g protocol, org.apache.b.c_2 struct)
	    throws org.apache.b.f
	{
	    writeStruct(protocol, (InsertSchoolNewsCommentArgs)struct);
	}

}
