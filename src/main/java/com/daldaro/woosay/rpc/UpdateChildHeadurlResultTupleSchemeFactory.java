package com.daldaro.woosay.rpc;

class UpdateChildHeadurlResultTupleSchemeFactory implements org.apache.b.c.b_2 {
    
    /**
     * Each call builds a new scheme, so callers never share an instance.
     */
    public UpdateChildHeadurlResultTupleScheme getScheme() {
        return new UpdateChildHeadurlResultTupleScheme();
    }

    @Override
    public org.apache.b.c.a_2 b() {
        return getScheme();
    }
}
