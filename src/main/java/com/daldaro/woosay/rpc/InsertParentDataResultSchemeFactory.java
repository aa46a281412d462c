package com.daldaro.woosay.rpc;

class InsertParentDataResultSchemeFactory implements org.apache.b.c.b_2
{

    /**
     * Returns a new SuccessResultStandardScheme on every call; nothing is cached.
     */
    public SuccessResultStandardScheme newScheme()
    {
        return new SuccessResultStandardScheme();
    }

    @Override
    public org.apache.b.c.a_2 b()
    {
        return newScheme();
    }

}
