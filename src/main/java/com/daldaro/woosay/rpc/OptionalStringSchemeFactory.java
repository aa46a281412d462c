/*
 * Hands out a new ClearCacheTask on each call, giving the field-tagged encoding of
 * DailyClassTemperatureDetailResult.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.SchemeFactory;

class OptionalStringSchemeFactory implements SchemeFactory {
    OptionalStringSchemeFactory() {
    }

    @Override
    public ClearCacheTask getScheme() {
        return new ClearCacheTask();
    }
}
