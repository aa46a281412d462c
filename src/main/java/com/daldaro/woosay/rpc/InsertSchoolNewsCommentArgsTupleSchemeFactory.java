/*
 * Hands out a fresh InsertSchoolNewsCommentArgsTupleScheme per call; the scheme keeps no state, so
 * instances are interchangeable.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.SchemeFactory;

class InsertSchoolNewsCommentArgsTupleSchemeFactory implements SchemeFactory {
  public InsertSchoolNewsCommentArgsTupleScheme getScheme() {
    return new InsertSchoolNewsCommentArgsTupleScheme();
  }
}
