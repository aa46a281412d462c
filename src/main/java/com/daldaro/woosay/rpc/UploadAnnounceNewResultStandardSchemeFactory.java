/*
 * Supplies UploadAnnounceNewResult with a new standard-scheme instance on each getScheme call.
 */
package com.daldaro.woosay.rpc;

class UploadAnnounceNewResultStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public UploadAnnounceNewResultStandardScheme getStandardScheme() {
    return new UploadAnnounceNewResultStandardScheme();
  }

  @Override
  public org.apache.thrift.scheme.IScheme getScheme() {
    return getStandardScheme();
  }
}
