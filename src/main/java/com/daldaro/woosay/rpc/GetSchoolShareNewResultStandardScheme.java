package com.daldaro.woosay.rpc;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

/**
 * Field-tagged encoding for GetSchoolShareNewResult, keyed by field id and type.
 */
class GetSchoolShareNewResultStandardScheme extends StandardScheme
{
    public void read(TProtocol paramTProtocol, GetSchoolShareNewResult paramGetSchoolShareNewResult)
        throws TException
    {
        paramTProtocol.readStructBegin();
        // Reads fields until a STOP (type 0). Fields not seen keep whatever value they already
        // had.
        while (true)
        {
            TField localTField = paramTProtocol.readFieldBegin();
            if (localTField.type == 0)
            {
                paramTProtocol.readStructEnd();
                paramGetSchoolShareNewResult.validate();
                return;
            }
            switch (localTField.id)
            {
            case 0:
                // Id 0 is accepted only as a string (type 11). Any other type, or any unknown id,
                // is skipped by its declared type, so extra fields from a peer do not stop
                // parsing.
                if (localTField.type == 11)
                {
                    paramGetSchoolShareNewResult.success = paramTProtocol.readString();
                    paramGetSchoolShareNewResult.setSuccessIsSet(true);
                }
                else
                {
                    TProtocolUtil.skip(paramTProtocol, localTField.type);
                }
                break;
            default:
                TProtocolUtil.skip(paramTProtocol, localTField.type);
                break;
            }
            paramTProtocol.readFieldEnd();
        }
    }

    @Override
    public void read(TProtocol paramTProtocol, TBase paramTBase)
        throws TException
    {
        read(paramTProtocol, (GetSchoolShareNewResult)paramTBase);
    }

    public void write(TProtocol paramTProtocol, GetSchoolShareNewResult paramGetSchoolShareNewResult)
        throws TException
    {
        paramGetSchoolShareNewResult.validate();
        paramTProtocol.writeStructBegin(GetSchoolShareNewResult.STRUCT_DESC);
        // An unset success is left out entirely. writeFieldStop must always follow, since it ends
        // the reader's loop.
        if (paramGetSchoolShareNewResult.success != null)
        {
            paramTProtocol.writeFieldBegin(GetSchoolShareNewResult.SUCCESS_FIELD_DESC);
            paramTProtocol.writeString(paramGetSchoolShareNewResult.success);
            paramTProtocol.writeFieldEnd();
        }
        paramTProtocol.writeFieldStop();
        paramTProtocol.writeStructEnd();
    }

    @Override
    public void write(TProtocol paramTProtocol, TBase paramTBase)
        throws TException
    {
        write(paramTProtocol, (GetSchoolShareNewResult)paramTBase);
    }
}
