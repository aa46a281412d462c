package com.daldaro.woosay.rpc;

class UpdateChildHeadurlArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
    
    /**
     * Hands out a new scheme object on every call, never a cached one.
     */
    public UpdateChildHeadurlArgsTupleScheme getScheme() {
        return new UpdateChildHeadurlArgsTupleScheme();
    }

    @Override
    public org.apache.b.c.a_2 b() {
        return getScheme();
    }
}
