/*
 * Creates a new ShareVideoTupleScheme on each call; getScheme delegates to newScheme.
 */
package com.daldaro.woosay.rpc;

class ShareVideoTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
  public ShareVideoTupleScheme newScheme() {
    return new ShareVideoTupleScheme();
  }

@Override
public org.apache.thrift.scheme.IScheme getScheme() {
	return newScheme();
}
}
