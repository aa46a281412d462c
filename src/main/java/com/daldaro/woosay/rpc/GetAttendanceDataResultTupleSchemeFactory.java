/*
 * Supplies a new GetAttendanceDataResultTupleScheme for each getScheme call.
 * GetAttendanceDataResult registers it under TupleScheme.
 */
package com.daldaro.woosay.rpc;

class GetAttendanceDataResultTupleSchemeFactory
  implements org.apache.thrift.scheme.SchemeFactory
{
  public GetAttendanceDataResultTupleScheme getTupleScheme()
  {
    return new GetAttendanceDataResultTupleScheme();
  }

  @Override
  public org.apache.thrift.scheme.IScheme getScheme() {
    return getTupleScheme();
  }
}
