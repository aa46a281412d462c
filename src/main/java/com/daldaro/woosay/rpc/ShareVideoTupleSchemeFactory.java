package com.daldaro.woosay.rpc;

/**
 * Hands out a new ShareVideoTupleScheme on each call. That scheme holds no fields.
 */
class ShareVideoTupleSchemeFactory implements org.apache.b.c.b_2 {
  public ShareVideoTupleScheme newScheme() {
    return new ShareVideoTupleScheme();
  }

@Override
public org.apache.b.c.a_2 b() {
	return newScheme();
}
}
