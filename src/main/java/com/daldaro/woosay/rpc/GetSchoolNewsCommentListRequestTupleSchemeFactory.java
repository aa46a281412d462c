/*
 * Creates a fresh tuple scheme for the comment-list request on each getScheme call. createScheme
 * returns the concrete type, and getScheme exposes it as IScheme.
 */
package com.daldaro.woosay.rpc;

class GetSchoolNewsCommentListRequestTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
public GetSchoolNewsCommentListRequestTupleScheme createScheme() {
    return new GetSchoolNewsCommentListRequestTupleScheme();
  }

  @Override
public org.apache.thrift.scheme.IScheme getScheme() {
    return createScheme();
  }
}
