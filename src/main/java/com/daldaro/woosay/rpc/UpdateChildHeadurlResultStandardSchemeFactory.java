package com.daldaro.woosay.rpc;

class UpdateChildHeadurlResultStandardSchemeFactory implements org.apache.b.c.b_2 {
    
    /**
     * Returns a fresh scheme on each call; no instance is cached or shared.
     */
    public UpdateChildHeadurlResultStandardScheme getScheme() {
        return new UpdateChildHeadurlResultStandardScheme();
    }

    @Override
    public org.apache.b.c.a_2 b() {
        return getScheme();
    }
}
