package com.daldaro.woosay.rpc;

class GetAttendanceDataResultTupleSchemeFactory
  implements org.apache.b.c.b_2
{
  public GetAttendanceDataResultTupleScheme getTupleScheme()
  {
    return new GetAttendanceDataResultTupleScheme();
  }

  @Override
  public org.apache.b.c.a_2 b() {
    return getTupleScheme();
  }
}
