package com.daldaro.woosay.rpc;

/**
 * Builds a new scheme on every call; the scheme keeps no fields.
 */
class DeleteSchoolShareArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
  @Override
  public DeleteSchoolShareArgsStandardScheme b() {
    return new DeleteSchoolShareArgsStandardScheme();
  }
}
