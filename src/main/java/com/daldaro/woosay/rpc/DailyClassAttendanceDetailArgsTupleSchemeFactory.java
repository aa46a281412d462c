package com.daldaro.woosay.rpc;

/**
 * Every getScheme() call builds a new DailyClassAttendanceDetailArgsTupleScheme, so no instance is shared between callers.
 */
class DailyClassAttendanceDetailArgsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public DailyClassAttendanceDetailArgsTupleScheme newScheme() {
        return new DailyClassAttendanceDetailArgsTupleScheme();
    }

    @Override  // org.apache.thrift.scheme.SchemeFactory
    public org.apache.thrift.scheme.IScheme getScheme() {
        return newScheme();
    }
}
