/*
 * Reads and writes the argument struct in Thrift's standard form, where each value follows a
 * header giving its type and id. The reader loops over headers until the stop marker, so fields
 * may arrive in any order, and unknown or mistyped fields are skipped instead of failing. The
 * writer emits only non-null fields and ends with a stop marker. validate runs on the struct after
 * the read loop and before any output is written.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class SchoolNewsSaygoodArgsStandardScheme extends StandardScheme {

    @Override
    public void write(TProtocol oprot, TBase struct) throws TException {
        writeFields(oprot, (SchoolNewsSaygoodArgs) struct);
    }

    @Override
    public void read(TProtocol iprot, TBase struct) throws TException {
        readFields(iprot, (SchoolNewsSaygoodArgs) struct);
    }

    public void readFields(TProtocol iprot, SchoolNewsSaygoodArgs struct) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker that ends the field list.
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 1:
                    // An id-1 field that is not of string type 11 is skipped whole, which keeps
                    // the stream aligned for the next header.
                    if (schemeField.type != 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.dbinfoid = iprot.readString();
                        struct.setDbinfoidIsSet(true);
                        break;
                    }
                case 2:
                    if (schemeField.type != 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.newsid = iprot.readString();
                        struct.setNewsidIsSet(true);
                        break;
                    }
                case 3:
                    if (schemeField.type != 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.userid = iprot.readString();
                        struct.setUseridIsSet(true);
                        break;
                    }
                // Ids outside 1 to 3 are skipped using the header's type, again keeping the stream
                // aligned.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        // Fields absent from the stream keep whatever value the struct held before reading.
        iprot.readStructEnd();
        struct.validate();
    }

    public void writeFields(TProtocol oprot, SchoolNewsSaygoodArgs struct) throws TException {
        struct.validate();
        oprot.writeStructBegin(SchoolNewsSaygoodArgs.STRUCT_DESC);
        // Null fields are left out entirely, and a reader then sees them as unset.
        if (struct.dbinfoid != null) {
            oprot.writeFieldBegin(SchoolNewsSaygoodArgs.DBINFOID_FIELD_DESC);
            oprot.writeString(struct.dbinfoid);
            oprot.writeFieldEnd();
        }
        if (struct.newsid != null) {
            oprot.writeFieldBegin(SchoolNewsSaygoodArgs.NEWSID_FIELD_DESC);
            oprot.writeString(struct.newsid);
            oprot.writeFieldEnd();
        }
        if (struct.userid != null) {
            oprot.writeFieldBegin(SchoolNewsSaygoodArgs.USERID_FIELD_DESC);
            oprot.writeString(struct.userid);
            oprot.writeFieldEnd();
        }
        // Writes the stop marker that the reader's loop waits for.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

}
