package com.daldaro.woosay.rpc;

class UpdateChildSexArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
    
    /**
     * Each call returns a new scheme instance; none is cached.
     */
    public UpdateChildSexArgsStandardScheme getScheme() {
        return new UpdateChildSexArgsStandardScheme();
    }

    @Override
    public org.apache.b.c.a_2 b() {
        return getScheme();
    }
}
