package com.daldaro.woosay.rpc;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

/**
 * Field-tagged encoding for GetScoreListContantArgs. Fields may arrive in any order, since each
 * one is dispatched by id.
 */
class GetScoreListContantArgsStandardScheme extends StandardScheme
{
    public void read(TProtocol paramTProtocol, GetScoreListContantArgs paramGetScoreListContantArgs)
        throws TException
    {
        paramTProtocol.readStructBegin();
        // The loop ends only at a STOP field (type 0), and validate runs after the struct end.
        // Fields that never arrive keep their previous values.
        while (true)
        {
            TField localTField = paramTProtocol.readFieldBegin();
            if (localTField.type == 0)
            {
                paramTProtocol.readStructEnd();
                paramGetScoreListContantArgs.validate();
                return;
            }
            switch (localTField.id)
            {
            // Unknown ids are skipped by their declared type, so a peer sending extra fields can
            // still be read.
            default:
                TProtocolUtil.skip(paramTProtocol, localTField.type);
                break;
            case 1:
                // A known id carrying a type other than string (11) is skipped, not assigned.
                if (localTField.type == 11)
                {
                    paramGetScoreListContantArgs.studentid = paramTProtocol.readString();
                    paramGetScoreListContantArgs.setStudentidIsSet(true);
                }
                else
                {
                    TProtocolUtil.skip(paramTProtocol, localTField.type);
                }
                break;
            case 2:
                if (localTField.type == 11)
                {
                    paramGetScoreListContantArgs.nameid = paramTProtocol.readString();
                    paramGetScoreListContantArgs.setNameidIsSet(true);
                }
                else
                {
                    TProtocolUtil.skip(paramTProtocol, localTField.type);
                }
                break;
            case 3:
                if (localTField.type == 11)
                {
                    paramGetScoreListContantArgs.dbinfoid = paramTProtocol.readString();
                    paramGetScoreListContantArgs.setDbinfoidIsSet(true);
                }
                else
                {
                    TProtocolUtil.skip(paramTProtocol, localTField.type);
                }
                break;
            }
            paramTProtocol.readFieldEnd();
        }
    }

    @Override
    public void read(TProtocol paramTProtocol, TBase paramTBase)
        throws TException
    {
        read(paramTProtocol, (GetScoreListContantArgs)paramTBase);
    }

    /**
     * validate runs before any bytes are written. Null fields are left out, and the rest go out in
     * id order 1, 2, 3.
     */
    public void write(TProtocol paramTProtocol, GetScoreListContantArgs paramGetScoreListContantArgs)
        throws TException
    {
        paramGetScoreListContantArgs.validate();
        paramTProtocol.writeStructBegin(GetScoreListContantArgs.STRUCT_DESC);
        if (paramGetScoreListContantArgs.studentid != null)
        {
            paramTProtocol.writeFieldBegin(GetScoreListContantArgs.STUDENTID_FIELD_DESC);
            paramTProtocol.writeString(paramGetScoreListContantArgs.studentid);
            paramTProtocol.writeFieldEnd();
        }
        if (paramGetScoreListContantArgs.nameid != null)
        {
            paramTProtocol.writeFieldBegin(GetScoreListContantArgs.NAMEID_FIELD_DESC);
            paramTProtocol.writeString(paramGetScoreListContantArgs.nameid);
            paramTProtocol.writeFieldEnd();
        }
        if (paramGetScoreListContantArgs.dbinfoid != null)
        {
            paramTProtocol.writeFieldBegin(GetScoreListContantArgs.DBINFOID_FIELD_DESC);
            paramTProtocol.writeString(paramGetScoreListContantArgs.dbinfoid);
            paramTProtocol.writeFieldEnd();
        }
        // The STOP marker is what ends the reader's field loop, so it must be written even when
        // every field is null.
        paramTProtocol.writeFieldStop();
        paramTProtocol.writeStructEnd();
    }

    @Override
    public void write(TProtocol paramTProtocol, TBase paramTBase)
        throws TException
    {
        write(paramTProtocol, (GetScoreListContantArgs)paramTBase);
    }
}
