/*
 * Serializes DailyClassTemperatureDetailResult in Thrift's standard field-tagged form. The struct
 * has a single string field with id 0. read walks field headers until the stop marker, keeps only
 * field 0 when it carries a string, and skips every other field, so data from a differing schema
 * still parses; it then validates. write validates first and emits the field only when it is
 * non-null, then a stop marker.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class ClearCacheTask extends StandardScheme<DailyClassTemperatureDetailResult> {

    ClearCacheTask() {
    }

    @Override
    public void read(TProtocol iprot, DailyClassTemperatureDetailResult struct) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker, which closes the struct's field list.
            if (schemeField.type == (byte) 0) {
                break;
            }
            switch (schemeField.id) {
                case (short) 0:
                    // Field 0 with a type other than string (11) is skipped rather than read, so
                    // the stream position stays correct.
                    if (schemeField.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.success = iprot.readString();
                        struct.setSuccessIsSet(true);
                        break;
                    }
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        struct.validate();
    }

    @Override
    public void write(TProtocol oprot, DailyClassTemperatureDetailResult struct) throws TException {
        struct.validate();
        oprot.writeStructBegin(DailyClassTemperatureDetailResult.STRUCT_DESC);
        // A null success writes no field at all, so a reader leaves its set flag false.
        if (struct.success != null) {
            oprot.writeFieldBegin(DailyClassTemperatureDetailResult.SUCCESS_FIELD_DESC);
            oprot.writeString(struct.success);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
