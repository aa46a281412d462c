/*
 * Encodes and decodes UploadAnnounceNewResult as tagged fields, each with an id and type header,
 * with a stop marker closing the struct. The reader loops over headers until the stop, and the
 * writer always emits that stop so the loop ends.
 */
package com.daldaro.woosay.rpc;

class UploadAnnounceNewResultStandardScheme extends org.apache.thrift.scheme.StandardScheme<UploadAnnounceNewResult> {

  /**
   * The struct is not cleared first. success keeps its old value unless id 0 arrives as a string,
   * and a repeated id 0 leaves the last value read.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot, UploadAnnounceNewResult struct) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField schemeField;
    iprot.readStructBegin();
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (schemeField.type == 0) { 
        break;
      }
      switch (schemeField.id)
      {
        case 0: // SUCCESS
          // type 11 is a string
          if (schemeField.type == 11) {
            struct.success = iprot.readString();
            struct.setSuccessIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          // Unknown ids are skipped by their declared type, so extra fields from a peer do not
          // stop decoding.
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    struct.validate();
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot, UploadAnnounceNewResult struct) throws org.apache.thrift.TException {
    struct.validate();

    oprot.writeStructBegin(UploadAnnounceNewResult.STRUCT_DESC);
    if (struct.success != null) {
      oprot.writeFieldBegin(UploadAnnounceNewResult.SUCCESS_FIELD_DESC);
      oprot.writeString(struct.success);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
