package com.daldaro.woosay.rpc;

class GetAttendanceDataResultStandardSchemeFactory
  implements org.apache.b.c.b_2
{
  /**
   * Returns a new scheme on every call, so nothing is shared between callers.
   */
  public GetAttendanceDataResultStandardScheme getStandardScheme()
  {
    return new GetAttendanceDataResultStandardScheme();
  }

  @Override
  public org.apache.b.c.a_2 b() {
    return getStandardScheme();
  }
}
