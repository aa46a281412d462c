/*
 * Returns a new InsertSchoolNewsCommentResultStandardScheme per call; the scheme holds no state,
 * so any instance serves.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.SchemeFactory;

class InsertSchoolNewsCommentResultStandardSchemeFactory
    implements
      SchemeFactory {
  public InsertSchoolNewsCommentResultStandardScheme getScheme() {
    return new InsertSchoolNewsCommentResultStandardScheme();
  }
}
