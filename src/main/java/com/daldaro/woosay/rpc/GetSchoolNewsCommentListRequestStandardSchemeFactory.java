/*
 * Creates a fresh standard scheme for the comment-list request on each getScheme call.
 * createScheme returns the concrete type, and getScheme exposes it as IScheme.
 */
package com.daldaro.woosay.rpc;

class GetSchoolNewsCommentListRequestStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
public GetSchoolNewsCommentListRequestStandardScheme createScheme() {
    return new GetSchoolNewsCommentListRequestStandardScheme();
  }

  @Override
public org.apache.thrift.scheme.IScheme getScheme() {
    return createScheme();
  }
}
