/*
 * Builds a new ShareVideoStandardScheme on each call; getScheme returns newScheme's result.
 */
package com.daldaro.woosay.rpc;

class ShareVideoStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public ShareVideoStandardScheme newScheme() {
    return new ShareVideoStandardScheme();
  }

@Override
public org.apache.thrift.scheme.IScheme getScheme() {
	return newScheme();
}
}
