/*
 * Reads and writes a month-data result as a tagged Thrift struct, where every field carries its
 * own id and type. The reader loops until the stop marker and picks fields by id. The writer emits
 * the non-null success string, if any, followed by the stop marker. The TBase overloads only cast
 * and forward to the typed methods, so passing another struct type fails with ClassCastException.
 */
package com.daldaro.woosay.rpc;

class GetSchoolMonthDataResultStandardScheme extends org.apache.thrift.scheme.StandardScheme {
public void read(org.apache.thrift.protocol.TProtocol iprot, GetSchoolMonthDataResult struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField schemeField; iprot.readStructBegin();
    // Fields are handled one at a time in whatever order they arrive. Id 0 with string type 11
    // fills success; any other id, or id 0 with another type, is skipped so the stream stays
    // aligned.
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      // Type 0 is the stop marker that write emits last, so it ends the loop.
      if (schemeField.type == 0) { 
        break;
      }
      switch (schemeField.id)
      {
        case 0: // SUCCESS
          if (schemeField.type == 11) {
            struct.success = iprot.readString();
            struct.setSuccessIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // validate runs only after the whole struct has been consumed.
    struct.validate();
  }

  @Override
public void read(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    read(iprot, (GetSchoolMonthDataResult) struct);
  }

public void write(org.apache.thrift.protocol.TProtocol oprot, GetSchoolMonthDataResult struct) throws org.apache.thrift.TException {
    struct.validate();

    oprot.writeStructBegin(GetSchoolMonthDataResult.STRUCT_DESC);
    // A null success writes no field at all, so a reader leaves success unset.
    if (struct.success != null) {
      oprot.writeFieldBegin(GetSchoolMonthDataResult.SUCCESS_FIELD_DESC);
      oprot.writeString(struct.success);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
public void write(org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.TBase struct) throws org.apache.thrift.TException {
    write(oprot, (GetSchoolMonthDataResult) struct);
  }

}
