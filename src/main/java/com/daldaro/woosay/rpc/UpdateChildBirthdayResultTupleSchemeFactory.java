/*
 * Hands out a new UpdateChildBirthdayResultTupleScheme on every getScheme call, serving as the
 * TupleScheme entry in UpdateChildBirthdayResult's scheme table.
 */
package com.daldaro.woosay.rpc;

class UpdateChildBirthdayResultTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public UpdateChildBirthdayResultTupleScheme createScheme() {
      return new UpdateChildBirthdayResultTupleScheme();
    }

    @Override
    public org.apache.thrift.scheme.IScheme getScheme() {
      return createScheme();
    }
  }
