/*
 * Supplies UploadAnnounceNewResult with a new tuple-scheme instance on each getScheme call.
 */
package com.daldaro.woosay.rpc;

class UploadAnnounceNewResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public UploadAnnounceNewResultTupleScheme getTupleScheme() {
    return new UploadAnnounceNewResultTupleScheme();
  }

  @Override
  public org.apache.thrift.scheme.IScheme getScheme() {
    return getTupleScheme();
  }
}
