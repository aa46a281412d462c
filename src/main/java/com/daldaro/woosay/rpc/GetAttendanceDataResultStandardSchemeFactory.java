/*
 * Hands out a new GetAttendanceDataResultStandardScheme on each getScheme call.
 * GetAttendanceDataResult registers it under StandardScheme.
 */
package com.daldaro.woosay.rpc;

class GetAttendanceDataResultStandardSchemeFactory
  implements org.apache.thrift.scheme.SchemeFactory
{
  public GetAttendanceDataResultStandardScheme getStandardScheme()
  {
    return new GetAttendanceDataResultStandardScheme();
  }

  @Override
  public org.apache.thrift.scheme.IScheme getScheme() {
    return getStandardScheme();
  }
}
