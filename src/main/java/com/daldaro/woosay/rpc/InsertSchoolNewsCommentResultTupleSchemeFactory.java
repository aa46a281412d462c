/*
 * Returns a new InsertSchoolNewsCommentResultTupleScheme per call; it holds no state, so one
 * instance is as good as another.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.SchemeFactory;

class InsertSchoolNewsCommentResultTupleSchemeFactory
    implements
      SchemeFactory {
  public InsertSchoolNewsCommentResultTupleScheme getScheme() {
    return new InsertSchoolNewsCommentResultTupleScheme();
  }
}
