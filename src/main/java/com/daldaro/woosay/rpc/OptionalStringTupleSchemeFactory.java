/*
 * Hands out a new OptionalStringTupleScheme on each call, giving the tuple encoding of
 * DailyClassTemperatureDetailResult.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.SchemeFactory;

class OptionalStringTupleSchemeFactory implements SchemeFactory {
    OptionalStringTupleSchemeFactory() {
    }

    @Override
    public OptionalStringTupleScheme getScheme() {
        return new OptionalStringTupleScheme();
    }
}
